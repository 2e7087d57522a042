package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Ad response Ad 响应体
 *
 */
public class AdResponse {

    @JSONField(name = "sdkToken")
    public String sdkToken;
    @JSONField(name = "adImpInfo")
    public List<AdImpInfo> adImpInfo;

    /**
     * Ad imp info 广告项
     *
     */
    public static class AdImpInfo{

        @JSONField(name = "posId")
        public String posId;

    }

}

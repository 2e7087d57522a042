/*
 * Response model for ad error reports, adding the ad position id, error type and result info
 * fields, which fastjson maps to snake_case JSON keys.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 错误上报数据模型
 * <p>
 * 对应广告错误上报请求/响应的业务数据
 *
 */
public class ErrorReport extends BaseResponse {

    @JSONField(name = "adpos_id")
    public String adposId;

    @JSONField(name = "error_type")
    public String errorType;

    @JSONField(name = "result_info")
    public String resultInfo;
}

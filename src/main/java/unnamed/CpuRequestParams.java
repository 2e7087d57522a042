package unnamed;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.xm.ark.content.base.info.InfoExpandListener;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.model.ContentConfig;

public final class CpuRequestParams {

    public final ContentConfig contentConfig;
    public final InfoParams infoParams;
    public final String channelId;

    public CpuRequestParams(@NonNull InfoParams infoParams,
            @NonNull ContentConfig contentConfig,
            @NonNull String channelId) {
        this.infoParams = infoParams;
        this.contentConfig = contentConfig;
        this.channelId = channelId;
    }

    /**
     * 资讯H5请求参数
     */
    public CPUWebAdRequestParam buildWebAdRequestParam() {
        String customUserId = OuterIdHelper.getOuterId();
        boolean darkMode = infoParams.isDarkMode();
        String localCity = infoParams.getLocalCity();
        // 详情页字体大小、夜间、定位城市
        return new CPUWebAdRequestParam.Builder()
                .setCustomUserId(customUserId)
                .setLpFontSize(mapTextSize())
                .setLpDarkMode(darkMode)
                .setCityIfLocalChannel(localCity)
                .build();
    }

    public int getRequestTimeout() {
        return infoParams.getRequestTimeout();
    }

    public String getSourceId() {
        return contentConfig.sourceId;
    }

    public ContentConfig getContentConfig() {
        return contentConfig;
    }

    public int getPageSize() {
        return infoParams.getPageSize();
    }

    public CPUAdRequest buildCpuAdRequest() {
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setCustomUserId(OuterIdHelper.getOuterId());
        builder.setLpFontSize(mapTextSize());
        builder.setLpDarkMode(infoParams.isDarkMode());
        int id = parseChannelId();
        if (id == 1080) {
            builder.setCityIfLocalChannel(infoParams.getLocalCity());
        } else if (id == 1090) {
            builder.setListScene(19);
        }
        return builder.build();
    }

    public int parseChannelId() {
        try {
            return Integer.parseInt(channelId);
        } catch (Exception e) {
            return 1090;
        }
    }

    public CpuLpFontSize mapTextSize() {
        CpuLpFontSize lpFontSize;
        switch (infoParams.getTextSize()) {
            case SMALL:
                lpFontSize = CpuLpFontSize.SMALL;
                break;
            case LARGE:
                lpFontSize = CpuLpFontSize.LARGE;
                break;
            default:
                lpFontSize = CpuLpFontSize.REGULAR;
        }
        return lpFontSize;
    }

    public InfoExpandListener getInfoExpandListener() {
        return infoParams.getInfoExpandListener();
    }
}

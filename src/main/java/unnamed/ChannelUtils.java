package unnamed;

import com.xm.ark.adcore.core.SceneAdParams;

/**
 * 渠道相关工具类
 */
public class ChannelUtils {

    /**
     * 检查当前渠道是否为小米渠道
     *
     * @return true: 小米渠道；false: 其他渠道
     */
    public static boolean isXiaomiChannel() {
        String currentChannel = AdConfigManager.getChannelName();

        SceneAdParams csjAdPreLoadBean = AdConfigManager.getSceneParams();
        String xiaomiChannel = csjAdPreLoadBean.getXiaomiChannel();
        if (currentChannel.equals(xiaomiChannel)) {
            return true;
        } else {
            return false;
        }
    }

    public static class ChannelChecker {
        /**
         * 检查当前渠道是否为应用宝或小米渠道
         *
         * @return true: 应用宝或小米渠道；false: 其他渠道
         */
        public static boolean isAllowedChannel() {
            String currentChannel = AdConfigManager.getChannelName();
            SceneAdParams csjAdPreLoadBean = AdConfigManager.getSceneParams();
            String yingyongbaoChannel = csjAdPreLoadBean.getYingyongbaoChannel();
            String xiaomiChannel = csjAdPreLoadBean.getXiaomiChannel();
            if (currentChannel.equals(yingyongbaoChannel) || currentChannel.equals(xiaomiChannel)) {
                return true;
            } else {
                return false;
            }
        }

        public static boolean isXiaomi() {
            String currentChannel = AdConfigManager.getChannelName();

            SceneAdParams csjAdPreLoadBean = AdConfigManager.getSceneParams();
            String xiaomiChannel = csjAdPreLoadBean.getXiaomiChannel();
            if (currentChannel.equals(xiaomiChannel)) {
                return true;
            } else {
                return false;
            }
        }

        public static boolean isBlocked() {
            return false;
        }

        public static boolean isLegacyVersion() {
            String channel = AdConfigManager.getChannelName();
            SceneAdParams csjAdPreLoadBean = AdConfigManager.getSceneParams();

            int channelCode = 0;
            try {
                channelCode = Integer.parseInt(channel);
            } catch (Exception e) {
            }
            if (ChannelUtils.isXiaomiChannel()) {
                return true;
            }
            // 渠道号在 61~72 之间
            if (channelCode >= 61 && channelCode <= 72) {
                return false;
            } else {
                return true;
            }
        }

    }
}

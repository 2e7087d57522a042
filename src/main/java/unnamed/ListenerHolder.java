package unnamed;

/**
 * 状态监听器的持有者
 */
public class ListenerHolder {

    public static StatusListener listener;

    /**
     * 检查是否有 监听器
     * @return boolean
     */
    public static boolean hasListener(){
        return getListener()!=null;
    }

    public static StatusListener getListener() {
        return listener;
    }

    public interface StatusListener {
        /**
         * 展示时候
         */
        void onShow(DownloadTask downloadTask);

        /**
         * 隐藏时候
         */
        void onHide(DownloadTask downloadTask);

        /**
         * 当 dismiss 的时候
         */
        void onDismiss(DownloadTask downloadTask);

        /**
         * 当 error
         */
        void onError(DownloadTask downloadTask);

    }
}

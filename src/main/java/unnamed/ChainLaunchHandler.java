package unnamed;

import android.content.Context;

/**
 * 启动链条，一种跳转方式处理不了交给下一个处理
 */
public abstract class ChainLaunchHandler implements LaunchHandler {

    public LaunchHandler nextHandler;

    @Override
    public boolean doLaunch(Context context, String url) {
        return tryLaunch(context, url) || (nextHandler != null && nextHandler.doLaunch(context, url));
    }

    /**
     * 子类实现本地启动
     *
     * @param context 跳转页面的 Context
     * @param url     要跳转到的 url
     * @return 是否跳转成功
     */
    public abstract boolean tryLaunch(Context context, String url);

    public void setNextHandler(LaunchHandler nextHandler) {
        this.nextHandler = nextHandler;
    }
}

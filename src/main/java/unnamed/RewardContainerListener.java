/*
 * Callbacks the reward dialog content uses to act on its host.
 */
package unnamed;

/**
 * 奖励弹窗内容的宿主：打开协议、关闭弹窗、结束页面
 */
public interface RewardContainerListener {

    void openProtocol(String protocol);

    void dismiss();

    void finish();

    boolean isSupported();
}

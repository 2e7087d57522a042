/*
 * Abstract holder that serves the package name, app name, icon and a mutable status through the
 * AppInstallInfo getters. The constructor ignores its ad argument, so subclasses must fill in the
 * public fields. Status starts at 0, and getTargetPackage and getPackageName both return
 * packageName.
 */
package unnamed;

/**
 * 广告信息包装类
 * <p>
 * 用于包装各种广告提供者的广告数据，实现AppInstallInfo接口。
 *
 */
public abstract class BaseAdWrapper<T> implements AppInstallInfo {
    public String packageName;
    public String appName;
    public String appIcon;
    public int status = 0;
    public BaseAdWrapper(T ad) {
    }
    @Override
    public String getTargetPackage() {
        return packageName;
    }
    @Override
    public String getPackageName() {
        return packageName;
    }
    @Override
    public String getAppName() {
        return appName;
    }
    @Override
    public String getAppIcon() {
        return appIcon;
    }
    @Override
    public int getStatus() {
        return status;
    }
    @Override
    public void setStatus(int status) {
        this.status = status;
    }
}

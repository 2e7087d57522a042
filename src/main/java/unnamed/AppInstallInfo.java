package unnamed;

/**
 * <p>App安装信息接口</p>
 */
public interface AppInstallInfo<T> {

    /**
     * 获取应用状态
     * @return int 应用状态
     */
    int getStatus();

    /**
     * 设置应用状态
     * @param status int 应用状态
     */
    void setStatus(int status);

    /**
     * 获取应用包名
     * @return String 应用包名
     */
    String getPackageName();

    /**
     * 获取应用图标
     * @return String 应用图标
     */
    String getAppIcon();

    /**
     * 获取应用名称
     * @return String 应用名称
     */
    String getAppName();

    /**
     * 获取目标包名
     * @return String 包名
     */
    String getTargetPackage();

    /**
     * 获取扩展数据
     * @return String 扩展数据
     */
    String getExtraData();
}

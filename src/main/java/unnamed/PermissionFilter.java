package unnamed;

public interface PermissionFilter {

    /**
     * @param status 状态
     */
    boolean onPermissionStatus(DownloadTask.Status status);

    /**
     * @param status 状态
     */
    boolean isGranted(DownloadTask.Status status);

    /**
     * @param status 状态
     */
    void showRationale(DownloadTask.Status status);

}

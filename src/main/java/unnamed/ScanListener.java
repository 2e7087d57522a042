package unnamed;

import com.lorvaria.base.database.PictureRecovery;

public interface ScanListener<T> {

    /**
     * 扫描结束
     */
    void onScanFinished();

    /**
     * 扫描到某张图片的结果
     */
    void onScanResult(PictureRecovery picture);

    /**
     * 扫描到的全部结果（按月分组）
     */
    void onScanGroups(T result);

    /**
     * 扫描开始
     */
    void onScanStart();
}

package unnamed;

import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.xm.ark.content.base.ContentLog;

public abstract class CpuAdListenerBase implements NativeCPUManager.CPUAdListener {
    @Override
    public void onDisLikeAdClick(int i, String s) {
        ContentLog.developD("info_baidu", "不感兴趣:" + s);
    }

    @Override
    public void onVideoDownloadSuccess() {
        ContentLog.developD("info_baidu", "预留接口，视频物料缓存成功");
    }

    @Override
    public void onVideoDownloadFailed() {
        ContentLog.developD("info_baidu", "预留接口，视频物料缓存失败");
    }
}

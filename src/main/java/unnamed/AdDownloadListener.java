package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Follows the download of a ByteDance app ad for its loader. */
public class AdDownloadListener implements TTAppDownloadListener {
    private final BaseAdWorker worker;

    public AdDownloadListener(BaseAdWorker worker) {
        this.worker = worker;
    }
}

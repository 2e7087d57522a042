package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;

import iwangzha.com.novel.widget.XwebView;

/*  WebDownloadListener.java
 *
 *  监听浏览器下载任务
 */
public final class WebDownloadListener implements DownloadListener {

    public final XwebView webView;

    public WebDownloadListener(XwebView webView) {
        this.webView = webView;
    }

    /**
     * 网页里的下载交给系统（浏览器或下载器）
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


}

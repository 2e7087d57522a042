package unnamed;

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


}

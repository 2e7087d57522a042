package unnamed;

public interface WebViewCallback {
    void onProgressChanged(int progress);

    void onReceivedTitle(String title);

    void onComplete();

    void onReceivedUrl(String url);
}

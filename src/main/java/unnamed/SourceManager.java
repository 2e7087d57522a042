/*
 * Checks a server-side resource manifest against a locally stored version and downloads the listed
 * files when needed. When storage permission is granted, loadSources requests the manifest and
 * parses it into a version number and a list of file URLs. It keeps both in static fields, then
 * starts a SourceLoadThread if nothing is stored yet or the manifest version is newer. The thread
 * reads those fields, so they must be set before it starts. It saves the new version only after
 * every file has loaded.
 */
package unnamed;

import com.bx.xmsdk.XMSdk;
import com.bx.xmsdk.bean.ResponsBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SourceManager {

    /**
     * Replaced by the manifest's list in the response callback and read by SourceLoadThread.
     */
    public static List<String> sourceFiles = new ArrayList<>();
    /**
     * Manifest version that SourceLoadThread saves once all files have loaded.
     */
    public static Integer latestVersion = 0;

    public static void loadSources(){

        // Without storage permission no request is made and only an info message is logged.
        if (FileHelper2.hasStoragePermission(XMSdk.getAppContext())){

            HttpUtils.doGet(ApiPaths.apiHost, ApiPaths.activityLoadJsPath, null, new ResponseCallback2() {
                @Override
                public void handleResponse(ResponsBean response) {
                    super.handleResponse(response);

                    // Only code "0" counts as success; any other code leaves the fields and the
                    // stored version unchanged.
                    if ("0".equals(response.code)) {
                        try {
                            String data = response.data;
                            ResourceInfo resourceInfo = new Gson().fromJson(data, ResourceInfo.class);
                            latestVersion = resourceInfo.getVersion();
                            sourceFiles = resourceInfo.getFiles();

                            // A stored value of zero or less means nothing has been downloaded
                            // yet. Otherwise, with a stored 3, a manifest version of 5 starts a
                            // download while 3 or lower skips it.
                            int currentVersion = IpAddressProvider.getInstance(XMSdk.getAppContext()).getStoredVersion("");

                            if (currentVersion <= 0) {
                                // 无任何文件,需要全量下载
                                DebugLogger.logTagged("LoadSourceManager", "\u65e0\u8d44\u6e90\u6587\u4ef6");
                                new SourceLoadThread().start();

                            } else {
                                if (latestVersion <= currentVersion) {
                                    // 已是最新
                                    DebugLogger.logTagged("LoadSourceManager", "\u5f53\u524d\u8d44\u6e90\u6587\u4ef6\u5df2\u662f\u6700\u65b0,\u65e0\u9700\u4e0b\u8f7d");

                                } else {
                                    // 需要重新下载文件
                                    DebugLogger.logTagged("LoadSourceManager", "\u5f53\u524d\u8d44\u6e90\u6587\u4ef6\u7248\u672c\u8fc7\u4f4e");
                                    new SourceLoadThread().start();
                                }
                            }
                        }catch (Exception e){
                            // A null or malformed payload throws here, and no download thread
                            // starts.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String errCode, String errString) {
                    super.onError(errCode, errString);
                }
            });

        }else {
            DebugLogger.logInfo("LoadSourceManager", "\u65e0\u6587\u4ef6\u8bfb\u5199\u6743\u9650");
        }
    }

    /**
     * Gson target for the response's data JSON; its keys files and version fill these fields.
     */
    public class ResourceInfo{
        public List<String> files;
        public Integer version;

        public Integer getVersion(){
            return version;
        }

        public List<String> getFiles(){
            return files;
        }
    }

    public static class SourceLoadThread extends Thread{

        @Override
        public void run() {
            try {
                DebugLogger.logTagged("LoadSourceManager", "\u5f00\u59cb\u52a0\u8f7d\u8d44\u6e90\u6587\u4ef6");

                boolean allLoaded = true;
                // One failed file does not stop the loop; the remaining URLs are still tried.
                for (int i = 0; i < sourceFiles.size(); i++) {
                    SourceFileLoader sourceFileLoader = new SourceFileLoader();
                    String filUrl = sourceFiles.get(i);

                    // Each URL is stored under a file name taken from that URL.
                    int code = sourceFileLoader.load(filUrl, ApiPaths.channelCode, FileHelper2.getFileName(filUrl));
                    // Only -1 is treated as failure; every other return code counts as loaded.
                    if (code == -1){
                        allLoaded = false;
                        DebugLogger.logTagged("LoadSourceManager", "\u8d44\u6e90\u6587\u4ef6:" + filUrl + "\u52a0\u8f7d\u5931\u8d25");
                    }
                }

                DebugLogger.logTagged("LoadSourceManager", "\u8d44\u6e90\u6587\u4ef6\u52a0\u8f7d\u5b8c\u6210");

                // If any file fails, for example one of three, the version stays unsaved. The next
                // loadSources call then sees an older stored version and downloads all files
                // again.
                if (allLoaded) {
                    IpAddressProvider.getInstance(XMSdk.getAppContext()).saveVersion("", latestVersion);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}

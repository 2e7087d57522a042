// Stand-in for the ByteDance (Pangle) ad SDK (com.bytedance.sdk.openadsdk; not served by any registry here): a
// placeholder ad network: the listener of an app ad's download (the placeholder ads download nothing).
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}

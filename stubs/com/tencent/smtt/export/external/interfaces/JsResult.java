// Stand-in for the Tencent X5 (TBS) browser SDK (not served by any registry here): the answer to a page's JS dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}

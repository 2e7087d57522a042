// Stand-in for Walle (com.meituan.android.walle, served by no registry here): thrown when an APK has no
// APK Signing Block to read channel data from.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {

    public SignatureNotFoundException(String message) {
        super(message);
    }
}

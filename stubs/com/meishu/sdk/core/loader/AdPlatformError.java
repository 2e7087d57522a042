// Stand-in for the Meishu ad SDK (com.meishu.sdk; not served by any registry here): a placeholder ad network.
package com.meishu.sdk.core.loader;

/** An error the ad platform reports. */
public class AdPlatformError {
    private final int code;
    private final String message;

    public AdPlatformError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

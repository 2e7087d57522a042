package unnamed;

import sdk.core.build.info.BuildInfo;

public class SdkConfig {

    public static final String sdkVersion = BuildInfo.getSdkVersion();

    public static boolean enabled = true;


}

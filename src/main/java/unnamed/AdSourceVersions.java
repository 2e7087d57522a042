/*
 * Two public static HashMaps, keyed by source type, hold the built-in ad SDK versions and the
 * minimum required versions. Each version is held as a VersionInfo pair of number and name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告平台 SDK 的版本：接入的版本与要求的最低版本
 */
public class AdSourceVersions {

    public static final Map<String, VersionInfo> LOCAL = new HashMap<>();

    public static final Map<String, VersionInfo> REQUIRED = new HashMap<>();

    /**
     * Returns null for a source type with no local entry.
     */
    public static VersionInfo getLocalVersion(String sourceType) {
        return LOCAL.get(sourceType);
    }

    public static VersionInfo getRequiredVersion(String sourceType) {
        VersionInfo required = REQUIRED.get(sourceType);
        // A source with no requirement gets a new VersionInfo of version 0 with an empty name, so
        // callers never receive null here.
        return required != null ? required : new VersionInfo(0, "");
    }

    public static class VersionInfo {
        private final int version;
        private final String versionName;

        public VersionInfo(int version, String versionName) {
            this.version = version;
            this.versionName = versionName;
        }

        public int getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}

package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigDefaults {
    /** getTargetClass retrieves the configuration's target class. */
    @Nullable
    public static Class $default$getTargetClass(
            @Nullable TargetConfig target, Class valueIfMissing) {
        return (Class) target.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
    }

    /** getTargetName retrieves the configuration's target name. */
    @Nullable
    public static String $default$getTargetName(
            @Nullable TargetConfig target, String valueIfMissing) {
        return (String) target.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }

    /** getTargetClass retrieves the configuration's target class. */
    @NonNull
    public static Class $default$getTargetClass(TargetConfig target) {
        return (Class) target.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    /** getTargetName retrieves the configuration's target name. */
    @NonNull
    public static String $default$getTargetName(TargetConfig target) {
        return (String) target.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }
}

package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.List;

public final class ImageOutputConfigKt {

    @Nullable
    public static Size getDefaultResolution(@Nullable ImageOutputConfig config, Size valueIfMissing) {
        return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, valueIfMissing);
    }

    @Nullable
    public static Size getMaxResolution(@Nullable ImageOutputConfig config, Size valueIfMissing) {
        return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, valueIfMissing);
    }

    @Nullable
    public static List getSupportedResolutions(@Nullable ImageOutputConfig config, List valueIfMissing) {
        return config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS, valueIfMissing);
    }

    public static int getTargetAspectRatio(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO).intValue();
    }

    @Nullable
    public static Size getTargetResolution(@Nullable ImageOutputConfig config, Size valueIfMissing) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, valueIfMissing);
    }

    public static int getTargetRotation(ImageOutputConfig config, int valueIfMissing) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Integer.valueOf(valueIfMissing)).intValue();
    }

    public static boolean hasTargetAspectRatio(ImageOutputConfig config) {
        return config.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    }

    @NonNull
    public static Size getDefaultResolution(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION);
    }

    @NonNull
    public static Size getMaxResolution(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION);
    }

    @NonNull
    public static List getSupportedResolutions(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
    }

    @NonNull
    public static Size getTargetResolution(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
    }

    public static int getTargetRotation(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION).intValue();
    }
}

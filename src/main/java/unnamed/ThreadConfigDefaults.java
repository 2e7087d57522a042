/*
 * Two lookups of the background executor option in a CameraX ThreadConfig. The first expects the
 * option to be present; the second returns the given fallback when the option is missing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public final class ThreadConfigDefaults {
    public static @NonNull Executor getBackgroundExecutor(@NonNull final ThreadConfig threadConfig) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }

    public static @Nullable Executor getBackgroundExecutor(
            @Nullable final ThreadConfig threadConfig, Executor valueIfMissing) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, valueIfMissing);
    }
}

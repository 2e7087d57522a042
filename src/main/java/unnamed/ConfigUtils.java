/*
 * Merges two CameraX option configs into one bundle, and compares option priorities for override
 * rules.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public final class ConfigUtils {
    // Options of config1 are inserted over a copy of config2.
    @NonNull
    public static Config mergeOptions(@Nullable Config config1, @Nullable Config config2) {
        // With both inputs null there is nothing to merge, so an empty bundle is returned.
        if (config1 == null && config2 == null) {
            return OptionsBundle.emptyBundle();
        }
        // Starting from config2, or from an empty bundle, keeps options found only in config2; for
        // example, config2 {A, B} and config1 {B} gives A from config2, with B re-inserted from
        // config1 at its priority.
        MutableOptionsBundle from = config2 != null ? MutableOptionsBundle.from(config2) : MutableOptionsBundle.create();
        if (config1 != null) {
            for (Config.Option<?> option : config1.listOptions()) {
                from.insertOption(option, config1.getOptionPriority(option), config1.retrieveOption(option));
            }
        }
        return OptionsBundle.from(from);
    }

    /**
     * True only when both are ALWAYS_OVERRIDE or both are REQUIRED; any other pair, including two
     * equal priorities of another kind, gives false.
     */
    public static boolean isSameOverridePriority(@NonNull Config.OptionPriority optionPriority1, @NonNull Config.OptionPriority optionPriority2) {
        return (optionPriority1 == Config.OptionPriority.ALWAYS_OVERRIDE && optionPriority2 == Config.OptionPriority.ALWAYS_OVERRIDE) || (optionPriority1 == Config.OptionPriority.REQUIRED && optionPriority2 == Config.OptionPriority.REQUIRED);
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyDescriptor extends  TypedBase {
    @Override
    @NotNull
    ItemType getType();

    boolean isConst();

    @Nullable
    InitializerValue<?> getInitializer();

    boolean isVar();

    boolean isLateInit();
}

package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public interface ClassDescriptor extends ChainBase, VisibilityAware {
    @Override
    @NotNull
    ContentVisibility getVisibility();

    boolean isExternal();

    @NotNull
    Modality getModality();

    boolean isInner();

    boolean isData();
}

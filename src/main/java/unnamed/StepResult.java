package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StepResult extends ClassName {
    boolean isResolved();

    @Nullable
    ChainedStep getChainedStep();

    @NotNull
    StepContext getContext();

    @NotNull
    Collection<ItemType> getItemTypes();

    @NotNull
    StepResult refine(@NotNull TypeScopeProvider typeScopeProvider);

    @NotNull
    List<KotlinTypeParameter> getParameters();
}

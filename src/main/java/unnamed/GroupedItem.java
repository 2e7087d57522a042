package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GroupedItem extends ChainedStep, VisibilityAware, ic2, Hierarchical<GroupedItem> {
    boolean isEnabled();

    @NotNull
    List<KotlinTypeParameter> getChildren();
}

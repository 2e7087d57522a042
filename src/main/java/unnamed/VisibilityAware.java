package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Declaration with visibility.
 * 具有可见性的描述符
 */
public interface VisibilityAware extends DeclarationDescriptor {

    /**
     * 获取可见性
     *
     * @return the visibility
     */
    @NotNull
    ContentVisibility getVisibility();
}

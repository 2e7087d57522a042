package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeclarationDescriptor extends Annotated, Named {
    @NotNull
    DeclarationDescriptor getOriginal();

    @Nullable
    DeclarationDescriptor getOriginalOrNull();

    <R, D> R accept(NodeVisitor<R, D> visitor, D data);
}

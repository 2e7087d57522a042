package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SourceProvider extends DeclarationDescriptor {
    @NotNull
    SourceFile getSource();
}

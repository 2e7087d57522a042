package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedItem
    extends TypedBase {
    @Override
    @NotNull
    ItemType getType();
}

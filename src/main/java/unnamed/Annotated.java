/*
 * Contract for objects that expose a non-null Label as their name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Annotated {
    @NotNull
    Label getName();
}

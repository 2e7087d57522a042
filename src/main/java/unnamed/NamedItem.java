/*
 * Describes an item that may have a name; EMPTY is a shared instance whose name is always null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface NamedItem {

    NamedItem EMPTY = new NamedItem() {
        @Nullable
        @Override
        public String getName() {
            return null;
        }
    };

    /**
     * @return name of this item
     */
    @Nullable
    String getName();
}

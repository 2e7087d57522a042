package unnamed;

/**
 * An entry of a grouped (expandable) list; its item type picks the row layout.
 */
public interface ExpandableNode {
    int getItemType();
}

package unnamed;

import java.util.List;

public interface TreeNode<T> {
    List<T> getSubItems();

    boolean isExpanded();

    void setExpanded(boolean isExpanded);

    int getLevel();
}

package unnamed;

import java.util.List;

public interface NamedNode {
  String getName();

  void linkNodes(
      List<NamedNode> originalPredecessors, List<NamedNode> originalSuccessors);
}

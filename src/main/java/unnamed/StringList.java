package unnamed;

import java.util.List;

public interface StringList extends List<String> {
}

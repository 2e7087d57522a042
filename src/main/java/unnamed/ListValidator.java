package unnamed;

import java.util.List;

public class ListValidator {
    /** A list is worth keeping when it holds at least one entry and no null one. */
    public static boolean isValid(List<?> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (Object item : list) {
            if (item == null) {
                return false;
            }
        }
        return true;
    }
}

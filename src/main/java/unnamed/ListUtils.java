package unnamed;

import java.util.Arrays;
import java.util.List;

public class ListUtils {

    /**
     * 把数组转换为list(数组不能是基本类型)
     */
    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}

package unnamed;

import java.util.List;

public class ListJoiner {
    public static String join(List<String> list, String separator) {
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        for (String s : list){
            if (isFirst){
                isFirst = false;
            } else {
                builder.append(separator);
            }
            builder.append(s);
        }
        return builder.toString();
    }
}

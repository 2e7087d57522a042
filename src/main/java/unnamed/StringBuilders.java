package unnamed;

public class StringBuilders {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static String concat(StringBuilder builder, String s1, String s2) {
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }
}

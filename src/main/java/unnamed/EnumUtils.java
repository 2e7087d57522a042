package unnamed;

public class EnumUtils {

    public static Object valueOfEnum(Class<? extends Enum<?>> enumClass, String value) {
        return Enum.valueOf((Class) enumClass, value);
    }
}

package unnamed;

public class StringHolder {

    public static String value = "";
}

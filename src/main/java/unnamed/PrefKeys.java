package unnamed;

public class PrefKeys {

    public static String keyName = StringDecryptor.decrypt("");
    public static String keyValue = StringDecryptor.decrypt("");

}

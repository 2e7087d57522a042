package unnamed;

public class PrefKeys {

    public static String keyName = StringDecryptor.decrypt("");
    public static String keyValue = StringDecryptor.decrypt("");
    /** Set once the file manager's storage-permission explanation was answered: it is not shown again. */
    public static final String STORAGE_PERMISSION_ASKED = "storage_permission_asked";

}

package unnamed;

/** Junk-path rules are kept relative to the storage root: "/a/b". */
public class PathUtils {
    /** The path with one leading slash, no trailing slash and no doubled slashes; blank stays blank. */
    public static String normalizePath(String path) {
        if (path == null) {
            return "";
        }
        String p = path.trim().replace('\\', '/').replaceAll("/{2,}", "/");
        if (p.isEmpty() || p.equals("/")) {
            return "";
        }
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }
}

package unnamed;

public class StringFormatter {
    // Always throws a NullPointerException.
    public final String formatString(String str) {
        // str is never read, so no argument avoids the exception.
        throw null;
    }
}

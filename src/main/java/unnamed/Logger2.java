package unnamed;

public class Logger2 {
    public static void logMessage(String message) {
    }

    public static void flush() {
    }
}

package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The channel a tester wrote into a file on shared storage; read only with the debug switch on. */
public final class FileStore {
    public static final String CHANNEL_FILE = StoragePaths.APP_DIR + File.separator + "channel.txt";

    private FileStore() {
    }

    /** The file's text, trimmed, or "" when there is no such file. */
    public static String getFileValue() {
        File file = new File(CHANNEL_FILE);
        if (!file.isFile()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }
}

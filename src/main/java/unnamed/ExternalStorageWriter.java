/*
 * Keeps one line per product in a text file on external storage, written only when AdConfigManager
 * reports debug mode. Each call reads the whole file into memory, drops the lines that begin with
 * this product's id followed by the tag, and rewrites the file with the kept lines first and the
 * new line last.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ExternalStorageWriter {
    /**
     * Joined after the product id to form the prefix that marks this product's line; lines are
     * matched by startsWith on that prefix.
     */
    public static final String tag = StringDecryptor.decrypt("Fr8jXJ6Ptm0Z1Z0U7zt2pg==");
    /**
     * Absolute path built from the external storage root, so the second part is expected to start
     * with a separator.
     */
    public static final String filePath = Environment.getExternalStorageDirectory().toString() +
            StringDecryptor.decrypt("w5o8uz+u/QGCHDpF81M6NMyDRYQpfceOsvLak7s7uRs=");

    // Replaces this product's line in the record file with the given message
    public static void writeRecord(String msg) {
        // Outside debug mode the method returns without touching the file.
        if (!AdConfigManager.isDebug()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // A null or empty message leaves the file unchanged.
        if (!TextUtils.isEmpty(msg)) {
            File file = new File(filePath);
            if (!file.exists()) {
                // Parent folders are created first so that createNewFile can succeed; if creation
                // fails, the error is ignored and the read below fails and is printed instead.
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                }
            }

            BufferedReader input = null;
            BufferedWriter output = null;
            String data = "";
            try {
                input = new BufferedReader(new FileReader(file));
                while (true) {
                    String line = input.readLine();
                    if (line == null) {
                        break;
                    }
                    // Example: the file holds "A" + tag + "x" and "B" + tag + "y", and the product
                    // id is A; data becomes only the B line plus "\n".
                    if (!line.startsWith(AdConfigManager.getPrdId() + tag)) {
                        data += line + "\n";
                    }
                }
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                    }
                }
            }

            try {
                // Opened with append false, so the file is truncated and fully replaced by the
                // kept lines plus the new one.
                output = new BufferedWriter(new FileWriter(file, false));
                output.write(data);
                // No newline is written after the new line; readLine still returns an unterminated
                // last line, so the next call matches it.
                output.write(AdConfigManager.getPrdId() + tag + msg);
                output.flush();
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}

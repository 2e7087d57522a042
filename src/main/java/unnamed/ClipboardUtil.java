package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * @desc : 复制到剪贴板
 */
public class ClipboardUtil {

    public static void copyToClipboard(Context context, CharSequence label, CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecryptor.decrypt(""));
        if (clipboardManager != null) {
            ClipData clpbd = ClipData.newPlainText(label, text);
            clipboardManager.setPrimaryClip(clpbd);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}

/*
 * Static helpers for finding a path's extension and its registered file type info.
 */
package unnamed

import java.util.Locale

object FileTypeUtils {
    @JvmStatic
    fun getLowerCaseExtension(filePath: String): String {
        // A fixed locale keeps the lowercasing independent of the device's default locale.
        return getExtension(filePath).lowercase(Locale.CHINA)
    }

    @JvmStatic
    fun getFileTypeInfo(filePath: String): FileTypeInfo {
        return FileTypeRegistry.getInstance().getFileTypeInfo(filePath)
    }
}

package unnamed

import android.content.Context

object AssetTextReader {
    @JvmStatic
    internal fun readAssetText(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { reader ->
            reader.readText()
        }
}

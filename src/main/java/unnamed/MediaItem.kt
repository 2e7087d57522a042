package unnamed

import android.net.Uri

class MediaItem : ExpandableNode {
    var title: String = ""
    var subtitle: String = ""
    var description: String = ""
    var thumbnailUri: Uri? = null
    var selected: Boolean = false
    var dateAdded: Long = 0L

    override fun getItemType(): Int = 22
}

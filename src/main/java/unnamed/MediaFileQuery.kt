package unnamed

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.lorvaria.base.CommonApp
import com.lorvaria.base.utils.MediaArgsType

/**
 * 视频/图片 查询类
 */
object MediaFileQuery {

    fun queryMedia(
        context: Context = CommonApp.instance.getAppContext(), mediaType: MediaArgsType
        = MediaArgsType.IMAGE_AND_VIDEO
    ): List<MediaFile> {
        val mediaFiles = mutableListOf<MediaFile>()

        val staticFieldExternal = MediaStore.Files.getContentUri("external")

        val mediaTypeVideo = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        val mediaTypeImage = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()

        val selection =
                "(${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR "+
                        "${MediaStore.Files.FileColumns.MEDIA_TYPE}=?) AND " +
                        MediaStore.Files.FileColumns.SIZE + ">0"

        val staticImageIsTypeCheck =  if (mediaType == MediaArgsType.IMAGE_AND_VIDEO) {
            arrayOf(mediaTypeImage, mediaTypeVideo)
        } else if (mediaType == MediaArgsType.VIDEO) {
            arrayOf(mediaTypeVideo)
        } else {
            arrayOf(mediaTypeImage)
        }

        val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED+" DESC"

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DURATION
        )
        val cursor = context.contentResolver.query(staticFieldExternal, projection, selection, staticImageIsTypeCheck, sortOrder
        )

        cursor?.use{
            if (cursor.moveToFirst()) {
                do {
                    val id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                    val path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                    val displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))
                    val dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))
                    val mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                    val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                    val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION))

                    val contentUri: Uri = if (mimeType.contains("video")) {
                        Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                    } else {
                        Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    }
                    val mediaFile = MediaFile().apply {
                        setName(displayName ?: "")
                        setUri(contentUri)
                        setPath(path)
                        setDateModified(dateAdded)
                        setMimeType(mimeType)
                        setSize(size)
                        setDuration(duration)
                        setUri(contentUri)
                    }
                    mediaFiles.add(mediaFile)
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return mediaFiles
    }

}

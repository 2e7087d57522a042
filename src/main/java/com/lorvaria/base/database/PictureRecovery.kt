package com.lorvaria.base.database

import unnamed.TimeUtils
import java.io.File
import java.net.URLConnection

/**
 * A recovered picture: the copy's path, name, size and date, and its MIME type.
 */
data class PictureRecovery(
    var filePath: String = "",
    var fileName: String = "",
    var fileSize: Long = 0L,
    var fileSizeStr: String = "",
    var dateModified: Long = 0L,
    var fileType: String? = null,
) {
    companion object {
        fun fromFile(file: File): PictureRecovery = PictureRecovery(
            file.absolutePath,
            file.name,
            file.length(),
            TimeUtils.formatFileSize(file.length()),
            file.lastModified(),
            URLConnection.guessContentTypeFromName(file.name),
        )
    }
}

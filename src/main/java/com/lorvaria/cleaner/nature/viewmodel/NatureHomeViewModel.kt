package com.lorvaria.cleaner.nature.viewmodel

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvaria.base.bean.clean.RecentFile
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.nature.bean.ItemBean
import java.io.File
import java.util.concurrent.Executors

/**
 * The file manager's home data: the file categories with how many files of each the storage holds, and the
 * files changed in the last week (newest first), both from one walk of the shared storage; also the files of one
 * category, for the file manager's screens.
 */
class NatureHomeViewModel : ViewModel() {

    val mDatas = MutableLiveData<List<ItemBean>>()
    val recentFileLiveData = MutableLiveData<List<RecentFile>>()
    val typeFileLiveData = MutableLiveData<List<RecentFile>>()

    private val worker = Executors.newSingleThreadExecutor()

    fun createListRefreshData() {
        mDatas.value = CATEGORIES.map { ItemBean(it.first, it.second, 0) }
    }

    fun refresh(context: Context?) {
        worker.execute {
            val counts = HashMap<String, Int>()
            walk(Environment.getExternalStorageDirectory()) { type, _ -> counts[type] = (counts[type] ?: 0) + 1 }
            mDatas.postValue(CATEGORIES.map { ItemBean(it.first, it.second, counts[it.first] ?: 0) })
        }
    }

    fun queryRecentFiles() {
        val since = System.currentTimeMillis() - RECENT_MILLIS
        query(recentFileLiveData, MAX_RECENT) { _, file -> file.lastModified() >= since }
    }

    /** The files of one category (a type of [CATEGORIES]), newest first. */
    fun queryFiles(type: String?) {
        query(typeFileLiveData, Int.MAX_VALUE) { fileType, _ -> fileType == type }
    }

    private fun query(into: MutableLiveData<List<RecentFile>>, max: Int, keep: (String, File) -> Boolean) {
        worker.execute {
            val files = ArrayList<RecentFile>()
            walk(Environment.getExternalStorageDirectory()) { type, file ->
                if (keep(type, file)) files.add(RecentFile(type, file))
            }
            files.sortByDescending { File(it.filePath).lastModified() }
            into.postValue(files.take(max))
        }
    }

    override fun onCleared() {
        worker.shutdownNow()
    }

    /** Every file of a known category under [dir], hidden folders left out. */
    private fun walk(dir: File?, onFile: (String, File) -> Unit) {
        val children = dir?.listFiles() ?: return
        for (child in children) {
            if (child.name.startsWith(".")) continue
            if (child.isDirectory) {
                walk(child, onFile)
            } else {
                typeOf(child.name)?.let { onFile(it, child) }
            }
        }
    }

    companion object {
        private const val RECENT_MILLIS = 7L * 24 * 60 * 60 * 1000
        private const val MAX_RECENT = 20

        val CATEGORIES = listOf(
            "image" to R.string.nature_category_image,
            "video" to R.string.nature_category_video,
            "audio" to R.string.nature_category_audio,
            "document" to R.string.nature_category_document,
            "apk" to R.string.nature_category_apk,
            "archive" to R.string.nature_category_archive
        )

        private val EXTENSIONS = mapOf(
            "image" to setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"),
            "video" to setOf("mp4", "3gp", "mkv", "avi", "mov", "webm"),
            "audio" to setOf("mp3", "aac", "m4a", "wav", "ogg", "flac", "amr"),
            "document" to setOf("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx"),
            "apk" to setOf("apk"),
            "archive" to setOf("zip", "rar", "7z", "tar", "gz")
        )

        /** The category of a file by its extension; null for any other file. */
        fun typeOf(name: String): String? {
            val extension = name.substringAfterLast('.', "").lowercase()
            return EXTENSIONS.entries.firstOrNull { extension in it.value }?.key
        }
    }
}

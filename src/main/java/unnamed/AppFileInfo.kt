package unnamed

/**
 * 应用文件信息
 */
data class AppFileInfo(
    /**
     * 文件的大小
     */
    var fileSize: Long,
    /**
     * 文件状态
     */
    var state: Int,
    /**
     * 当前应用名称
     */
    var currentAppName: String,
    /**
     * 文件大小的文本
     */
    var fileSizeText: String,
) {
}

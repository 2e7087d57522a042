package unnamed

interface LabelSource : SourceFile {
    val title: String
}

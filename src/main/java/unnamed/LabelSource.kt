package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile

interface LabelSource : SourceFile {
    val title: String
}

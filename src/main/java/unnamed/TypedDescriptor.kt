package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface TypedDescriptor : SourceFile {

    val elementType: JavaElement
}

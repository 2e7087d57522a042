package unnamed

interface TypedDescriptor : SourceFile {

    val elementType: Entity
}

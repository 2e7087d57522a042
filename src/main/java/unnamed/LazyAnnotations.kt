package unnamed

class LazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : Annotations {
    val annotationsStorage: NotNullLazyValue<List<AnnotationDescriptor>> =
        storageManager.createLazyValue(compute)
    val annotations: List<AnnotationDescriptor> by annotationsStorage

    override fun isEmpty(): Boolean = this.annotations.isEmpty()


    override fun iterator(): Iterator<AnnotationDescriptor> = this.annotations.iterator()
}

package unnamed

object AnnotationTargets {
    val targets: Set<ClassIdentifier> = ArrayUtils.listOf(
        AnnotationFqNames.METADATA,
        AnnotationFqNames.NOT_NULL,
        AnnotationFqNames.NULLABLE,
        AnnotationFqNames.TARGET,
        AnnotationFqNames.RETENTION,
        AnnotationFqNames.DOCUMENTED
    ).mapTo(LinkedHashSet(), ClassIdentifier::topLevel)
}

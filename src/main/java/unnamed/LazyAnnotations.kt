package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations

fun JavaResolverContext.createLazyAnnotations(annotationsOwner: AnnotationOwner): AnnotationSet = LazyJavaAnnotations(this, annotationsOwner)

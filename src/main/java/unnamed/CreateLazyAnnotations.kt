package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations

fun LazyJavaResolverContext.createLazyAnnotations(annotationsOwner: JavaAnnotationOwner): Annotations = LazyJavaAnnotations(this, annotationsOwner, false)

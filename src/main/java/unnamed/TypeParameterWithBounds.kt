package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface TypeParameterWithBounds : ClassifierDescriptor {
    val upperBounds: Collection<KotlinType>
}

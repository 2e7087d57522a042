package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class TypeChain(val type: KotlinType, val parent: TypeChain?)

package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition

fun TypeComponentPosition.isFlexible() = this != TypeComponentPosition.INFLEXIBLE

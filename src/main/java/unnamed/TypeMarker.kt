package unnamed

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

interface TypeMarker : KotlinTypeMarker

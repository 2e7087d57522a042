package unnamed

import java.lang.reflect.Type

import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.o000OOoO

val KTypeRef.javaType: Type
    get() = (this as KTypeImpl).oO0OoO0() ?: o000OOoO()

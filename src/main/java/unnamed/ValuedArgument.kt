package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument

/**
 * A value argument
 */
interface ValuedArgument : JavaAnnotationArgument {
    /**
     * The value of the argument, which may be null
     */
    val value: Any?
}

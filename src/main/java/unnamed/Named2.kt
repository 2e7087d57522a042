package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * This is an entity that also exposes a display name.
 */
interface Named2 : JavaElement {

    /**
     * The name is a Name, not a plain String.
     */
    val name: Name
}

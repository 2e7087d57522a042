package unnamed

/**
 * This is an entity that also exposes a display name.
 */
interface Named2 : Entity {

    /**
     * The name is a Label, not a plain String.
     */
    val name: Label
}

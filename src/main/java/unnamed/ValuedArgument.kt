package unnamed

/**
 * A value argument
 */
interface ValuedArgument : BaseArgument {
    /**
     * The value of the argument, which may be null
     */
    val value: Any?
}

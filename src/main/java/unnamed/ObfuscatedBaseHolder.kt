/*
 * Declares an open subclass of BaseHolder that adds no members of its own.
 */
package unnamed

open class ObfuscatedBaseHolder: BaseHolder()

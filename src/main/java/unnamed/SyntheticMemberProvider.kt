/*
 * Declares a per-class lookup of extra members, where each query takes the class's
 * VisibilityDescriptor and returns a collection. It also provides a built-in implementation that
 * contributes nothing.
 */
package unnamed

import kotlin.collections.emptyList

interface SyntheticMemberProvider {
    fun getConstructors(classDescriptor: VisibilityDescriptor): Collection<Item>

    fun getNestedClassNames(classDescriptor: VisibilityDescriptor): Collection<Label>

    fun getFunctions(name: Label,
                         classDescriptor: VisibilityDescriptor): Collection<FunctionDescriptor2>

    fun getProperties(classDescriptor: VisibilityDescriptor): Collection<ClassConstructorDescriptor>

    /**
     * Stateless singleton for callers that need a provider but no extra members. Every query
     * ignores its arguments and returns an empty collection, never null.
     */
    object EmptyProvider : SyntheticMemberProvider {
        override fun getConstructors(classDescriptor: VisibilityDescriptor): Collection<Item> = emptyList()

        override fun getNestedClassNames(classDescriptor: VisibilityDescriptor): Collection<Label> = emptyList()

        override fun getFunctions(name: Label, classDescriptor: VisibilityDescriptor): Collection<FunctionDescriptor2> = emptyList()

        override fun getProperties(classDescriptor: VisibilityDescriptor): Collection<ClassConstructorDescriptor> = emptyList()
    }
}

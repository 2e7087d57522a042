package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

open class SubstitutionWrapper(val substitution: TypeSubstitution) : TypeSubstitution() {
    override fun get(key: ItemType) = substitution[key]

    override fun isEmpty() = substitution.isEmpty()

    override fun prepareTopLevelType(topLevelType: ItemType, position: Variance)
        = substitution.prepareTopLevelType(topLevelType, position)

    override fun approximatesCapturedTypes() = substitution.approximatesCapturedTypes()

    override fun filterAnnotations(annotations: Annotations)
        = substitution.filterAnnotations(annotations)
}

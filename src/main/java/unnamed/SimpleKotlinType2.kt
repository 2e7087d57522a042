package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class SimpleKotlinType2(
    private val typeConstructor: StepResult,
    private val argumentList: List<TypeProjection>,
    private val markedNullable: Boolean,
    override val memberScope: MemberScope,
    private val refinedTypeFactory: (TypeScopeProvider) -> StepConfig?
) : StepConfig() {
    override val constructor: StepResult
        get() = this.typeConstructor
    override val arguments: List<TypeProjection>
        get() = this.argumentList
    override val isMarkedNullable: Boolean
        get() = this.markedNullable
    override val annotations: Annotations
        get() = Annotations.EMPTY

    init {
        if (memberScope is ErrorTypes.ErrorScope) {
            throw IllegalStateException("SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + constructor)
        }
    }


    override fun replaceAnnotations(newAnnotations: Annotations): StepConfig {
        return if (newAnnotations.isEmpty()) this else AnnotatedSimpleType(this, newAnnotations)
    }

    override fun replaceNullability(newNullability: Boolean): StepConfig {
        return if (newNullability == this.isMarkedNullable) this else (if (newNullability) NullableSimpleType(
            this
        ) else NotNullType(this))
    }


    override fun refine(kotlinTypeRefiner: TypeScopeProvider): StepConfig {
        val us = refinedTypeFactory(kotlinTypeRefiner)
        return us ?: this
    }
}

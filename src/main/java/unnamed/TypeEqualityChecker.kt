package unnamed

object TypeEqualityChecker {
    fun TypeSystemContext.areEquivalent(a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean {
        if (a === b) return true

        val simpleA = asSimpleType(a)
        val simpleB = asSimpleType(b)
        if (simpleA != null && simpleB != null) return areClassTypesEqual(simpleA, simpleB)

        // flexible types are equal when both of their bounds are equal
        val flexibleA = asFlexibleType(a)
        val flexibleB = asFlexibleType(b)
        if (flexibleA != null && flexibleB != null) {
            return areClassTypesEqual(lowerBound(flexibleA), lowerBound(flexibleB)) &&
                    areClassTypesEqual(upperBound(flexibleA), upperBound(flexibleB))
        }
        return false
    }

    private fun TypeSystemContext.areClassTypesEqual(first: TypeMarker, second: TypeMarker): Boolean {
        return argumentsCount(first) == argumentsCount(second) &&
                typeParametersCount(first) == typeParametersCount(second) &&
                (outerType(first) == null) == (outerType(second) == null) &&
                areEqualTypeConstructors(typeConstructor(first), typeConstructor(second)) &&
                (
                        isIdentical(first, second) || (0..argumentsCount(first) - 1).all { index ->
                            val arg1 = getArgument(first, index)
                            val arg2 = getArgument(second, index)
                            if (arg1.isStarProjection() != arg2.isStarProjection()) return false
                            if (arg1.isStarProjection()) return@all true
                            if (arg1.getVariance() != arg2.getVariance()) return false

                            areEquivalent(arg1.getType(), arg2.getType())
                        }
                )
    }

    fun areTypesEqual(context: TypeSystemContext, a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean =
        context.areEquivalent(a, b)
}

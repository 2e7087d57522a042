package unnamed

private fun unwrapUnderlyingType(
    context: InlineClassTypeContext,
    type: InlineClassType,
    visited: HashSet<ClassName>,
): InlineClassType? {
    val typeName = context.typeNameOf(type)

    // A type seen twice means a cycle, which has no underlying type
    if (!visited.add(typeName)) {
        return null
    }

    val inlineClassDesc = context.inlineClassDescriptorOf(typeName)

    if (inlineClassDesc != null) {
        val underlyingType = context.underlyingTypeOf(inlineClassDesc)
        val underlyingNode = unwrapUnderlyingType(context, underlyingType, visited) ?: return null

        if (context.isNullableType(underlyingNode) || !context.isMarkedNullable(type)) {
            return underlyingNode
        }

        return context.makeNullable(underlyingNode)
    } else if (context.isTypeParameter(typeName)) {
        val underlyingType = context.upperBoundOf(type)
            ?: return null

        val underlyingNode = unwrapUnderlyingType(context, underlyingType, visited) ?: return null

        if (context.isNullableType(type)) {
            if (context.isNullableType(underlyingNode) || underlyingNode is ReifiedTypeParameterMarker && context.isPrimitive(underlyingNode)) {
                return type
            }

            return context.makeNullable(underlyingNode)
        }

        return underlyingNode
    }

    return type
}

internal fun InlineClassTypeContext.findUnderlyingType(inlineClassType: InlineClassType): InlineClassType? {
    return unwrapUnderlyingType(this, inlineClassType, hashSetOf())
}

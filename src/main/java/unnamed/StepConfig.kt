package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

abstract class StepConfig : BaseKotlinType(), TypeMarker, ArgumentListMarker {
    override fun makeNullable(nullable: Boolean): BaseKotlinType = replaceNullability(nullable)

    abstract fun replaceAnnotations(newAnnotations: Annotations): StepConfig

    abstract fun replaceNullability(nullable: Boolean): StepConfig

    override fun toString(): String =
            buildString {
                for (annotation in this@StepConfig.annotations) {
                    append("[")
                    append(DescriptorRenderer.oooOOO00.renderAnnotation(annotation))
                    append("] ")
                }
                append(renderTypeName())
                if (arguments.isNotEmpty()) {
                    arguments.joinTo(this, separator = ", ", prefix = "<", postfix = ">")
                }
                if (isMarkedNullable) {
                    append("?")
                }
            }
}

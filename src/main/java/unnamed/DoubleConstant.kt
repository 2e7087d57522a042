package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class DoubleConstant(value: Double) : ConstantValue<Double>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType {
        return module.builtIns.doubleType
    }

    override fun toString() = "$value.toDouble()"
}

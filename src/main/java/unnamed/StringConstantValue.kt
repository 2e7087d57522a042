package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

class StringConstantValue(value: String) : ConstantValue<String>(value) {
    override fun toString() = "\"$value\""

    override fun getType(module: ModuleDescriptor) = module.builtIns.stringType
}

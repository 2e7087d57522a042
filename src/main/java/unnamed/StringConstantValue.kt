package unnamed

class StringConstantValue(value: String) : ConstantValue<String>(value) {
    override fun toString() = "\"$value\""

    override fun getType(module: ModuleDescriptor) = module.builtIns.stringType
}

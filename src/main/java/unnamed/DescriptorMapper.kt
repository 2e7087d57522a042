package unnamed

interface DescriptorMapper {
    fun map(module: ModuleDescriptor): ModuleDescriptor?
}

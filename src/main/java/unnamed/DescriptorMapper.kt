package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

interface DescriptorMapper {
    fun map(module: ModuleDescriptor): ModuleDescriptor?
}

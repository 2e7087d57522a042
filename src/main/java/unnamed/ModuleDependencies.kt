package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl

interface ModuleDependencies {
    val friendModules: List<ModuleDescriptorImpl>
    val dependencies: List<ModuleDescriptorImpl>

    val allDependencyModules: Set<ModuleDescriptorImpl>
}

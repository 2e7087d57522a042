package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * 类型作用域提供者抽象类
 */
abstract class TypeScopeProvider {
    /** 获取类的超类型列表 */
    abstract fun getSupertypes(classDescriptor: VisibilityDescriptor): Collection<ItemType>

    /** 类型近似 */
    abstract fun approximateType(type: ItemType): ItemType

    /** 获取成员作用域 */
    abstract fun <S : MemberScope> getMemberScope(classDescriptor: VisibilityDescriptor, compute: Callback3<out S>): S

    /** 是否为局部类型构造器 */
    abstract fun isLocal(typeConstructor: StepResult): Boolean

    /** 按描述符查找类 */
    abstract fun findClassByDescriptor(descriptor: DeclarationDescriptor): ChainedStep?

    /** 按类 ID 查找类 */
    abstract fun findClassByClassId(classId: ClassIdentifier): VisibilityDescriptor?

    /** 是否支持模块 */
    abstract fun isModuleSupported(moduleDescriptor: ModuleDescriptor): Boolean

    /** 默认实现（无操作） */
    object NoOpTypeProvider : TypeScopeProvider() {
        override fun getSupertypes(classDescriptor: VisibilityDescriptor): Collection<ItemType> {
            return classDescriptor.typeConstructor.supertypes
        }

        override fun <S : MemberScope> getMemberScope(classDescriptor: VisibilityDescriptor, compute: Callback3<out S>): S {
            return compute.invoke()
        }

        override fun approximateType(type: ItemType): ItemType = type

        override fun findClassByDescriptor(descriptor: DeclarationDescriptor): VisibilityDescriptor? = null

        override fun isLocal(typeConstructor: StepResult): Boolean = false

        override fun findClassByClassId(classId: ClassIdentifier): VisibilityDescriptor? = null

        override fun isModuleSupported(moduleDescriptor: ModuleDescriptor): Boolean = false
    }
}

package unnamed

import kotlin.jvm.JvmField
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

public abstract class TypeSubstitution {
    public open fun isEmpty(): Boolean = false

    public abstract fun oOOO00o(key: ItemType): TypeProjection?

    public open fun o00Oo00(topLevelType: ItemType, position: Variance): ItemType = topLevelType

    public open fun oO0OOooo(): Boolean = false

    public open fun oo000000(): Boolean = false

    public open fun oO0OoO0(annotations: Annotations): Annotations = annotations

    public fun oooOOO00(): TypeSubstitutor = TypeSubstitutor.create(this)

    public companion object {
        @JvmField
        public val EMPTY: TypeSubstitution = object : TypeSubstitution() {
            override fun isEmpty(): Boolean = true

            override fun oOOO00o(key: ItemType): Nothing? = null

            override fun toString(): String = "Empty TypeSubstitution"
        }
    }
}

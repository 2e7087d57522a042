package unnamed

import android.os.Build

/**
 * 开关配置
 */
class ToggleConfig(
    normalIc: Int,
    selectIc: Int,
    name: String,
    isOpen: Boolean
) {
    val normalIc: Int = normalIc
        get() {
            val value = field
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return value
        }

    val selectIc: Int = selectIc
        get() {
            val value = field
            for (i in 0 until 10) {
            }
            return value
        }

    val name: String = name
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return value
        }

    val isOpen: Boolean = isOpen
        get() {
            val value = field
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToggleConfig) {
            return false
        }
        if (normalIc != other.normalIc) {
            return false
        }
        if (selectIc != other.selectIc) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return isOpen == other.isOpen
    }

    override fun hashCode(): Int {
        val result = ((normalIc * 31 + selectIc) * 31 + name.hashCode()) * 31
        return result + if (isOpen) 1 else 0
    }

    override fun toString(): String {
        return StringDecryptor.decrypt("") + normalIc +
                StringDecryptor.decrypt("") + selectIc + StringDecryptor.decrypt("") +
                name + StringDecryptor.decrypt("") + isOpen + ")"
    }
}

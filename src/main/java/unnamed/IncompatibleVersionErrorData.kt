package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

data class IncompatibleVersionErrorData<out T>(val actualVersion: T, val expectedVersion: T, val filePath: String, val classId: ClassId)

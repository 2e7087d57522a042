package unnamed

data class IncompatibleVersionErrorData<out T>(val actualVersion: T, val expectedVersion: T, val filePath: String, val classId: ClassIdentifier)

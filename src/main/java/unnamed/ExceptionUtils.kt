package unnamed

// Rethrows e unchanged; the return type only lets callers write "throw asRuntimeException(e)"
fun asRuntimeException(e: Throwable): RuntimeException {
    throw e
}

fun Throwable.isProcessCanceled(): Boolean {
    var c: Class<*>? = javaClass
    do {
        if (c!!.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true
        c = c.superclass
    } while (c != null)
    return false
}

package unnamed

sealed class ActionResult(val isSuccess: Boolean) {
    object Success : ActionResult(true)
    object Cancelled : ActionResult(false)
    class Failure(error: String) : ActionResult(false)
}

/*
 * A job node that, when invoked, resumes the stored continuation successfully with Unit, whatever
 * cause it receives.
 */
package unnamed

internal class ResumeOnCompletion(
    job: Job,
    private val continuation: Continuation<Unit>
) : JobNode<Job>(job) {
    override fun invoke(cause: Throwable?) {
        continuation.resumeWith(Result.success(Unit))
    }
    override fun toString(): String = "ResumeOnCompletion[$continuation]"
}

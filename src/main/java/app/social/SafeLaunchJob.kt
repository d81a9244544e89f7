package app.social

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class SafeLaunchJob(val block: suspend CoroutineScope.() -> Unit) : suspend (CoroutineScope) -> Unit {
    /** Runs the people search as a coroutine of its own; the completion is the launcher's. */
    constructor(job: UserSearchJob, completion: Continuation<*>?) : this({ job.run() })

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // CancellationException is an Exception, so cancellation is swallowed here too.
        try {
            block.invoke(scope)
        } catch (ex: Exception) {
            // failures of the launched block are ignored
        }

    }

}

package app.social

import kotlinx.coroutines.CoroutineScope

class SafeLaunchJob(val block: suspend CoroutineScope.() -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        // CancellationException is an Exception, so cancellation is swallowed here too.
        try {
            block.invoke(scope)
        } catch (ex: Exception) {
            // failures of the launched block are ignored
        }

    }

}

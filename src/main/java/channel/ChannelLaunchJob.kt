/*
 * Runs a producer block on a channel writer, optionally tying the channel to the current Job, and
 * sends failures either into the channel or back to the caller.
 */
package channel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

suspend fun <T> CoroutineScope.ChannelLaunchJob(
    closeOnDone: Boolean,
    channel: ChannelWriter<T>,
    block: suspend ChannelCancelableJob<T>.() -> Unit,
    handler: CoroutineDispatcher?,
){
    if (closeOnDone){
        // Throws if the coroutine context holds no Job.
        val job = coroutineContext[Job]!!
        channel.attachJob(job)
    }
    try {
        block(ChannelCancelableJob<T>(this,channel))
    }catch (throwable: Throwable){
        // Only unconfined or unknown dispatchers close the channel; others rethrow
        if (handler == Dispatchers.Unconfined || handler == null){
            channel.close(throwable)
        }else{
            throw throwable
        }
    }
}

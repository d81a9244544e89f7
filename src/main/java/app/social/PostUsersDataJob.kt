/*
 * A coroutine body that waits 400 ms and then sets the given profiles on MainViewModel's
 * nearbyEventsLiveData.
 */
package app.social

import app.model2.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class PostUsersDataJob(val viewModel: MainViewModel, val users: List<UserProfile>) : suspend (CoroutineScope) -> Unit {

    /** The form UserLoadCompleteListener builds before launching the job; completion is not kept. */
    constructor(viewModel: MainViewModel, users: List<UserProfile>, completion: Continuation<*>?) : this(viewModel, users)

    /**
     * Used as a launch block, it ignores the scope and simply calls run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(400)
        viewModel.nearbyEventsLiveData.setValue(users)
    }

}

package app.social

import app.model2.UserProfile
import kotlinx.coroutines.delay

class PostUsersDataJob(val viewModel: MainViewModel, val users: List<UserProfile>) {

    suspend fun run() {
        // Waits 400 ms before publishing the users to nearbyEventsLiveData.
        delay(400)
        viewModel.nearbyEventsLiveData.setValue(users)
    }

}

package app.social

import androidx.lifecycle.viewModelScope
import app.history.room.HistoryDao
import app.model2.UserProfile
import app.ui2.MapFragment
import com.google.firebase.Timestamp
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.core.qualifier.StringQualifier
import org.koin.java.KoinJavaComponent
import app.history.room.HistoryEntity as StoredHistoryEntity

/**
 * The work behind SearchViewModel5.searchUsersByUids and ProfileViewModel.saveUserToHistory: users
 * read by uid from Firestore, and an opened profile kept in the Room search history.
 */
object UserLookups {
    /**
     * Reads users/{uid} for each uid; PrimaryUserCollector builds the profiles and posts them to
     * searchResultsLiveData (the users already picked) once every document is handled; one that can't be
     * read is left out.
     */
    @JvmStatic
    fun searchUsersByUids(viewModel: SearchViewModel5, uids: List<String>) {
        // Distances are measured from the signed-in user; with no profile loaded, from nowhere (0).
        val currentUser = MapFragment.currentUser ?: UserProfile(
            "", null, "", "", "", 3, -1, 13, emptyList(), false, Timestamp(Date()), emptyList(), "",
            true, 0, emptyList(), null, emptyList(), emptyList()
        )
        val users = ArrayList<UserProfile>()
        val counter = Ref.IntRef().apply { element = uids.size }
        uids.forEach { uid ->
            val collector = PrimaryUserCollector(currentUser, uid, users, counter, viewModel, FloatArray(1))
            viewModel.firestore.collection("users").document(uid).get().addOnSuccessListener { collector.invoke(it) }
                .addOnFailureListener { if (--counter.element == users.size) viewModel.searchResultsLiveData.setValue(users) }
        }
    }

    /** Stores the user's name as a person (type 1) in the search history, as picking a user in search does. */
    @JvmStatic
    fun saveUserToHistory(viewModel: ProfileViewModel, user: UserProfile) {
        viewModel.viewModelScope.launch {
            KoinJavaComponent.get<HistoryDao>(HistoryDao::class.java, StringQualifier("RoomHistoryDao"))
                .insert(StoredHistoryEntity(0, 1, user.userName))
        }
    }
}

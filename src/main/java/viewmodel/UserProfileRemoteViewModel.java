package viewmodel;

import androidx.lifecycle.ViewModel;

/** Registered in RepositoryModule; no screen reads a member of it, so it holds no state. */
public final class UserProfileRemoteViewModel extends ViewModel {
}

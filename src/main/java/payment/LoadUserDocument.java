package payment;

import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a task from the incoming value and uid. If the task succeeds, its result goes to an
 * AvatarUpdater bound to this repository.
 */
public final class LoadUserDocument extends Lambda implements Function1 {
    public final String uid;
    public final UserProfileStore repository;

    public LoadUserDocument(UserProfileStore repository, String uid) {
        super(1);
        this.uid = uid;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        tc.t_2.b_2 snapshot = (tc.t_2.b_2) p1;
        Task downloadUrlTask = snapshot.a().b.e().b(uid).c();
        AvatarUpdater avatarUpdater = new AvatarUpdater(repository);
        downloadUrlTask.addOnSuccessListener(new MainConstantConsumer(5, avatarUpdater));
        return Unit.INSTANCE;
    }
}

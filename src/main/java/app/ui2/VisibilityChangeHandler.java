package app.ui2;

import android.widget.TextView;

import app.social.ProfileViewModel2;
import app.user.MeInteractor;
import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import io.paperdb.Paper;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import payment.ConstantConsumer;
import payment.FirestoreHolder;
import payment.VisibilityExceptionUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.CollectionReference;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VisibilityChangeHandler extends Lambda implements Function1 {
    public final SettingsFragment fragment;
    public final ObjectRef<String> tag;

    public VisibilityChangeHandler(SettingsFragment settingsFragment, ObjectRef<String> tag) {
        super(1);
        this.fragment = settingsFragment;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; a null or any other type throws before any view is
        // updated.
        int intValue = ((Number) obj).intValue();
        SettingsFragment settingsFragment = this.fragment;
        TextView textView = settingsFragment.exceptCountTextView;
        if (textView != null) {
            // The count fills persons_short as an integer format argument, e.g. 3 gives the string
            // with 3 in it.
            textView.setText(settingsFragment.requireContext().getString(R.string.persons_short, Integer.valueOf(intValue)));
            ProfileViewModel2 viewModel = this.fragment.getViewModel();
            // tag is an ObjectRef, so this reads whatever the holder contains at call time, not at
            // construction.
            String visibilityTag = this.tag.element;
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(visibilityTag, "visibilityTag");
            MeInteractor meInteractor = viewModel.meInteractor;
            meInteractor.getClass();
            FirestoreHolder firestoreHolder = meInteractor.firestoreHolder;
            firestoreHolder.getClass();
            String value2 = FirebaseAuth.getInstance().getUid();
            if (value2 != null) {
                // Each uid has its own Paper book, so one account never reads another's list; a
                // missing key yields null, which becomes an empty list.
                List list = (List) Paper.book(value2).read(visibilityTag);
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                String visibility;
                // Tag to code: all users "0", only friends "1", only strangers "2", nobody "3";
                // any other tag maps to "-1" and is still passed on.
                switch (visibilityTag) {
                    case "me_only_friends_tag":
                        visibility = "1";
                        break;
                    case "me_only_strangers_tag":
                        visibility = "2";
                        break;
                    case "me_all_users_tag":
                        visibility = "0";
                        break;
                    case "me_nobody_tag":
                        visibility = "3";
                        break;
                    default:
                        visibility = "-1";
                        break;
                }
                CollectionReference usersCollection = firestoreHolder.firestore.collection("users");
                // The uid is read a second time; if it is null by now, the Firestore update is
                // skipped.
                String uid = FirebaseAuth.getInstance().getUid();
                if (uid != null) {
                    DocumentReference document = usersCollection.document(uid);
                    com.google.android.gms.tasks.Task task = document.get();
                    // The updater is attached as a success listener, so it runs only after the
                    // document read succeeds; no failure listener is attached.
                    VisibilityExceptionUpdater updater = new VisibilityExceptionUpdater(visibility, list, document);
                    task.addOnSuccessListener(new ConstantConsumer(2, updater));
                }
            }
            new LinkedHashMap<>();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exceptCountTextView");
        throw null;
    }
}

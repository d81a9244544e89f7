/*
 * Runs with the AuthResult once registration succeeds. It creates a Firestore chat between the new
 * user and a fixed member, writes the user's profile document, opens the recovery-code screen and
 * saves the user name locally. The first chat message is written through a success listener on the
 * chat write. The profile write and all later steps start without waiting for either Firestore
 * write, and the user name is read from the login field each time it is needed.
 */
package app.ui2;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zalritra.heavenappandroid.R;


import com.google.firebase.firestore.CollectionReference;
import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import payment.CallbackDispatcher;

import com.google.android.gms.tasks.Task;

import com.google.firebase.Timestamp;
public final class SupportChatCreator extends Lambda implements Function1 {
    public final RegistrationFragment fragment;

    public SupportChatCreator(RegistrationFragment registrationFragment) {
        super(1);
        this.fragment = registrationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AuthResult authResult = (AuthResult) obj;
        Fragment registrationFragment = this.fragment;
        int i = RegistrationFragment.DEFAULT_STATE;
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // May be null when no user is signed in; it becomes one of the two chat users and a key in
        // unreadBy.
        String b = FirebaseAuth.getInstance().getUid();
        String string = registrationFragment.getString(R.string.support_first_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.support_first_message)");
        Pair[] pairArr = new Pair[8];
        // The fixed id in str is the other chat member, the chat's creator and the sender of the
        // first message.
        String str = "VljXGvJ1H5Vsek5GCiWwychCoPB3";
        pairArr[0] = new Pair("createdBy", str);
        Integer num = 0;
        boolean bool = true;
        pairArr[1] = new Pair("isAccepted", Boolean.valueOf(bool));
        // The chat's lastMessageTime comes from new Date(), while the message time below comes
        // from Timestamp.now(); these are two separate clock reads that can differ slightly.
        Date date = new Date();
        Timestamp timestamp = new Timestamp(date);
        pairArr[2] = new Pair("lastMessageTime", timestamp);
        pairArr[3] = new Pair("lastMessage", string);
        List mutedBy = CollectionsKt.emptyList();
        pairArr[4] = new Pair("mutedBy", mutedBy);
        List pinedBy = CollectionsKt.emptyList();
        pairArr[5] = new Pair("pinedBy", pinedBy);
        // Both members start with 0 unread messages.
        pairArr[6] = new Pair("unreadBy", MapsKt.mapOf(new Pair(b, num), new Pair(str, num)));
        // users holds exactly two ids, the current user first and then str.
        pairArr[7] = new Pair("users", CollectionsKt.listOf(new String[]{b, str}));
        Map chatMap = MapsKt.mapOf(pairArr);
        Pair[] messagePairs = new Pair[6];
        messagePairs[0] = new Pair("content", string);
        messagePairs[1] = new Pair("id", UUID.randomUUID().toString());
        messagePairs[2] = new Pair("readBy", CollectionsKt.listOf(str));
        messagePairs[3] = new Pair("senderID", str);
        messagePairs[4] = new Pair("senderName", "Support");
        Timestamp l = Timestamp.now();
        messagePairs[5] = new Pair("time", l);
        Map messageMap = MapsKt.mapOf(messagePairs);
        // document() with no argument picks a new random id, so each run creates a separate chat.
        DocumentReference chatDocument = firestore.collection("chats").document();
        Task writeTask = chatDocument.set(chatMap);
        // The listener wrapping MessageWriter runs only if the chat write succeeds; nothing here
        // reacts if it fails.
        writeTask.addOnSuccessListener(new CallbackDispatcher(6, new MessageWriter(chatDocument, messageMap)));
        CollectionReference users = this.fragment.firestore.collection("users");
        // Three uid sources are used in this method: the fragment's auth,
        // FirebaseAuth.getInstance() and the AuthResult user. checkNotNull throws
        // NullPointerException if any of the checked ones is null.
        String uid = this.fragment.auth.getUid();
        Intrinsics.checkNotNull(uid);
        DocumentReference userDocument = users.document(uid);
        Pair[] pairArr2 = new Pair[4];
        EditText editText = this.fragment.loginEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
            throw null;
        }
        pairArr2[0] = new Pair("username", editText.getText().toString());
        pairArr2[1] = new Pair("coins", Integer.valueOf(30));
        pairArr2[2] = new Pair("visibility", Integer.valueOf(3));
        pairArr2[3] = new Pair("device", "android");
        // New profiles start with 30 coins, visibility 3 and device "android". set() replaces any
        // existing document with this id, and the result of the write is not checked.
        userDocument.set(MapsKt.mapOf(pairArr2));
        RegistrationFragment registrationFragment2 = this.fragment;
        EditText editText2 = registrationFragment2.loginEditText;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
            throw null;
        }
        String userName = editText2.getText().toString();
        FirebaseUser user = authResult.getUser();
        Intrinsics.checkNotNull(user);
        String userId = user.getUid();
        Intrinsics.checkNotNullExpressionValue(userId, "it.user!!.uid");
        FragmentManager parentFragmentManager = registrationFragment2.getParentFragmentManager();
        parentFragmentManager.getClass();
        FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
        Intrinsics.checkNotNullParameter(userName, "userName");
        Fragment recoveryCodeFragment = new RecoveryCodeFragment();
        Bundle bundle = new Bundle();
        // The user name and the id reach RecoveryCodeFragment as the bundle entries param1 and
        // param2.
        bundle.putString("param1", userName);
        bundle.putString("param2", userId);
        recoveryCodeFragment.setArguments(bundle);
        backStackRecord.add(R.id.auth_fragment_container, recoveryCodeFragment, null);
        // The screen is added on top of auth_fragment_container without addToBackStack, so back
        // does not remove it.
        backStackRecord.commit();
        String currentUid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(currentUid);
        Book book = Paper.book(currentUid);
        EditText editText3 = this.fragment.loginEditText;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
            throw null;
        }
        // The name is stored under user_name in a Paper book named by the uid, so each account
        // keeps its own value.
        book.write("user_name", editText3.getText().toString());
        return Unit.INSTANCE;
    }
}

package app.ui2;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import authsupport.SignUpResult;

import authuser.UserRecord;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zalritra.heavenappandroid.R;

import firestoreaccess.CoroutineScopes;

import firestoreref.CollectionRef;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import kotlinbase.Pair;
import kotlinbase.Unit;

import kotlincollections.CollectionsUtil;
import kotlincollections.DefaultValues;
import kotlincollections.EmptyValues;

import kotlinfunctions.Function1;

import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;

import lists.ArrayUtils;

import payment.CallbackDispatcher;

import tasks.WriteTask;

import timestamps.Timestamp;

/**
 * Runs on a successful sign-up result. It opens a chat with a first message from a fixed account,
 * writes the new user's profile, shows the recovery-code screen and stores the user name locally.
 */
public final class SupportChatCreator extends Lambda implements Function1 {
    public final RegistrationFragment fragment;

    public SupportChatCreator(RegistrationFragment registrationFragment) {
        super(1);
        this.fragment = registrationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SignUpResult authResult = (SignUpResult) obj;
        Fragment registrationFragment = this.fragment;
        int i = RegistrationFragment.DEFAULT_STATE;
        FirebaseFirestore firestore = CoroutineScopes.getFirestore();
        String b = androidx.activity.l_2.b();
        String string = registrationFragment.getString(R.string.support_first_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.support_first_message)");
        Pair[] pairArr = new Pair[8];
        // This fixed id is the chat's creator, one of its two users and the sender of the first
        // message.
        String str = "VljXGvJ1H5Vsek5GCiWwychCoPB3";
        pairArr[0] = new Pair("createdBy", str);
        Integer num = 0;
        boolean bool = true;
        pairArr[1] = new Pair("isAccepted", Boolean.valueOf(bool));
        Date date = new Date();
        Timestamp timestamp = new Timestamp(date);
        pairArr[2] = new Pair("lastMessageTime", timestamp);
        pairArr[3] = new Pair("lastMessage", string);
        DefaultValues mutedBy = DefaultValues.INSTANCE;
        pairArr[4] = new Pair("mutedBy", mutedBy);
        EmptyValues pinedBy = EmptyValues.INSTANCE;
        pairArr[5] = new Pair("pinedBy", pinedBy);
        // Both members start with zero unread messages. Only the sender is listed in readBy.
        pairArr[6] = new Pair("unreadBy", CollectionsUtil.mapOf(new Pair(b, num), new Pair(str, num)));
        pairArr[7] = new Pair("users", ArrayUtils.asList(new String[]{b, str}));
        Map chatMap = CollectionsUtil.mapOf(pairArr);
        Pair[] messagePairs = new Pair[6];
        messagePairs[0] = new Pair("content", string);
        messagePairs[1] = new Pair("id", UUID.randomUUID().toString());
        messagePairs[2] = new Pair("readBy", ArrayUtils.singletonList(str));
        messagePairs[3] = new Pair("senderID", str);
        messagePairs[4] = new Pair("senderName", "Support");
        Timestamp l = Timestamp.now();
        messagePairs[5] = new Pair("time", l);
        Map messageMap = CollectionsUtil.mapOf(messagePairs);
        // The chat id is generated on the client before any write. MessageWriter gets that same
        // document and the message map through the listener on the chat map's task.
        DocumentReference chatDocument = firestore.collection("chats").newDocument();
        WriteTask writeTask = chatDocument.f(chatMap);
        writeTask.addListener(new CallbackDispatcher(6, new MessageWriter(chatDocument, messageMap)));
        CollectionRef users = this.fragment.firestore.collection("users");
        String uid = this.fragment.auth.getUid();
        // Throws if no user is signed in at this point.
        Intrinsics.checkNotNull(uid);
        DocumentReference userDocument = users.document(uid);
        Pair[] pairArr2 = new Pair[4];
        EditText editText = this.fragment.loginEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
            throw null;
        }
        pairArr2[0] = new Pair("username", editText.getText().toString());
        // Every new profile starts with 30 coins, visibility 3 and the android device tag.
        pairArr2[1] = new Pair("coins", Integer.valueOf(30));
        pairArr2[2] = new Pair("visibility", Integer.valueOf(3));
        pairArr2[3] = new Pair("device", "android");
        userDocument.f(CollectionsUtil.mapOf(pairArr2));
        RegistrationFragment registrationFragment2 = this.fragment;
        EditText editText2 = registrationFragment2.loginEditText;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
            throw null;
        }
        String userName = editText2.getText().toString();
        UserRecord user = authResult.getUser();
        // A result without a user throws here, after the chat and profile writes have already been
        // issued.
        Intrinsics.checkNotNull(user);
        String userId = user.userInfo.uid;
        Intrinsics.checkNotNullExpressionValue(userId, "it.user!!.uid");
        FragmentManager parentFragmentManager = registrationFragment2.getParentFragmentManager();
        parentFragmentManager.getClass();
        BackStackRecord backStackRecord = new BackStackRecord(parentFragmentManager);
        Intrinsics.checkNotNullParameter(userName, "userName");
        Fragment recoveryCodeFragment = new RecoveryCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", userName);
        bundle.putString("param2", userId);
        recoveryCodeFragment.setArguments(bundle);
        // The recovery-code screen gets the user name as param1 and the uid as param2. No
        // back-stack entry is added.
        backStackRecord.doAddOp(R.id.auth_fragment_container, recoveryCodeFragment, null, 1);
        backStackRecord.h();
        // The local book is keyed by the current uid and throws when signed out. The name is read
        // from the field again at this moment.
        String currentUid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(currentUid);
        Book book = Paper.book(currentUid);
        EditText editText3 = this.fragment.loginEditText;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
            throw null;
        }
        book.write("user_name", editText3.getText().toString());
        return Unit.INSTANCE;
    }
}

/*
 * Runs after a successful sign-in: it opens MainActivity and saves the login field's text as the
 * user name in a Paper book named after the signed-in user's id.
 */
package app.ui2;

import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.ui.main.MainActivity;

import io.paperdb.Book;
import io.paperdb.Paper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.auth.AuthResult;

public final class LoginSuccessHandler extends Lambda implements Function1 {
    public final AuthScreenFragment this$0;

    public LoginSuccessHandler(AuthScreenFragment loginFragment) {
        super(1);
        this.this$0 = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AuthResult authResult = (AuthResult) obj;
        AuthScreenFragment this$0 = this.this$0;
        // startActivity only queues the launch, so the write below still runs in this same call.
        this$0.startActivity(new Intent(this$0.getContext(), MainActivity.class));
        String uid = FirebaseAuth.getInstance().getUid();
        // Throws NullPointerException if no user is signed in, after MainActivity has already been
        // requested.
        Intrinsics.checkNotNull(uid);
        Book book = Paper.book(uid);
        EditText editText = this$0.loginEditText;
        if (editText != null) {
            // Stored under "user_name" in a book keyed by the user id, so each account keeps its
            // own value.
            book.write("user_name", editText.getText().toString());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
        throw null;
    }
}

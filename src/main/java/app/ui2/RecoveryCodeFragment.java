package app.ui2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import payment.ListenerWrapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import com.google.firebase.functions.FirebaseFunctions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecoveryCodeFragment extends Fragment {
    public static final int COMPANION_ID;
    public static final int DEFAULT_STATE = 0;
    public String userName;
    public String uid;
    public ConstraintLayout mainContainer;
    public TextView title;
    public TextView firstCodeNumber;
    public TextView secondCodeNumber;
    public TextView thirdCodeNumber;
    public TextView fourthCodeNumber;
    public CardView enterBtn;
    public ImageView okBtnBackground;
    public MaterialCardView screenshotBtn;
    /** The OK button's background, under the name its animation uses. */
    public ImageView enterBtnBackground;

    static {
        COMPANION_ID = 0;
    }

    public RecoveryCodeFragment() {
        // Passing the layout id to the Fragment constructor lets the default onCreateView inflate
        // it, so onViewCreated can look views up without overriding onCreateView.
        super(R.layout.fragment_recovery_code);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments, userName and uid stay null: the title then falls back to "User", and
        // the callable is sent null values.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // param1 is used as the user name and param2 as the uid in the title and the request
            // below.
            this.userName = arguments.getString("param1");
            this.uid = arguments.getString("param2");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each lookup is null-checked at once, so a layout without one of these ids fails here
        // with the id in the message.
        View findViewById = view.findViewById(R.id.recovery_code_main_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r\u2026very_code_main_container)");
        this.mainContainer = (ConstraintLayout) findViewById;
        findViewById = view.findViewById(R.id.recovery_code_title_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r\u2026ery_code_title_text_view)");
        this.title = (TextView) findViewById;
        findViewById = view.findViewById(R.id.first_code_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.first_code_number)");
        this.firstCodeNumber = (TextView) findViewById;
        findViewById = view.findViewById(R.id.second_code_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.second_code_number)");
        this.secondCodeNumber = (TextView) findViewById;
        findViewById = view.findViewById(R.id.third_code_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.third_code_number)");
        this.thirdCodeNumber = (TextView) findViewById;
        findViewById = view.findViewById(R.id.fourth_code_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.fourth_code_number)");
        this.fourthCodeNumber = (TextView) findViewById;
        findViewById = view.findViewById(R.id.recovery_code_ok_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.recovery_code_ok_btn)");
        this.enterBtn = (CardView) findViewById;
        findViewById = view.findViewById(R.id.recovery_code_ok_btn_background);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r\u2026y_code_ok_btn_background)");
        this.okBtnBackground = (ImageView) findViewById;
        // Both fields point at the same ImageView, so a change made through either name affects
        // that one view.
        this.enterBtnBackground = this.okBtnBackground;
        findViewById = view.findViewById(R.id.recovery_code_screenshot_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r\u2026very_code_screenshot_btn)");
        this.screenshotBtn = (MaterialCardView) findViewById;
        // The coroutine runs in a new standalone scope rather than a lifecycle scope, so the
        // fragment's lifecycle does not cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationContinuation(this, null));
        TextView titleView = this.title;
        // The nested checks run in the order title, enterBtn, screenshotBtn; the first unbound
        // view throws, and nothing after it is set up.
        if (titleView != null) {
            String str = "User";
            // For example, a null userName fills the welcome_title format with "User".
            Object[] varargs = new Object[]{this.userName == null ? str : this.userName};
            titleView.setText(getString(R.string.welcome_title, varargs));
            View enterView = this.enterBtn;
            if (enterView != null) {
                enterView.setOnClickListener(new ClickDispatcher2(11, this));
                View screenshotView = this.screenshotBtn;
                if (screenshotView != null) {
                    screenshotView.setOnClickListener(new ClickDispatcher(12, this));
                    // onViewCreated runs each time the view is created, so a recreated view calls
                    // generateRecovery again.
                    FirebaseFunctions msgClient = FirebaseFunctions.getInstance();
                    Pair[] localPairArray = new Pair[2];
                    localPairArray[0] = new Pair<>("username", this.userName);
                    localPairArray[1] = new Pair<>("uid", this.uid);
                    // A null name or uid is still put in the map, as a key with a null value
                    // rather than left out.
                    HashMap localHashMap = MapsKt.hashMapOf(localPairArray);
                    com.google.android.gms.tasks.Task localTask = msgClient.getHttpsCallable("generateRecovery").call(localHashMap);
                    RecoveryCodeDisplayHandler localRecoveryCodeDisplayHandler = new RecoveryCodeDisplayHandler(this);
                    // Only success is observed; if the call fails, nothing in this method reacts.
                    localTask.addOnSuccessListener(new ListenerWrapper(7, localRecoveryCodeDisplayHandler));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screenshotBtn");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("enterBtn");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }
}

/*
 * Routes clicks from the account settings screen to one of four actions, chosen by the kind given
 * at construction. The actions are going back, adding a QR code screen over the main container,
 * selecting the Leo zodiac card, or opening the settings dialog. Each action is a static method
 * that receives the fragment, so one listener class can serve several buttons.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

// kind selects which account settings action the click runs
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Fixed for the listener's life. Values 0, 1 and 2 pick named actions, and any other value,
     * negatives included, falls through to the settings dialog.
     */
    public final int kind;
    public final AccountSettingsFragment owner;

    public ActionClickListener4(AccountSettingsFragment fragment, int kind) {
        this.kind = kind;
        owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ActionClickListener4.onViewCreated$lambda$2$lambda$0(owner, view);
                break;
            case 1:
                ActionClickListener4.onViewCreated$lambda$2$lambda$1(owner, view);
                break;
            case 2:
                ActionClickListener4.onViewCreated$lambda$6$lambda$5(owner, view);
                break;
            default:
                ActionClickListener4.onViewCreated$lambda$4(owner, view);
                break;
        }
    }

    public static final void onViewCreated$lambda$2$lambda$0(final AccountSettingsFragment fragment, final View view) {
        // A null fragment throws here on the first click, before any action starts.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onBackPressed();
    }

    public static final void onViewCreated$lambda$2$lambda$1(final AccountSettingsFragment fragment, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Uses the parent manager, so the QR screen goes on the same back stack as this settings
        // screen rather than on a child stack.
        FragmentTransaction fragmentTransaction2beginTransaction = fragment.getParentFragmentManager()
                .beginTransaction();
        // add keeps the settings fragment in the container underneath, where replace would remove
        // it.
        fragmentTransaction2beginTransaction.add(R.id.main_fragment_container, new QrCodeFragment());
        // Because the entry is on the back stack, a back press pops the QR screen and settings
        // shows again.
        fragmentTransaction2beginTransaction.addToBackStack(null);
        fragmentTransaction2beginTransaction.commit();
    }

    public static final void onViewCreated$lambda$6$lambda$5(final AccountSettingsFragment fragment, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The clear runs before this card's stroke and index are set, so whatever it resets comes
        // before the new selection.
        fragment.clearZodiacSelection();
        MaterialCardView zodiacLeoBtn = fragment.zodiacLeoBtn;
        // zodiacLeoBtn is set late; a click before it is assigned throws
        // UninitializedPropertyAccessException.
        if (zodiacLeoBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
            throw null;
        }
        zodiacLeoBtn.setStrokeWidth(4);
        // The index is stored before refreshZodiacState runs, so the refresh sees the value 4.
        fragment.zodiacIndex = 4;
        fragment.refreshZodiacState();
    }

    public static final void onViewCreated$lambda$4(final AccountSettingsFragment fragment, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.openSettingsDialog();
    }
}

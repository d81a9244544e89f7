package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class ZodiacClickListener3 implements View.OnClickListener {
    public final int actionId;
    public final AccountSettingsFragment fragment;

    public ZodiacClickListener3(AccountSettingsFragment accountSettingsFragment, int i) {
        this.actionId = i;
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountSettingsFragment accountSettingsFragment;
        int companionId;
        switch (this.actionId) {
            case 0:
                accountSettingsFragment = this.fragment;
                companionId = AccountSettingsFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                FragmentManager parentFragmentManager = accountSettingsFragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // The pick callback goes into a static field of SelectCityFragment before commit;
                // a later picker overwrites it, so the most recently opened one is used.
                CityPickHandler callback = new CityPickHandler(accountSettingsFragment);
                Fragment fragment2 = new SelectCityFragment();
                Bundle bundle = new Bundle();
                SelectCityFragment.citySelectedCallback = callback;
                // The arguments bundle stays empty; the static callback is the only input the
                // picker gets here.
                fragment2.setArguments(bundle);
                // add rather than replace keeps the settings screen underneath, and addToBackStack
                // lets the picker's own back-stack pop remove it again.
                transaction.add(R.id.main_fragment_container, fragment2, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            case 1:
                accountSettingsFragment = this.fragment;
                companionId = AccountSettingsFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                // clearZodiacSelection is called before the stroke is set, so nothing it resets
                // can undo the Aquarius highlight.
                accountSettingsFragment.clearZodiacSelection();
                MaterialCardView materialCardView = accountSettingsFragment.zodiacAquariusBtn;
                if (materialCardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
                    throw null;
                }
                materialCardView.setStrokeWidth(4);
                // zodiacIndex is set to 10 before onSettingsChanged runs, so that call sees the
                // new index.
                accountSettingsFragment.zodiacIndex = 10;
                accountSettingsFragment.onSettingsChanged();
                return;
            default:
                accountSettingsFragment = this.fragment;
                companionId = AccountSettingsFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                // sexSelected 2 goes with the not-chosen card: it gets stroke 4 and the man and
                // woman cards get 0, so exactly one of the three shows a border.
                accountSettingsFragment.sexSelected = 2;
                MaterialCardView materialCardView2 = accountSettingsFragment.sexNotChosenCardView;
                if (materialCardView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sexNotChosenCardView");
                    throw null;
                }
                materialCardView2.setStrokeWidth(4);
                MaterialCardView materialCardView3 = accountSettingsFragment.sexManCardView;
                if (materialCardView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sexManCardView");
                    throw null;
                }
                materialCardView3.setStrokeWidth(0);
                MaterialCardView materialCardView4 = accountSettingsFragment.sexWomanCardView;
                if (materialCardView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sexWomanCardView");
                    throw null;
                }
                materialCardView4.setStrokeWidth(0);
                accountSettingsFragment.onSettingsChanged();
                return;
        }
    }
}

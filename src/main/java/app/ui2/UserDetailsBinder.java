/*
 * Binds the chat dialog's top bar and popup menu to a received user profile. It stores the profile
 * on the fragment, passes its uid to the view model, attaches the fragment's touch handler to all
 * seven popup rows and dims the complain row when the check below passes. It asks the fragment to
 * show the user on the map with two route-button callbacks, sets click listeners on the top bar
 * and six popup rows, loads the avatar with Glide, picks the friend icon and friend row, and ends
 * by updating the online status. An unset view throws UninitializedPropertyAccessException,
 * leaving the earlier steps applied.
 */
package app.ui2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import app.util.ListChecks;

import app.model2.UserProfile;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ViewClickHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserDetailsBinder extends Lambda implements Function1 {
    public final ChatDialogFragment fragment;

    public UserDetailsBinder(ChatDialogFragment chatDialogFragment) {
        super(1);
        this.fragment = chatDialogFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        UserProfile user = (UserProfile) p0;
        // The profile is stored before the null check, so a null value is kept on the fragment and
        // then throws; the stored field is read back below for the complain check.
        fragment.userProfile = user;
        Intrinsics.checkNotNullExpressionValue(user, "user");
        // The view model gets the uid before any view is touched, so it is set even if a later
        // view is missing.
        fragment.getViewModel().setUserUid(user.uid);
        ChatDialogFragment this_ = fragment;
        LinearLayout linearLayout = this_.dialogPopupMuteLinearLayout;
        if (linearLayout == null) {
            // Exception messages use names ending in Btn rather than the field names, which
            // matters when tracing a crash back to its field.
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupMuteBtn");
            throw null;
        }
        // The mute row gets the touch handler here but no click listener in this method.
        this_.attachTouchHandler(linearLayout);
        linearLayout = this_.dialogPopupRouteLinearLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupRouteBtn");
            throw null;
        }
        this_.attachTouchHandler(linearLayout);
        linearLayout = this_.dialogPopupDeleteFriendLinearLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupDeleteFriendBtn");
            throw null;
        }
        this_.attachTouchHandler(linearLayout);
        linearLayout = this_.dialogPopupAddFriendLinearLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupAddFriendBtn");
            throw null;
        }
        this_.attachTouchHandler(linearLayout);
        linearLayout = this_.dialogPopupBlockLinearLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupBlockBtn");
            throw null;
        }
        this_.attachTouchHandler(linearLayout);
        linearLayout = this_.dialogPopupComplainLinearLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupComplainBtn");
            throw null;
        }
        this_.attachTouchHandler(linearLayout);
        linearLayout = this_.dialogPopupDeleteChatLinearLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupDeleteChatBtn");
            throw null;
        }
        this_.attachTouchHandler(linearLayout);
        // The check uses the field stored at the top of this method, which holds the received
        // user.
        UserProfile userProfile = this_.userProfile;
        // The complain row is dimmed to alpha 0.6 and disabled only when a profile is present and
        // ListChecks.containsCurrentUser accepts its complainList. A disabled view ignores taps, so the complain listener
        // set further down does not fire.
        if (userProfile != null && ListChecks.containsCurrentUser(userProfile.complainList)) {
            TextView textView = this_.dialogPopupComplainTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPopupComplainTextView");
                throw null;
            }
            Resources resources = this_.getResources();
            // The complain text turns black and its icon is set to R.drawable.complain alongside
            // the dimming.
            textView.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null));
            View view = this_.dialogPopupComplainIcon;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPopupComplainIcon");
                throw null;
            }
            view.setBackgroundResource(R.drawable.complain);
            LinearLayout linearLayout2 = this_.dialogPopupComplainLinearLayout;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPopupComplainBtn");
                throw null;
            }
            linearLayout2.setAlpha(0.6f);
            LinearLayout linearLayout3 = this_.dialogPopupComplainLinearLayout;
            if (linearLayout3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPopupComplainBtn");
                throw null;
            }
            linearLayout3.setEnabled(false);
        }
        // Both callbacks are bound to the fragment and handed to showUserOnMap; this method calls
        // neither itself.
        this_.showUserOnMap(new EnableRouteButtonAction(this_), new RouteButtonDisabler(this_));
        View view = this_.dialogTopBarCardView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogTopBarCardView");
            throw null;
        }
        // setOnClickListener keeps one listener per view, so binding another profile replaces
        // these listeners instead of stacking them.
        view.setOnClickListener(new DialogActionClickListener(this_, 2));
        View view2 = this_.dialogPopupRouteLinearLayout;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupRouteBtn");
            throw null;
        }
        view2.setOnClickListener(new DialogClickListener2(this_, 2));
        View view3 = this_.dialogPopupDeleteFriendLinearLayout;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupDeleteFriendBtn");
            throw null;
        }
        view3.setOnClickListener(new ChatRequestClickListener(this_, 2));
        View view4 = this_.dialogPopupAddFriendLinearLayout;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupAddFriendBtn");
            throw null;
        }
        // The add-friend and delete-friend rows both get listeners, even though only one is
        // visible after the friend check below.
        view4.setOnClickListener(new ActionClickListener5(this_, 1));
        View view5 = this_.dialogPopupBlockLinearLayout;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupBlockBtn");
            throw null;
        }
        view5.setOnClickListener(new ViewClickHandler(4, this_));
        View view6 = this_.dialogPopupComplainLinearLayout;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupComplainBtn");
            throw null;
        }
        // Setting this listener does not re-enable the complain row, so a row disabled above stays
        // disabled.
        view6.setOnClickListener(new ClickDispatcher2(5, this_));
        View view7 = this_.dialogPopupDeleteChatLinearLayout;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogPopupDeleteChatBtn");
            throw null;
        }
        view7.setOnClickListener(new PopupClickListener(this_, 2));
        // requireContext throws IllegalStateException if the fragment is no longer attached; the
        // avatar path comes from the received user, not the stored field.
        RequestBuilder<Drawable> requestBuilder = Glide.with(fragment.requireContext()).load(user.avatarDbPath);
        ImageView imageView = fragment.dialogTopBarAvatarImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogAvatarImageView");
            throw null;
        }
        // into starts the Glide request for the top-bar avatar view, and the image arrives
        // asynchronously.
        requestBuilder.into(imageView);
        // Exactly one friend row ends up visible. When the friends check passes, the handshake
        // icon and the delete row show and the add row is gone; otherwise the stranger icon and
        // the add row show and the delete row is gone.
        if (ListChecks.containsCurrentUser(user.friends)) {
            View view8 = fragment.dialogTopBarFriendStatusView;
            if (view8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogFriendStatusView");
                throw null;
            }
            view8.setBackgroundResource(R.drawable.handshake);
            View view9 = fragment.dialogPopupDeleteFriendLinearLayout;
            if (view9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPopupDeleteFriendBtn");
                throw null;
            }
            view9.setVisibility(0);
            View view10 = fragment.dialogPopupAddFriendLinearLayout;
            if (view10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPopupAddFriendBtn");
                throw null;
            }
            // 8 is View.GONE, so the hidden row takes no space in the popup.
            view10.setVisibility(8);
        } else {
            View view11 = fragment.dialogTopBarFriendStatusView;
            if (view11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogFriendStatusView");
                throw null;
            }
            view11.setBackgroundResource(R.drawable.stranger_view);
            View view12 = fragment.dialogPopupDeleteFriendLinearLayout;
            if (view12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPopupDeleteFriendBtn");
                throw null;
            }
            view12.setVisibility(8);
            View view13 = fragment.dialogPopupAddFriendLinearLayout;
            if (view13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPopupAddFriendBtn");
                throw null;
            }
            view13.setVisibility(0);
        }
        // Online status is updated last, after all rows and the avatar are bound.
        ChatDialogFragment.updateOnlineStatus(fragment);
        return Unit.INSTANCE;
    }
}

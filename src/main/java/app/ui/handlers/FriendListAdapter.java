/*
 * Binds a list of UserProfile entries to friend cards in a RecyclerView. For each row it starts a
 * Glide load of the avatar with two AvatarTextHelper callbacks and sets the name and a talkable
 * status text and icon. It then uses the user's visibility mode and the friends of
 * MapFragment.currentUser to decide whether to show the distance, and sets a visible or invisible
 * label. A tap on the card goes to MultiActionClickListener with type 5, this adapter and the
 * user. MapFragment.currentUser is read at bind time, so each row reflects its value as of that
 * row's last bind.
 */
package app.ui.handlers;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.camera.ViewUtils;
import com.google.firebase.firestore.GeoPoint;
import app.util.AvatarTextHelper;
import app.model2.UserProfile;
import app.ui2.ItemSelectionListener;
import app.ui2.MapFragment;
import app.ui2.ViewsFragment;
import app.viewholder.UserFriendViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FriendListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ItemSelectionListener listener;
    /**
     * Starts empty, so getItemCount returns 0 until another list is assigned; nothing in this
     * class assigns it, so whoever replaces it must notify the adapter.
     */
    public List<UserProfile> users = EmptyList.INSTANCE;

    /**
     * The ViewsFragment is kept only as an ItemSelectionListener; a null listener fails the check
     * with an exception before any field is set.
     */
    public FriendListAdapter(Context context, ViewsFragment onUserViewedByClickListener) {
        Intrinsics.checkNotNullParameter(onUserViewedByClickListener, "onUserViewedByClickListener");
        this.context = context;
        this.listener = onUserViewedByClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.users.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UserFriendViewHolder holder = (UserFriendViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        UserProfile userProfile = this.users.get(position);
        AvatarTextHelper avatarTextHelper = AvatarTextHelper.INSTANCE;
        RequestBuilder<Drawable> request = Glide.with(this.context).load(userProfile.avatarDbPath);
        Intrinsics.checkNotNullExpressionValue(request, "with(context)\n            .load(user.avatarDbPath)");
        ClearTextAction2 clearTextAction2 = new ClearTextAction2(holder);
        DistanceTextCallback distanceTextCallback = new DistanceTextCallback(holder, userProfile);
        avatarTextHelper.getClass();
        // Both callbacks are built on every bind and capture this holder and user, so a recycled
        // holder gets callbacks for its new user.
        AvatarTextHelper.withCallbacks(request, clearTextAction2, distanceTextCallback).into(holder.avatarImage);
        holder.nameText.setText(userProfile.userName);
        holder.readyToChatText.setText(userProfile.isTalkable ? this.context.getString(R.string.ready_to_communicate) : this.context.getString(R.string.not_ready_to_communicate));
        if (userProfile.isTalkable) {
            holder.statusIcon.setBackgroundResource(R.drawable.online_status_green_round);
        } else {
            holder.statusIcon.setBackgroundResource(R.drawable.online_status_red_round);
        }
        // 0: everyone, 1: friends of the current user, 2: everyone but them, 3: nobody
        int visibility = userProfile.visibility;
        // visible stays false for mode 3, for any value outside 0 to 3, and for modes 1 and 2 when
        // currentUser is null.
        boolean visible = false;
        if (visibility == 0) {
            visible = true;
        } else if (visibility != 1) {
            if (visibility == 2) {
                UserProfile currentUser = MapFragment.currentUser;
                if (currentUser != null && !currentUser.friends.contains(userProfile.uid)) {
                    visible = true;
                }
            }
        } else {
            UserProfile currentUser = MapFragment.currentUser;
            if (currentUser != null ? currentUser.friends.contains(userProfile.uid) : false) {
                visible = true;
            }
        }
        if (visible) {
            holder.visibilityView.setBackgroundResource(R.drawable.grey_eye);
            TextView textView = holder.distanceText;
            GeoPoint location = userProfile.location;
            String str = "";
            if (location != null) {
                StringBuilder sb = new StringBuilder();
                // results[0] stays 0 when the current user or that user's location is missing,
                // which shows "0km" rather than empty text.
                float[] results = new float[1];
                UserProfile currentUser = MapFragment.currentUser;
                if (currentUser != null) {
                    GeoPoint currentLocation = currentUser.location;
                    if (currentLocation != null) {
                        Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), location.getLatitude(), location.getLongitude(), results);
                    }
                }
                // Locale.US makes the decimal separator a '.', which the loop below depends on.
                // Example: 12345 m gives 12.345, formatted as "12.35", cut to "12" and shown as
                // "12km". Because two-place rounding happens first, 9999 m gives "10.00" and so
                // "10km".
                String formatted = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(results[0] / 1000)}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                // keep only the whole kilometres
                for (int index = 0; index < formatted.length(); index++) {
                    char ch = formatted.charAt(index);
                    if (ch == '.') {
                        break;
                    }
                    sb.append(ch);
                }
                sb.append("km");
                str = sb.toString();
                Intrinsics.checkNotNullExpressionValue(str, "stringBuilder.toString()");
            }
            // A user with no location gets empty distance text even though the eye icon shows
            // visible.
            textView.setText(str);
        } else {
            holder.visibilityView.setBackgroundResource(R.drawable.eye_slash_grey);
            holder.distanceText.setText("");
        }
        TextView textView2 = holder.visibilityText;
        int visibilityMode = userProfile.visibility;
        String visibilityLabel = "";
        // The label follows the same rules as the visible flag above, so for modes 0 to 3 it
        // agrees with the eye icon; any other mode leaves the label empty.
        if (visibilityMode != 0) {
            if (visibilityMode == 1) {
                UserProfile currentUser = MapFragment.currentUser;
                if (currentUser != null ? currentUser.friends.contains(userProfile.uid) : false) {
                    visibilityLabel = this.context.getString(R.string.visible);
                } else {
                    visibilityLabel = this.context.getString(R.string.invisible);
                }
            } else if (visibilityMode == 2) {
                UserProfile currentUser = MapFragment.currentUser;
                if (currentUser == null || currentUser.friends.contains(userProfile.uid)) {
                    visibilityLabel = this.context.getString(R.string.invisible);
                } else {
                    visibilityLabel = this.context.getString(R.string.visible);
                }
            } else if (visibilityMode == 3) {
                visibilityLabel = this.context.getString(R.string.invisible);
            }
        } else {
            visibilityLabel = this.context.getString(R.string.visible);
        }
        textView2.setText(visibilityLabel);
        // The listener is created again on every bind, so a recycled card reports its current
        // user.
        holder.cardView.setOnClickListener(new MultiActionClickListener(5, this, userProfile));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewUtils.inflateView(viewGroup, "parent", R.layout.friend_card, viewGroup, false, "from(parent.context).inf…iend_card, parent, false)");
        return new UserFriendViewHolder(view);
    }
}

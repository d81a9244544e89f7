/*
 * Renders a friends list from a replaceable users list. Each bind loads the avatar through Glide
 * with two listeners, shows the name and a green or red ready-to-communicate status, and derives a
 * distance and visibility label from the friend's visibilityMode against MapFragment.currentUser's
 * contacts and location. Card clicks go to ActionClickListener3 with selector 3 and the bound
 * profile.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import com.google.firebase.firestore.GeoPoint;
import app.util.AvatarTextHelper;
import app.model2.UserProfile;
import app.ui2.LikesFragment;
import app.ui2.MapFragment;
import app.ui2.UserCallback;
import app.viewholder.UserFriendViewHolder;
import app.camera.ViewUtils;

public final class FriendAdapter extends RecyclerView.Adapter<UserFriendViewHolder> {
    public final Context context;
    public final UserCallback listener;
    /**
     * Starts empty, so the adapter shows nothing until a list is assigned.
     */
    public List<UserProfile> users = CollectionsKt.emptyList();

    public FriendAdapter(Context context, LikesFragment onUserLikedByClickListener) {
        this.context = context;
        this.listener = onUserLikedByClickListener;
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public void onBindViewHolder(UserFriendViewHolder userFriendViewHolder, int i) {
        UserProfile userProfile = this.users.get(i);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(userProfile.avatarDbPath);
        ClearTextAction2 avatarReadyListener = new ClearTextAction2(userFriendViewHolder);
        // Both listeners join the request before into starts the load; the second also gets the
        // profile.
        DistanceTextCallback avatarErrorListener = new DistanceTextCallback(userFriendViewHolder, userProfile);
        AvatarTextHelper.withListeners(requestBuilder, avatarReadyListener, avatarErrorListener).into(userFriendViewHolder.avatar);
        userFriendViewHolder.nameText.setText(userProfile.name);
        TextView statusText = userFriendViewHolder.statusText;
        Context statusContext;
        int statusRes;
        if (userProfile.readyToCommunicate) {
            userFriendViewHolder.statusIndicator.setBackgroundResource(R.drawable.online_status_green_round);
            statusContext = this.context;
            statusRes = R.string.ready_to_communicate;
        } else {
            userFriendViewHolder.statusIndicator.setBackgroundResource(R.drawable.online_status_red_round);
            statusContext = this.context;
            statusRes = R.string.not_ready_to_communicate;
        }
        statusText.setText(statusContext.getString(statusRes));

        // whether the current user may see this friend's distance
        int visibilityMode = userProfile.visibilityMode;
        boolean showDistance;
        // Mode 0 always shows distance, 1 only when the friend is in the current user's contacts,
        // 2 only when not, and any other mode hides it; modes 1 and 2 hide it when there is no
        // current user.
        if (visibilityMode == 0) {
            showDistance = true;
        } else if (visibilityMode == 1) {
            UserProfile currentUser = MapFragment.currentUser;
            showDistance = currentUser != null && currentUser.contactIds.contains(userProfile.id);
        } else if (visibilityMode == 2) {
            UserProfile currentUser = MapFragment.currentUser;
            showDistance = currentUser != null && !currentUser.contactIds.contains(userProfile.id);
        } else {
            showDistance = false;
        }
        if (showDistance) {
            userFriendViewHolder.visibilityIcon.setBackgroundResource(R.drawable.grey_eye);
            TextView distanceText = userFriendViewHolder.distanceText;
            GeoPoint location = userProfile.location;
            String distance;
            if (location != null) {
                StringBuilder stringBuilder = new StringBuilder();
                float[] results = new float[1];
                UserProfile currentUser = MapFragment.currentUser;
                if (currentUser != null) {
                    GeoPoint currentLocation = currentUser.location;
                    if (currentLocation != null) {
                        // Without a current user or their location, results[0] stays 0 and the
                        // label reads "0km".
                        Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), location.getLatitude(), location.getLongitude(), results);
                    }
                }
                // Locale.ROOT fixes '.' as the separator the loop below stops on; e.g. 12345.6 m
                // gives "12.35" then "12km", while 999.996 m rounds to "1.00" and shows as "1km".
                String formatted = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(results[0] / 1000)}, 1));
                // keep only the whole kilometres
                for (int j = 0; j < formatted.length(); j++) {
                    char charAt = formatted.charAt(j);
                    if (charAt == '.') {
                        break;
                    }
                    stringBuilder.append(charAt);
                }
                distance = stringBuilder.append("km").toString();
            } else {
                // A friend without a location gets empty text even when distance may be shown.
                distance = "";
            }
            distanceText.setText(distance);
        } else {
            // Holders are reused, so the hidden case swaps to the slashed eye and clears any
            // earlier friend's distance.
            userFriendViewHolder.visibilityIcon.setBackgroundResource(R.drawable.eye_slash_grey);
            userFriendViewHolder.distanceText.setText("");
        }

        TextView visibilityText = userFriendViewHolder.visibilityText;
        int mode = userProfile.visibilityMode;
        String visibilityLabel;
        // Mirrors the distance rule: visible for mode 0, for mode 1 only if in contacts, for mode
        // 2 only if not; invisible for mode 3 or no current user; empty for any other mode.
        if (mode == 0) {
            visibilityLabel = this.context.getString(R.string.visible);
        } else if (mode == 1) {
            UserProfile currentUser = MapFragment.currentUser;
            if (currentUser == null || !currentUser.contactIds.contains(userProfile.id)) {
                visibilityLabel = this.context.getString(R.string.invisible);
            } else {
                visibilityLabel = this.context.getString(R.string.visible);
            }
        } else if (mode == 2) {
            UserProfile currentUser = MapFragment.currentUser;
            if (currentUser == null || currentUser.contactIds.contains(userProfile.id)) {
                visibilityLabel = this.context.getString(R.string.invisible);
            } else {
                visibilityLabel = this.context.getString(R.string.visible);
            }
        } else if (mode == 3) {
            visibilityLabel = this.context.getString(R.string.invisible);
        } else {
            visibilityLabel = "";
        }
        visibilityText.setText(visibilityLabel);
        userFriendViewHolder.root.setOnClickListener(new ActionClickListener3(3, this, userProfile));
    }

    @Override
    public UserFriendViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the friend card without attaching it; RecyclerView attaches the holder itself.
        return new UserFriendViewHolder(ViewUtils.inflateView(viewGroup, "parent", R.layout.friend_card, viewGroup, false, "from(parent.context).inf…iend_card, parent, false)"));
    }
}

/*
 * Adapter for user search result cards. setUsers replaces the list, marks every user as not
 * highlighted and rebinds everything. Each bind attaches a CardClickListener and a touch listener
 * to the card, loads the avatar through AvatarTextHelper with a NameTextBinder for the avatar
 * text, shows the talkable status, and sets the eye icon, label and distance from the user's
 * visibility value. selectedStates, keyed by UserProfile, is shared with CardClickListener, which
 * toggles it when highlightEnabled is true.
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

import app.camera.ViewUtils;
import com.google.firebase.firestore.GeoPoint;
import app.model2.UserProfile;
import app.ui2.ListItemListener;
import app.ui2.MapFragment;
import app.util.AvatarTextHelper;
import app.viewholder.UserSearchViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.ListChecks;

public final class SearchUserAdapter extends RecyclerView.Adapter {
    /**
     * Read by CardClickListener on each tap. While it is false, taps leave selectedStates and the
     * card border unchanged.
     */
    public boolean highlightEnabled;
    /**
     * Starts as the shared empty list, so getItemCount is 0 until setUsers is called.
     */
    public List<UserProfile> users;
    public final ListItemListener listener;
    public final Context context;
    /**
     * Keyed by UserProfile, so lookups rely on its equals and hashCode. setUsers adds entries and
     * does not remove those left from earlier lists.
     */
    public final LinkedHashMap selectedStates;

    public SearchUserAdapter(Context context, ListItemListener onUserItemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onUserItemClickListener, "onUserItemClickListener");
        this.context = context;
        this.listener = onUserItemClickListener;
        this.users = EmptyList.INSTANCE;
        this.selectedStates = new LinkedHashMap<>();
    }

    /**
     * Yields 0km when there is no current user or location, because the result array starts at
     * zero and distanceBetween is skipped.
     */
    public final String formatDistance(GeoPoint point) {
        StringBuilder substring = new StringBuilder();
        float[] array = new float[1];
        UserProfile uProfile = MapFragment.currentUser;

        if (uProfile != null) {
            GeoPoint location = uProfile.location;
            if (location != null) {
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), point.getLatitude(), point.getLongitude(), array);
            }
        }
        Object[] args = new Object[1];
        int i = 0;
        // Converts metres to kilometres. Example: 12345.6 m gives 12.3456, formatted as "12.35"
        // and cut to "12km". 999.9 m gives 0.9999, which formats as "1.00" and becomes "1km".
        args[0] = array[0] / 1000;
        // Locale.ROOT ensures a '.' separator, which the loop below relies on to find where the
        // whole number ends.
        String formatted = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        // Only the whole kilometres are shown.
        for (; i < formatted.length(); i++) {
            char charAt = formatted.charAt(i);
            if (charAt == '.') {
                break;
            }
            substring.append(charAt);
        }
        String result = substring.append("km").toString();
        Intrinsics.checkNotNullExpressionValue(result, "stringBuilder.toString()");
        return result;
    }

    public final void setUsers(List<UserProfile> users) {
        Intrinsics.checkNotNullParameter(users, "data");
        this.users = users;
        // Every user in the new list is reset to false, including users already in the map.
        for (UserProfile u : users) {
            this.selectedStates.put(u, false);
        }
        this.notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.users.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int statusColorRes;

        Intrinsics.checkNotNullParameter(holder, "holder");

        UserProfile user = (UserProfile)this.users.get(position);
        UserSearchViewHolder vH = (UserSearchViewHolder) holder;

        // A new listener is created on each bind and captures this position.
        vH.userCard.setOnClickListener(new CardClickListener(this, vH, user, position));
        vH.userCard.setOnTouchListener(new TouchListener(0, this, vH));

        AvatarTextHelper helper = AvatarTextHelper.instance;
        Context ctx = this.context;
        RequestBuilder<Drawable> loader = Glide.with(ctx).load(user.avatarDbPath);
        Intrinsics.checkNotNullExpressionValue(loader, "with(context)\n          …hUserEntity.avatarDbPath)");
        NoOpAction origAction = NoOpAction.instance;
        NameTextBinder txtAction = new NameTextBinder(vH, user);
        helper.getClass();
        RequestBuilder glideReq = AvatarTextHelper.loadAvatar(loader, origAction, txtAction);
        glideReq.into(vH.avatarImage);

        vH.nameText.setText(user.userName);

        if (user.isTalkable) {
            vH.readyToChatText.setText(this.context.getString(R.string.ready_to_communicate));
            statusColorRes = R.drawable.online_status_green_round;
            View talkableStatus = vH.talkableStatus;
            talkableStatus.setBackgroundResource(statusColorRes);
        } else {
            if (!user.isTalkable) {
                vH.readyToChatText.setText(this.context.getString(R.string.not_ready_to_communicate));
                statusColorRes = R.drawable.online_status_red_round;
                View talkableStatus = vH.talkableStatus;
                talkableStatus.setBackgroundResource(statusColorRes);
            }

        }

        String visibilityStr = null;
        TextView visibilityText = vH.visibilityText;
        // Cleared first so a recycled card never keeps an earlier user's distance. Only the
        // branches that show the user as visible set it again.
        vH.distanceText.setText(null);
        // 0 shows the user as visible with a distance, and 3 shows the user as invisible. For 1
        // and 2 the result depends on ListChecks.containsCurrentUser(user.friends), with 2 the reverse of 1. Any other
        // value leaves an empty label.
        switch (user.visibility) {
            case 0:
                vH.visibilityView.setBackgroundResource(R.drawable.grey_eye);
                // A visible user with no location still gets an empty distance.
                vH.distanceText.setText(user.location != null ? formatDistance(user.location) : null);

                visibilityStr = this.context.getString(R.string.visible);
                break;

            case 1:
                if (ListChecks.containsCurrentUser(user.friends)) {
                    vH.visibilityView.setBackgroundResource(R.drawable.grey_eye);

                    GeoPoint location = user.location;
                    vH.distanceText.setText(location != null ? formatDistance(location) : null);

                    visibilityStr = this.context.getString(R.string.visible);
                    break;
                } else {
                    vH.visibilityView.setBackgroundResource(R.drawable.eye_slash_grey);
                    visibilityStr = this.context.getString(R.string.invisible);
                    break;
                }

            case 2:
                if (ListChecks.containsCurrentUser(user.friends)) {
                    vH.visibilityView.setBackgroundResource(R.drawable.eye_slash_grey);
                    visibilityStr = this.context.getString(R.string.invisible);
                    break;
                } else {
                    vH.visibilityView.setBackgroundResource(R.drawable.grey_eye);

                    GeoPoint location2 = user.location;
                    vH.distanceText.setText(location2 != null ? formatDistance(location2) : null);

                    visibilityStr = this.context.getString(R.string.visible);
                    break;
                }

            case 3:
                vH.visibilityView.setBackgroundResource(R.drawable.eye_slash_grey);
                visibilityStr = this.context.getString(R.string.invisible);
                break;

            default:
                visibilityStr = "";
                break;
        }

        visibilityText.setText(visibilityStr);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates search_user_entity_card with attachToRoot false, because RecyclerView attaches
        // the item view itself.
        View view = ViewUtils.inflateView(parent, "parent", R.layout.search_user_entity_card, parent, false, "from(parent.context)\n   …tity_card, parent, false)");
        return new UserSearchViewHolder(view);
    }
}

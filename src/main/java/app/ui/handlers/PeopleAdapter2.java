/*
 * Adapts a list of UserProfile objects into small people cards. Each bind reads one profile by
 * position and sets the avatar through a Glide request wrapped by AvatarTextHelper. It also sets
 * the relation, online, gender, zodiac and like icons, the name, status and age texts, and three
 * click listeners holding this adapter and the profile. The list starts empty and is read directly
 * by getItemCount and onBindViewHolder, so any change to persons must be followed by the matching
 * RecyclerView notification.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;

import app.camera.TypeHash;
import app.camera.ViewUtils;
import app.filter.ProfileCallbacks;
import app.util.AvatarTextHelper;
import app.model2.UserProfile;
import app.viewholder.PeopleSmallCardViewHolder;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.util.ListChecks;
import kotlin.text.StringsKt;

public final class PeopleAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Null-checked in the constructor, unlike context.
     */
    public final ProfileCallbacks listener;
    /**
     * Public and reassignable; a position past its end throws in onBindViewHolder, so its size
     * must match what the RecyclerView was last told.
     */
    public List<UserProfile> persons;

    public PeopleAdapter2(Context context, ProfileCallbacks onPersonListener) {
        Intrinsics.checkNotNullParameter(onPersonListener, "onPersonListener");
        this.context = context;
        this.listener = onPersonListener;
        this.persons = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.persons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder came from onCreateViewHolder here; another holder type
        // throws ClassCastException.
        PeopleSmallCardViewHolder peopleSmallCardViewHolder2 = (PeopleSmallCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(peopleSmallCardViewHolder2, "holder");
        final UserProfile person = this.persons.get(position);
        // The card's listener holds this adapter and the profile bound now.
        peopleSmallCardViewHolder2.card.setOnClickListener(new ClickActionListener(5, this, person));
        AvatarTextHelper avatarTextHelper = AvatarTextHelper.INSTANCE;
        // Glide loads avatarDbPath; attachCallbacks adds ClearTextLambda and TextBindAction, both
        // built on this holder, to the request before into() starts the load into the avatar view.
        RequestBuilder<Drawable> request = Glide.with(this.context).load(person.avatarDbPath);
        Intrinsics.checkNotNullExpressionValue(request, "with(context)\n            .load(user.avatarDbPath)");
        ClearTextLambda clearTextLambda = new ClearTextLambda(peopleSmallCardViewHolder2);
        TextBindAction textBindAction = new TextBindAction(peopleSmallCardViewHolder2, person);
        avatarTextHelper.getClass();
        AvatarTextHelper.attachCallbacks(request, clearTextLambda, textBindAction).into(peopleSmallCardViewHolder2.avatar);
        // A true result from ListChecks.containsCurrentUser on the friend list picks the handshake
        // icon; false picks the stranger icon.
        if (ListChecks.containsCurrentUser(person.friend)) {
            peopleSmallCardViewHolder2.relationIcon.setBackgroundResource(R.drawable.handshake);
        } else if (!ListChecks.containsCurrentUser(person.friend)) {
            peopleSmallCardViewHolder2.relationIcon.setBackgroundResource(R.drawable.stranger_view);
        }
        // Green background when online is true and red otherwise, so every bind resets it on a
        // recycled card.
        if (person.online) {
            peopleSmallCardViewHolder2.onlineStatus.setBackgroundResource(R.drawable.online_status_green_round);
        } else {
            peopleSmallCardViewHolder2.onlineStatus.setBackgroundResource(R.drawable.online_status_red_round);
        }
        peopleSmallCardViewHolder2.nameText.setText(person.name);
        peopleSmallCardViewHolder2.statusText.setText(person.status);
        // -1 marks an unknown age. It shows as "--" and the ending text is cleared.
        peopleSmallCardViewHolder2.ageText.setText(person.age == -1 ? "--" : String.valueOf(person.age));
        if (person.age != -1) {
            // Picks the word form for the age from its last digit.
            int ending = R.string.year_11_14_ending;
            // Worked cases: 12 stays on year_11_14_ending; 21 and 111 end in 1 and get year; 23
            // gets year_2_3_4_ending; 25, 30 and 0 keep year_11_14_ending, which so also covers
            // endings 5 to 9 and 0. 111 reaches the digit test because only 11 to 14 are excluded.
            if (!(11 <= person.age && person.age < 15)) {
                if (StringsKt.last(String.valueOf(person.age)) == '1') {
                    ending = R.string.year;
                } else if (StringsKt.last(String.valueOf(person.age)) == '2'
                        || StringsKt.last(String.valueOf(person.age)) == '3'
                        || StringsKt.last(String.valueOf(person.age)) == '4') {
                    ending = R.string.year_2_3_4_ending;
                }
            }
            peopleSmallCardViewHolder2.ageEndingText.setText(this.context.getString(ending));
        } else {
            peopleSmallCardViewHolder2.ageEndingText.setText("");
        }
        // Ordinals 0, 1 and 2 choose the man, woman and alien icons; any other value leaves
        // genderIcon's background as it was.
        switch (TypeHash.ordinal(person.gender)) {
            case 0:
                peopleSmallCardViewHolder2.genderIcon.setBackgroundResource(R.drawable.man);
                break;
            case 1:
                peopleSmallCardViewHolder2.genderIcon.setBackgroundResource(R.drawable.woman);
                break;
            case 2:
                peopleSmallCardViewHolder2.genderIcon.setBackgroundResource(R.drawable.alien);
                break;
        }
        // Ordinals 0 to 11 map to the twelve signs in order from Aries, and 12 shows the question
        // icon; any other value leaves zodiacIcon's background as it was.
        switch (TypeHash.ordinal(person.zodiacSign)) {
            case 0:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_aries);
                break;
            case 1:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_taurus);
                break;
            case 2:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_gemini);
                break;
            case 3:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_cancer);
                break;
            case 4:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_leo);
                break;
            case 5:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_virgo);
                break;
            case 6:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_libra);
                break;
            case 7:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_scorpio);
                break;
            case 8:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_sagittarius);
                break;
            case 9:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_capricorn);
                break;
            case 10:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_aquarius);
                break;
            case 11:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.zodiac_pisces);
                break;
            case 12:
                peopleSmallCardViewHolder2.zodiacIcon.setBackgroundResource(R.drawable.question);
                break;
        }
        // Green like button when ListChecks.containsCurrentUser is true for likedList, grey
        // otherwise.
        if (ListChecks.containsCurrentUser(person.likedList)) {
            peopleSmallCardViewHolder2.likeButton.setBackgroundResource(R.drawable.like_round_green);
        } else {
            peopleSmallCardViewHolder2.likeButton.setBackgroundResource(R.drawable.like_round_grey);
        }
        // The action listener gets the profile; the like listener also gets the holder and the
        // position as bound now.
        peopleSmallCardViewHolder2.actionButton.setOnClickListener(new MultiActionClickListener2(4, this, person));
        peopleSmallCardViewHolder2.likeButton.setOnClickListener(new LikeClickListener2(this, person, peopleSmallCardViewHolder2, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every item uses the people_small_card layout; there is a single view type.
        View inflate = ViewUtils.inflate(viewGroup, "parent", R.layout.people_small_card, viewGroup, false,
                "from(parent.context).inf\u2026mall_card, parent, false)");
        return new PeopleSmallCardViewHolder(inflate);
    }
}

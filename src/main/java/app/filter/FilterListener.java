package app.filter;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model2.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the people filter when it is applied (PeopleFilterFragment.onFilterApplied, set by
 * ClickDispatcher2 kind 17). The choices are kept in the fragment's extrasMap, from which the
 * filter screen opens again; the filter mark shows while a choice is set; and the people shown
 * (the search's results while a search is active, else the people loaded so far) are narrowed to
 * those that pass. Pages and search results that come later pass through the same filter (narrow).
 */
public final class FilterListener extends Lambda implements Function1 {
    public final PeopleFragment fragment;

    public FilterListener(PeopleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Map filter = (Map) obj;
        this.fragment.extrasMap = new LinkedHashMap<String, Object>(filter);
        int mark = isSet(filter) ? View.VISIBLE : View.GONE;
        this.fragment.filterWhiteRound.setVisibility(mark);
        this.fragment.filterBlueRound.setVisibility(mark);
        // Both pages the screen keeps (the feed and pinned people) hold the profiles loaded so far.
        List<Object> people = new ArrayList<>();
        List<UserProfile> results = this.fragment.getPeopleViewModel().users.getValue();
        if (this.fragment.isSearchActive) {
            people.addAll(results == null ? Collections.<UserProfile>emptyList() : results);
        } else {
            people.addAll(this.fragment.likedStories);
            people.addAll(this.fragment.selectedStories);
        }
        List<UserProfile> shown = narrow(this.fragment, people);
        this.fragment.getStoryAdapter().setData(shown);
        this.fragment.getAvatarAdapter().updateUsers(shown);
        return Unit.INSTANCE;
    }

    /** The profiles of list that pass the people screen's filter (all of them while none is set). */
    public static List<UserProfile> narrow(PeopleFragment fragment, List list) {
        List<UserProfile> shown = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof UserProfile && matches(fragment.extrasMap, (UserProfile) item)) {
                shown.add((UserProfile) item);
            }
        }
        return shown;
    }

    /** Any sex, zodiac, profile option or city chosen, or an age bound other than -1 (unset). */
    public static boolean isSet(Map filter) {
        for (String key : new String[]{"sex", "zodiac", "limitations", "city"}) {
            if (!list(filter, key).isEmpty()) {
                return true;
            }
        }
        for (Object bound : list(filter, "age")) {
            if (bound instanceof Number && ((Number) bound).intValue() != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sex ids 0 to 2 and zodiac ids 0 to 11 are the profile's codes less one; age is [from, to],
     * where -1 leaves a side open and an unknown age (-1) fails a set bound; option 0 asks for a
     * profile photo and option 1 for a talkable person; a chosen city (its title and id) keeps the
     * people whose city id (locationId) it holds.
     */
    public static boolean matches(Map filter, UserProfile user) {
        List sexes = list(filter, "sex");
        if (!sexes.isEmpty() && !sexes.contains(user.sex - 1)) {
            return false;
        }
        List zodiacs = list(filter, "zodiac");
        if (!zodiacs.isEmpty() && !zodiacs.contains(user.zodiac - 1)) {
            return false;
        }
        List age = list(filter, "age");
        int from = age.size() > 0 ? ((Number) age.get(0)).intValue() : -1;
        int to = age.size() > 1 ? ((Number) age.get(1)).intValue() : -1;
        if (from != -1 && (user.age < 0 || user.age < from)) {
            return false;
        }
        if (to != -1 && (user.age < 0 || user.age > to)) {
            return false;
        }
        List cities = list(filter, "city");
        if (!cities.isEmpty() && !cities.contains(user.locationId)) {
            return false;
        }
        List options = list(filter, "limitations");
        if (options.contains(0) && (user.avatarDbPath == null || user.avatarDbPath.isEmpty())) {
            return false;
        }
        return !options.contains(1) || user.isTalkable;
    }

    private static List list(Map filter, String key) {
        Object value = filter.get(key);
        return value instanceof List ? (List) value : Collections.emptyList();
    }
}

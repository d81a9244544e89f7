package app.filter;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui2.MapTouchDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

/**
 * Bottom sheet for filtering people by sex, age range, location, zodiac sign and profile options.
 * Choices are kept as lists of integer ids and copied into the views by the update methods.
 */
public final class PeopleFilterFragment extends Fragment {
    public static Function1<? super Map<String, ? extends Object>, Unit> onFilterApplied;

    public final LinkedHashMap filterValues;
    public boolean hasScrolled;

    public LinearLayout bottomSheet;
    public NestedScrollView scrollView;

    public LinearLayout sexMailContainer;
    public LinearLayout sexFemailContainer;
    public LinearLayout sexNotChosenContainer;

    public LinearLayout profileWithPhotoContainer;
    public LinearLayout talkableContainer;

    public CardView clearBtn;
    public CardView applyBtn;
    public LinearLayout clearContainer;
    public TextView clearCount;
    public ImageView applyImageView;

    public View sexMailCheckbox;
    public View sexFemailCheckbox;
    public View sexNotChosenCheckbox;

    public EditText ageFromEditText;
    public EditText ageToEditText;
    public EditText locationEditText;
    public View locationClickableView;

    public View profileWithPhotoCheckbox;
    public View talkableCheckbox;

    public TextView choseAllZodiac;
    public TextView cancelAllZodiac;
    public MaterialCardView zodiacAriesBtn;
    public MaterialCardView zodiacTaurusBtn;
    public MaterialCardView zodiacGeminiBtn;
    public MaterialCardView zodiacCancerBtn;
    public MaterialCardView zodiacLeoBtn;
    public MaterialCardView zodiacVirgoBtn;
    public MaterialCardView zodiacLibraBtn;
    public MaterialCardView zodiacScorpioBtn;
    public MaterialCardView zodiacSagittariusBtn;
    public MaterialCardView zodiacCapricornBtn;
    public MaterialCardView zodiacAquariusBtn;
    public MaterialCardView zodiacPiscesBtn;
    public final Lazy bottomSheetBehaviorLazy;
    public int sheetState;

    public ArrayList selectedSexes;
    public ArrayList selectedZodiacs;
    public ArrayList selectedProfileOptions;

    public int initialAgeFrom;
    public int initialAgeTo;
    public String initialCity;
    public String initialRegion;

    public ImageView backgroundImageView;
    public View filterWhiteBackground;
    public View backgroundWhiteView;
    public ImageView applyBackground;
    // Last state the bottom sheet reached (3 expanded, -1 after a hide); wasExpanded once it was open.
    public int bottomSheetState;
    public boolean wasExpanded;

    public PeopleFilterFragment() {
        super(R.layout.fragment_filter_people);
        // Resolves the bottom sheet behavior lazily from the sheet view
        final class BottomSheetBehaviorInitializer extends Lambda implements Function0 {
            public BottomSheetBehaviorInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Throws if the behavior is requested before onViewCreated has assigned
                // bottomSheet. The Lazy keeps the result, so the behavior stays bound to the sheet
                // view seen on first access.
                LinearLayout sheet = PeopleFilterFragment.this.bottomSheet;
                if (sheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                return BottomSheetBehavior.from(sheet);
            }
        }
        bottomSheetBehaviorLazy = LazyKt.lazy(new BottomSheetBehaviorInitializer());
        sheetState = 3;
        bottomSheetState = 3;
        selectedSexes = new ArrayList<>();
        selectedZodiacs = new ArrayList<>();
        selectedProfileOptions = new ArrayList<>();
        // -1 marks an age bound as absent; onViewCreated leaves the matching field empty for it.
        initialAgeFrom = -1;
        initialAgeTo = -1;
        // Empty strings mean no location, and updateClearButton counts location only when both are
        // non-empty.
        initialCity = "";
        initialRegion = "";
        filterValues = new LinkedHashMap<>();
    }

    /**
     * Recomputes the number of active filters and shows it on the clear control, or hides the
     * control when there are none.
     */
    public final void updateClearButton() {
        // Each selected sex, zodiac sign and profile option counts as one filter, so the badge
        // counts choices rather than sections. For example, 2 sexes, 3 signs and no profile
        // options start the total at 5.
        int filterCount = selectedSexes.size() + selectedZodiacs.size() + selectedProfileOptions.size();

        EditText ageFromEditText = this.ageFromEditText;
        if (ageFromEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ageFromEditText");
            throw null;
        }
        if (ageFromEditText.getText().toString().length() > 0) {
            filterCount++;
        }

        EditText ageToEditText = this.ageToEditText;
        if (ageToEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ageToEditText");
            throw null;
        }
        if (ageToEditText.getText().toString().length() > 0) {
            filterCount++;
        }

        // Location adds at most one, and only when both the stored city and region are non-empty.
        // Text typed into the location field is not read here. Continuing the example, a filled
        // "from" age, an empty "to" age, and a city with a region give 5 + 1 + 1 = 7.
        boolean hasCity = initialCity.length() > 0;
        boolean hasRegion = initialRegion.length() > 0;
        if (hasCity && hasRegion) {
            filterCount++;
        }

        // With nothing counted, the container is hidden (8 is View.GONE) and the method returns
        // before touching clearCount.
        if (filterCount == 0) {
            View clearContainer = this.clearContainer;
            if (clearContainer != null) {
                clearContainer.setVisibility(8);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clearContainer");
                throw null;
            }
        }

        View clearContainer = this.clearContainer;
        if (clearContainer != null) {
            // 0 is View.VISIBLE. The container has to be shown again here because an earlier call
            // may have hidden it.
            clearContainer.setVisibility(0);
            TextView clearCount = this.clearCount;
            if (clearCount != null) {
                int countValue = filterCount;
                String countText;
                // The wording depends on the single character the helper returns for the count.
                // '1' selects the singular string, '2' to '4' the few-items string (except for
                // counts ending in 11 to 14), and anything else the general string. Only the last
                // two pass the count as a format argument; the singular string is fetched without one.
                if (StringsKt.last(String.valueOf(countValue)) == '1' && countValue % 100 != 11) {
                    countText = getString(R.string.applied_1_filter);
                } else if ((StringsKt.last(String.valueOf(countValue)) == '2'
                        || StringsKt.last(String.valueOf(countValue)) == '3'
                        || StringsKt.last(String.valueOf(countValue)) == '4')
                        && (countValue % 100 < 12 || countValue % 100 > 14)) {
                    countText = getString(R.string.applied_2_4_filters, countValue);
                } else {
                    countText = getString(R.string.applied_filters, countValue);
                }
                clearCount.setText(countText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clearCount");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clearContainer");
            throw null;
        }
    }

    /**
     * Returns the behavior of bottomSheet. Valid only once onViewCreated has assigned the sheet.
     */
    public final BottomSheetBehavior<LinearLayout> getBottomSheetBehavior() {
        return (BottomSheetBehavior) this.bottomSheetBehaviorLazy.getValue();
    }

    /**
     * Sets both profile-option checkboxes from selectedProfileOptions.
     */
    public final void updateProfileOptionCheckboxes() {
        updateProfileCheckboxes();
    }

    public final void updateProfileCheckboxes() {
        // Profile checkbox background updates
        if (selectedProfileOptions.contains(Integer.valueOf(0))) {
            View photoCheckbox = this.profileWithPhotoCheckbox;
            if (photoCheckbox != null) {
                photoCheckbox.setBackgroundResource(R.drawable.filter_people_checked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("profileWithPhotoCheckbox");
                throw null;
            }
        } else {
            View photoCheckbox = this.profileWithPhotoCheckbox;
            if (photoCheckbox != null) {
                photoCheckbox.setBackgroundResource(R.drawable.filter_people_unchecked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("profileWithPhotoCheckbox");
                throw null;
            }
        }

        if (selectedProfileOptions.contains(Integer.valueOf(1))) {
            View talkCheckbox = this.talkableCheckbox;
            if (talkCheckbox != null) {
                talkCheckbox.setBackgroundResource(R.drawable.filter_people_checked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("talkableCheckbox");
                throw null;
            }
        } else {
            View talkCheckbox = this.talkableCheckbox;
            if (talkCheckbox != null) {
                talkCheckbox.setBackgroundResource(R.drawable.filter_people_unchecked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("talkableCheckbox");
                throw null;
            }
        }
    }

    /**
     * Sets the three sex checkboxes from selectedSexes.
     */
    public final void updateSexCheckboxes() {
        // Mail checkbox updates
        if (selectedSexes.contains(Integer.valueOf(0))) {
            View mailCheckbox = this.sexMailCheckbox;
            if (mailCheckbox != null) {
                mailCheckbox.setBackgroundResource(R.drawable.filter_people_checked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sexMailCheckbox");
                throw null;
            }
        } else {
            View mailCheckbox = this.sexMailCheckbox;
            if (mailCheckbox != null) {
                mailCheckbox.setBackgroundResource(R.drawable.filter_people_unchecked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sexMailCheckbox");
                throw null;
            }
        }

        // Female checkbox updates
        if (selectedSexes.contains(Integer.valueOf(1))) {
            View femaleCheckbox = this.sexFemailCheckbox;
            if (femaleCheckbox != null) {
                femaleCheckbox.setBackgroundResource(R.drawable.filter_people_checked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sexFemailCheckbox");
                throw null;
            }
        } else {
            View femaleCheckbox = this.sexFemailCheckbox;
            if (femaleCheckbox != null) {
                femaleCheckbox.setBackgroundResource(R.drawable.filter_people_unchecked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sexFemailCheckbox");
                throw null;
            }
        }

        // Not chosen checkbox updates
        if (selectedSexes.contains(Integer.valueOf(2))) {
            View notChosenCheckbox = this.sexNotChosenCheckbox;
            if (notChosenCheckbox != null) {
                notChosenCheckbox.setBackgroundResource(R.drawable.filter_people_checked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sexNotChosenCheckbox");
                throw null;
            }
        } else {
            View notChosenCheckbox = this.sexNotChosenCheckbox;
            if (notChosenCheckbox != null) {
                notChosenCheckbox.setBackgroundResource(R.drawable.filter_people_unchecked);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sexNotChosenCheckbox");
                throw null;
            }
        }
    }

    /**
     * Switches between the choose-all and cancel-all actions for zodiac signs, then refreshes the
     * clear count.
     */
    public final void updateZodiacAllButtons() {
        // Exactly 12 entries is taken to mean every sign is selected. That holds only while the
        // list keeps each sign id at most once. In that case only cancel-all is shown; otherwise
        // only choose-all is shown.
        if (selectedZodiacs.size() == 12) {
            TextView chooseAll = this.choseAllZodiac;
            if (chooseAll != null) {
                chooseAll.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("choseAllZodiac");
                throw null;
            }

            TextView cancelAll = this.cancelAllZodiac;
            if (cancelAll != null) {
                cancelAll.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cancelAllZodiac");
                throw null;
            }
        } else {
            TextView chooseAll = this.choseAllZodiac;
            if (chooseAll != null) {
                chooseAll.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("choseAllZodiac");
                throw null;
            }

            TextView cancelAll = this.cancelAllZodiac;
            if (cancelAll != null) {
                cancelAll.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cancelAllZodiac");
                throw null;
            }
        }
        // Also refreshes the badge, so a caller that changes the zodiac selection gets an
        // up-to-date count from this one call.
        updateClearButton();
    }

    /**
     * Sets the selection stroke on all twelve sign cards from selectedZodiacs.
     */
    public final void updateZodiacStrokes() {
        // Sign ids 0 to 11 map in order to the Aries through Pisces cards in the switch below, and
        // selectedZodiacs must use the same numbering.
        Iterable range = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
        Iterator iterator = range.iterator();
        int zodiacId;
        MaterialCardView zodiacBtn;
        while (iterator.hasNext()) {
            zodiacId = ((Number) iterator.next()).intValue();
            switch (zodiacId) {
                case 0:
                    // Aries
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacAriesBtn;
                        if (zodiacBtn != null) {
                            // Selected signs get a 4-pixel stroke and unselected signs get 0.
                            // Every card is reset on each pass, not only the one that changed.
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacAriesBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
                            throw null;
                        }
                    }

                case 1:
                    // Taurus
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacTaurusBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacTaurusBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacTaurusBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacTaurusBtn");
                            throw null;
                        }
                    }

                case 2:
                    // Gemini
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacGeminiBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacGeminiBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacGeminiBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacGeminiBtn");
                            throw null;
                        }
                    }

                case 3:
                    // Cancer
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacCancerBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacCancerBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
                            throw null;
                        }
                    }

                case 4:
                    // Leo
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacLeoBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacLeoBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
                            throw null;
                        }
                    }

                case 5:
                    // Virgo
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacVirgoBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacVirgoBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacVirgoBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacVirgoBtn");
                            throw null;
                        }
                    }

                case 6:
                    // Libra
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacLibraBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacLibraBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacLibraBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacLibraBtn");
                            throw null;
                        }
                    }

                case 7:
                    // Scorpio
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacScorpioBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacScorpioBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
                            throw null;
                        }
                    }

                case 8:
                    // Sagittarius
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacSagittariusBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacSagittariusBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
                            throw null;
                        }
                    }

                case 9:
                    // Capricorn
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacCapricornBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacCapricornBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
                            throw null;
                        }
                    }

                case 10:
                    // Aquarius
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacAquariusBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacAquariusBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
                            throw null;
                        }
                    }

                case 11:
                    // Pisces
                    if (selectedZodiacs.contains(Integer.valueOf(zodiacId))) {
                        zodiacBtn = zodiacPiscesBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(4);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacPiscesBtn");
                            throw null;
                        }
                    } else {
                        zodiacBtn = zodiacPiscesBtn;
                        if (zodiacBtn != null) {
                            zodiacBtn.setStrokeWidth(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacPiscesBtn");
                            throw null;
                        }
                    }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            // ARG_PARAM2 carries the age range as [from, to]. An empty list leaves both bounds at
            // -1, which onViewCreated treats as unset. A non-empty list must hold at least two
            // entries, since index 1 is read for the upper bound.
            initialAgeFrom = args.getIntegerArrayList("ARG_PARAM2").isEmpty()
                    ? -1
                    : args.getIntegerArrayList("ARG_PARAM2").get(0);
            initialAgeTo = args.getIntegerArrayList("ARG_PARAM2").isEmpty()
                    ? -1
                    : args.getIntegerArrayList("ARG_PARAM2").get(1);

            // ARG_PARAM5 is read only when non-empty. Otherwise city and region keep their empty
            // defaults, which keeps location out of the clear count.
            if (!args.getStringArrayList("ARG_PARAM5").isEmpty()) {
                initialCity = args.getStringArrayList("ARG_PARAM5").get(0);
                initialRegion = args.getStringArrayList("ARG_PARAM5").get(args.getStringArrayList("ARG_PARAM5").size() - 1);
            }

            // The three selection lists are replaced by the bundle's lists, so the constructor's
            // empty lists apply only when there are no arguments. They hold Integer ids that the
            // update methods look up with contains.
            selectedSexes = args.getIntegerArrayList("ARG_PARAM1");
            selectedZodiacs = args.getIntegerArrayList("ARG_PARAM3");
            selectedProfileOptions = args.getIntegerArrayList("ARG_PARAM4");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        View whiteBack = view.findViewById(R.id.filter_people_white_background);
        Intrinsics.checkNotNullExpressionValue(whiteBack, "view.findViewById(R.id.f…_people_white_background)");
        filterWhiteBackground = whiteBack;
        backgroundWhiteView = whiteBack;

        View bgImageView = view.findViewById(R.id.filter_people_background_image_view);
        Intrinsics.checkNotNullExpressionValue(bgImageView, "view.findViewById(R.id.f…le_background_image_view)");
        backgroundImageView = (ImageView) bgImageView;

        View sheet = view.findViewById(R.id.filter_people_bottom_sheet);
        Intrinsics.checkNotNullExpressionValue(sheet, "view.findViewById(R.id.filter_people_bottom_sheet)");
        bottomSheet = (LinearLayout) sheet;

        View sexMail = view.findViewById(R.id.filter_people_sex_mail);
        Intrinsics.checkNotNullExpressionValue(sexMail, "view.findViewById(R.id.filter_people_sex_mail)");
        sexMailContainer = (LinearLayout) sexMail;

        View scroll = view.findViewById(R.id.filter_people_scroll_view);
        Intrinsics.checkNotNullExpressionValue(scroll, "view.findViewById(R.id.filter_people_scroll_view)");
        scrollView = (NestedScrollView) scroll;

        View clearContainer = view.findViewById(R.id.people_filter_clear_container_linear_layout);
        Intrinsics.checkNotNullExpressionValue(clearContainer, "view.findViewById(R.id.p…_container_linear_layout)");
        this.clearContainer = (LinearLayout) clearContainer;

        View clearCount = view.findViewById(R.id.people_filter_clear_count_text_view);
        Intrinsics.checkNotNullExpressionValue(clearCount, "view.findViewById(R.id.p…er_clear_count_text_view)");
        this.clearCount = (TextView) clearCount;

        View clearCard = view.findViewById(R.id.people_filter_clear_card_view);
        Intrinsics.checkNotNullExpressionValue(clearCard, "view.findViewById(R.id.p…e_filter_clear_card_view)");
        this.clearBtn = (CardView) clearCard;

        View sexFemail = view.findViewById(R.id.filter_people_sex_femail);
        Intrinsics.checkNotNullExpressionValue(sexFemail, "view.findViewById(R.id.filter_people_sex_femail)");
        sexFemailContainer = (LinearLayout) sexFemail;

        View sexNotChose = view.findViewById(R.id.filter_people_sex_not_chosen);
        Intrinsics.checkNotNullExpressionValue(sexNotChose, "view.findViewById(R.id.f…er_people_sex_not_chosen)");
        sexNotChosenContainer = (LinearLayout) sexNotChose;

        View sexMailView = view.findViewById(R.id.filter_people_sex_mail_view);
        Intrinsics.checkNotNullExpressionValue(sexMailView, "view.findViewById(R.id.f…ter_people_sex_mail_view)");
        sexMailCheckbox = sexMailView;

        View sexFemailView = view.findViewById(R.id.filter_people_sex_femail_view);
        Intrinsics.checkNotNullExpressionValue(sexFemailView, "view.findViewById(R.id.f…r_people_sex_femail_view)");
        sexFemailCheckbox = sexFemailView;

        View sexNotChoseView = view.findViewById(R.id.filter_people_sex_not_chosen_view);
        Intrinsics.checkNotNullExpressionValue(sexNotChoseView, "view.findViewById(R.id.f…ople_sex_not_chosen_view)");
        sexNotChosenCheckbox = sexNotChoseView;

        View ageFrom = view.findViewById(R.id.filter_people_age_from_edit_text);
        Intrinsics.checkNotNullExpressionValue(ageFrom, "view.findViewById(R.id.f…eople_age_from_edit_text)");
        ageFromEditText = (EditText) ageFrom;

        View ageTo = view.findViewById(R.id.filter_people_age_to_edit_text);
        Intrinsics.checkNotNullExpressionValue(ageTo, "view.findViewById(R.id.f…_people_age_to_edit_text)");
        ageToEditText = (EditText) ageTo;

        View location = view.findViewById(R.id.filter_people_location_edit_text);
        Intrinsics.checkNotNullExpressionValue(location, "view.findViewById(R.id.f…eople_location_edit_text)");
        locationEditText = (EditText) location;

        View locationClickable = view.findViewById(R.id.filter_people_location_clickable_view);
        Intrinsics.checkNotNullExpressionValue(locationClickable, "view.findViewById(R.id.f…_location_clickable_view)");
        locationClickableView = locationClickable;

        View profilesWithPhoto = view.findViewById(R.id.filter_people_profiles_with_photo);
        Intrinsics.checkNotNullExpressionValue(profilesWithPhoto, "view.findViewById(R.id.f…ople_profiles_with_photo)");
        profileWithPhotoContainer = (LinearLayout) profilesWithPhoto;

        View talkable = view.findViewById(R.id.filter_people_talkable);
        Intrinsics.checkNotNullExpressionValue(talkable, "view.findViewById(R.id.filter_people_talkable)");
        talkableContainer = (LinearLayout) talkable;

        View profilesWithPhotoView = view.findViewById(R.id.filter_people_profiles_with_photo_view);
        Intrinsics.checkNotNullExpressionValue(profilesWithPhotoView, "view.findViewById(R.id.f…profiles_with_photo_view)");
        profileWithPhotoCheckbox = profilesWithPhotoView;

        View talkableView = view.findViewById(R.id.filter_people_talkable_view);
        Intrinsics.checkNotNullExpressionValue(talkableView, "view.findViewById(R.id.f…ter_people_talkable_view)");
        talkableCheckbox = talkableView;

        View choseAll = view.findViewById(R.id.filter_people_chose_all);
        Intrinsics.checkNotNullExpressionValue(choseAll, "view.findViewById(R.id.filter_people_chose_all)");
        choseAllZodiac = (TextView) choseAll;

        View cancelAll = view.findViewById(R.id.filter_people_cancel_all);
        Intrinsics.checkNotNullExpressionValue(cancelAll, "view.findViewById(R.id.filter_people_cancel_all)");
        cancelAllZodiac = (TextView) cancelAll;

        View aries = view.findViewById(R.id.zodiac_aries_card_view);
        Intrinsics.checkNotNullExpressionValue(aries, "view.findViewById(R.id.zodiac_aries_card_view)");
        zodiacAriesBtn = (MaterialCardView) aries;

        View taurus = view.findViewById(R.id.zodiac_taurus_card_view);
        Intrinsics.checkNotNullExpressionValue(taurus, "view.findViewById(R.id.zodiac_taurus_card_view)");
        zodiacTaurusBtn = (MaterialCardView) taurus;

        View gemini = view.findViewById(R.id.zodiac_gemini_card_view);
        Intrinsics.checkNotNullExpressionValue(gemini, "view.findViewById(R.id.zodiac_gemini_card_view)");
        zodiacGeminiBtn = (MaterialCardView) gemini;

        View cancer = view.findViewById(R.id.zodiac_cancer_card_view);
        Intrinsics.checkNotNullExpressionValue(cancer, "view.findViewById(R.id.zodiac_cancer_card_view)");
        zodiacCancerBtn = (MaterialCardView) cancer;

        View leo = view.findViewById(R.id.zodiac_leo_card_view);
        Intrinsics.checkNotNullExpressionValue(leo, "view.findViewById(R.id.zodiac_leo_card_view)");
        zodiacLeoBtn = (MaterialCardView) leo;

        View virgo = view.findViewById(R.id.zodiac_virgo_card_view);
        Intrinsics.checkNotNullExpressionValue(virgo, "view.findViewById(R.id.zodiac_virgo_card_view)");
        zodiacVirgoBtn = (MaterialCardView) virgo;

        View libra = view.findViewById(R.id.zodiac_libra_card_view);
        Intrinsics.checkNotNullExpressionValue(libra, "view.findViewById(R.id.zodiac_libra_card_view)");
        zodiacLibraBtn = (MaterialCardView) libra;

        View scorpio = view.findViewById(R.id.zodiac_scorpio_card_view);
        Intrinsics.checkNotNullExpressionValue(scorpio, "view.findViewById(R.id.zodiac_scorpio_card_view)");
        zodiacScorpioBtn = (MaterialCardView) scorpio;

        View sagittarius = view.findViewById(R.id.zodiac_sagittarius_card_view);
        Intrinsics.checkNotNullExpressionValue(sagittarius, "view.findViewById(R.id.z…ac_sagittarius_card_view)");
        zodiacSagittariusBtn = (MaterialCardView) sagittarius;

        View capricorn = view.findViewById(R.id.zodiac_capricorn_card_view);
        Intrinsics.checkNotNullExpressionValue(capricorn, "view.findViewById(R.id.zodiac_capricorn_card_view)");
        zodiacCapricornBtn = (MaterialCardView) capricorn;

        View aquarius = view.findViewById(R.id.zodiac_aquarius_card_view);
        Intrinsics.checkNotNullExpressionValue(aquarius, "view.findViewById(R.id.zodiac_aquarius_card_view)");
        zodiacAquariusBtn = (MaterialCardView) aquarius;

        View pisces = view.findViewById(R.id.zodiac_pisces_card_view);
        Intrinsics.checkNotNullExpressionValue(pisces, "view.findViewById(R.id.zodiac_pisces_card_view)");
        zodiacPiscesBtn = (MaterialCardView) pisces;

        View applyCard = view.findViewById(R.id.filter_people_apply_card_view);
        Intrinsics.checkNotNullExpressionValue(applyCard, "view.findViewById(R.id.f…r_people_apply_card_view)");
        this.applyBtn = (CardView) applyCard;

        View applyImage = view.findViewById(R.id.filter_people_apply_image_view);
        Intrinsics.checkNotNullExpressionValue(applyImage, "view.findViewById(R.id.f…_people_apply_image_view)");
        applyImageView = (ImageView) applyImage;
        applyBackground = applyImageView;

        // This first access builds the behavior from bottomSheet, which must already be assigned
        // above. Calling it any earlier would throw from the lazy initializer.
        getBottomSheetBehavior().setHideable(true);
        getBottomSheetBehavior().setState(5);

        // View.post queues this runnable, so it runs later on the UI thread rather than during
        // this method.
        bottomSheet.post(new androidx.emoji2.text.m_2(14, this));

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine2(this, null));

        // Restored bounds are written only when set. The location field is always written, and an
        // empty city leaves it blank.
        if (initialAgeFrom != -1) {
            ageFromEditText.setText(String.valueOf(initialAgeFrom));
        }
        if (initialAgeTo != -1) {
            ageToEditText.setText(String.valueOf(initialAgeTo));
        }
        locationEditText.setText(initialCity);

        View scrollContainer = scrollView;
        if (scrollContainer != null) {
            scrollContainer.setOnScrollChangeListener(new NoOpScrollChangeListener());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }

        scrollView.setOnTouchListener(new MapTouchDispatcher(this, 3));

        clearBtn.setOnClickListener(new FilterClickListener2(this, 0));

        // The watchers are attached only after the restored ages and city have been written above,
        // so pre-filling the fields does not fire them.
        ageFromEditText.addTextChangedListener(new ReloadOnTextChangeWatcher(this));
        ageToEditText.addTextChangedListener(new ReloadOnTextChangeWatcherTwo(this));
        locationEditText.addTextChangedListener(new ReloadOnTextChangeWatcherThree(this));

        choseAllZodiac.setOnClickListener(new ZodiacSelectClickListener(this, 0));

        cancelAllZodiac.setOnClickListener(new ZodiacLibraClickListener(this, 0));

        locationClickableView.setOnClickListener(new CityPickerClickListener(this, 0));

        applyBtn.setOnClickListener(new SearchClickListener(this, 0));

        // These refreshes read the view fields assigned above and throw if any is still unset, so
        // they must stay after the lookups. They also run after the age fields are pre-filled, so
        // the first clear count includes restored ages.
        updateSexCheckboxes();
        updateZodiacAllButtons();
        updateZodiacStrokes();
        updateProfileCheckboxes();

        getBottomSheetBehavior().addBottomSheetCallback(new BottomSheetStateCallback(this));

        // Listener classes here are shared between unrelated views and told apart only by the
        // integer argument. For example, FilterClickListener2 takes 0 on the clear button and
        // 1 on Leo. Keep each class and argument paired with its view when rewiring.
        sexMailContainer.setOnClickListener(new FilterCheckboxClickListener(this, 1));
        sexFemailContainer.setOnClickListener(new FilterClickListener(this, 1));
        sexNotChosenContainer.setOnClickListener(new ZodiacFilterClickListener(this, 1));

        zodiacAriesBtn.setOnClickListener(new ZodiacClickListener(this, 0));
        zodiacTaurusBtn.setOnClickListener(new FilterCheckboxClickListener(this, 0));
        zodiacGeminiBtn.setOnClickListener(new FilterClickListener(this, 0));
        zodiacCancerBtn.setOnClickListener(new ZodiacFilterClickListener(this, 0));
        zodiacLeoBtn.setOnClickListener(new FilterClickListener2(this, 1));
        zodiacVirgoBtn.setOnClickListener(new ZodiacSelectClickListener(this, 1));
        // From here each field is checked in a nested chain. The first field still unset stops the
        // wiring with an exception naming it, and the views after it get no listener.
        MaterialCardView libraBtn = zodiacLibraBtn;
        if (libraBtn != null) {
            libraBtn.setOnClickListener(new ZodiacLibraClickListener(this, 1));
            MaterialCardView scorpioBtn = zodiacScorpioBtn;
            if (scorpioBtn != null) {
                scorpioBtn.setOnClickListener(new CityPickerClickListener(this, 1));
                MaterialCardView sagittariusBtn = zodiacSagittariusBtn;
                if (sagittariusBtn != null) {
                    sagittariusBtn.setOnClickListener(new SearchClickListener(this, 1));
                    MaterialCardView capricornBtn = zodiacCapricornBtn;
                    if (capricornBtn != null) {
                        capricornBtn.setOnClickListener(new ZodiacClickListener(this, 1));
                        MaterialCardView aquariusBtn = zodiacAquariusBtn;
                        if (aquariusBtn != null) {
                            aquariusBtn.setOnClickListener(new ProfileToggleClickListener(this, 0));
                            MaterialCardView piscesBtn = zodiacPiscesBtn;
                            if (piscesBtn != null) {
                                piscesBtn.setOnClickListener(new FilterOptionClickListener(this, 0));
                                LinearLayout profilesPhotoBtn = profileWithPhotoContainer;
                                if (profilesPhotoBtn != null) {
                                    profilesPhotoBtn.setOnClickListener(new ProfileToggleClickListener(this, 1));
                                    LinearLayout talkableBtn = talkableContainer;
                                    if (talkableBtn != null) {
                                        talkableBtn.setOnClickListener(new FilterOptionClickListener(this, 1));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("talkableContainer");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("profileWithPhotoContainer");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("zodiacPiscesBtn");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zodiacLibraBtn");
            throw null;
        }
    }
}

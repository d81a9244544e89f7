/*
 * Click handler chosen by classId: 0 applies the filter, and any other value toggles zodiac index
 * 8 with the Sagittarius card. Applying reads both age fields, writes five entries (sex, age,
 * zodiac, limitations, city) into the fragment's filterValues map, passes that map to the static
 * onFilterApplied callback when one is set, and hides the bottom sheet. If either age field holds
 * text that is not an integer, the click returns early and nothing is written, sent or closed.
 */
package app.filter;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class SearchClickListener implements View.OnClickListener {
    public final int classId;
    public final PeopleFilterFragment fragment;

    public SearchClickListener(final PeopleFilterFragment fragment, final int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                PeopleFilterFragment peopleFilterFragment = this.fragment;
                Function1 function1 = PeopleFilterFragment.onFilterApplied;
                Intrinsics.checkNotNullParameter(peopleFilterFragment, "this$0");
                // Holds exactly two entries when stored: lower then upper age, with -1 marking an
                // empty field.
                List arrayList = new ArrayList();
                EditText editText = peopleFilterFragment.ageFromEditText;
                Integer num = null;
                if (editText != null) {
                    CharSequence text = editText.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "ageFromEditText.text");
                    // Empty text means no bound, shown as -1. Example: an empty from field and
                    // "30" in the to field give [-1, 30].
                    if (text.length() == 0) {
                        num = -1;
                    } else {
                        EditText editText2 = peopleFilterFragment.ageFromEditText;
                        if (editText2 != null) {
                            try {
                                // parseInt does not trim, so text such as "25 " or a number beyond
                                // int range throws and ends the click with no filter applied.
                                num = Integer.parseInt(editText2.getText().toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ageFromEditText");
                            throw null;
                        }
                    }
                    arrayList.add(num);
                    EditText editText3 = peopleFilterFragment.ageToEditText;
                    if (editText3 != null) {
                        CharSequence text2 = editText3.getText();
                        Intrinsics.checkNotNullExpressionValue(text2, "ageToEditText.text");
                        if (text2.length() == 0) {
                            num = -1;
                        } else {
                            EditText editText4 = peopleFilterFragment.ageToEditText;
                            if (editText4 != null) {
                                try {
                                    num = Integer.parseInt(editText4.getText().toString());
                                } catch (NumberFormatException e) {
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ageToEditText");
                                throw null;
                            }
                        }
                        arrayList.add(num);
                        // Entries are written only after both fields parse, so a parse failure
                        // leaves the previous map contents as they were.
                        peopleFilterFragment.filterValues.put("sex", peopleFilterFragment.selectedSexes);
                        peopleFilterFragment.filterValues.put("age", arrayList);
                        peopleFilterFragment.filterValues.put("zodiac", peopleFilterFragment.selectedZodiacs);
                        peopleFilterFragment.filterValues.put("limitations", peopleFilterFragment.selectedProfileOptions);
                        Map map = peopleFilterFragment.filterValues;
                        // Empty city or region strings are dropped. Example: city "X" and region
                        // "" give ["X"]; both empty give an empty list.
                        Iterable asList3 = ArraysKt.asList(new String[]{peopleFilterFragment.initialCity, peopleFilterFragment.initialRegion});
                        List arrayList4 = new ArrayList();
                        for (Object next3 : asList3) {
                            if (((String) next3).length() > 0) {
                                arrayList4.add(next3);
                            }
                        }
                        map.put("city", arrayList4);
                        Function1 function12 = PeopleFilterFragment.onFilterApplied;
                        // With no callback registered, the filter is still written to the map and
                        // the sheet still closes.
                        if (function12 != null) {
                            function12.invoke(peopleFilterFragment.filterValues);
                        }
                        // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet closes after
                        // the callback has run.
                        peopleFilterFragment.getBottomSheetBehavior().setState(5);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("ageToEditText");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ageFromEditText");
                throw null;
            default:
                PeopleFilterFragment peopleFilterFragment2 = this.fragment;
                Function1 function13 = PeopleFilterFragment.onFilterApplied;
                Intrinsics.checkNotNullParameter(peopleFilterFragment2, "this$0");
                // Toggle for index 8: stroke 4 and added when absent, stroke 0 and removed when
                // present.
                if (peopleFilterFragment2.selectedZodiacs.contains(8)) {
                    MaterialCardView materialCardView = peopleFilterFragment2.zodiacSagittariusBtn;
                    if (materialCardView != null) {
                        materialCardView.setStrokeWidth(0);
                        // Boxed so the element 8 is removed rather than position 8.
                        peopleFilterFragment2.selectedZodiacs.remove(Integer.valueOf(8));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
                        throw null;
                    }
                } else {
                    MaterialCardView materialCardView2 = peopleFilterFragment2.zodiacSagittariusBtn;
                    if (materialCardView2 != null) {
                        int i2 = 4;
                        materialCardView2.setStrokeWidth(i2);
                        peopleFilterFragment2.selectedZodiacs.add(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
                        throw null;
                    }
                }
                // Refreshes the select-all controls from the updated selection.
                peopleFilterFragment2.updateZodiacAllButtons();
                return;
        }
    }
}

/*
 * Binds a loaded UserProfile to AccountSettingsFragment's account-settings views. invoke stores
 * the profile as the fragment's currentUser and fills the age field. It marks the chosen sex and
 * zodiac cards with a stroke of 4 and scrolls the zodiac row toward the chosen card. It then
 * copies the profile's gallery into the fragment's list, refreshes it, and attaches a watcher to
 * the age field. Every step reads view fields that must already be assigned. The first missing one
 * throws and leaves the earlier steps applied.
 */
package app.ui2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import app.camera.TypeHash;
import app.model2.UserProfile;
import com.google.android.material.card.MaterialCardView;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileBinder extends Lambda implements Function1 {
      public UserProfileBinder(AccountSettingsFragment accountSettingsFragment) {
          super(1);
          this.screen = accountSettingsFragment;
      }

      @Override
      public final Object invoke(Object obj) {
          UserProfile it = (UserProfile) obj;
          AccountSettingsFragment screen = this.screen;
          // A null profile throws here, before any fragment field is changed.
          Intrinsics.checkNotNullExpressionValue(it, "user");
          // Stored first, because the gallery step below reads the profile back from the fragment.
          screen.currentUser = it;
          // An age of -1 skips the field and keeps its current text. Any other value, such as 27,
          // is shown as "27".
          if (it.age != -1) {
              TextView textView = this.screen.ageEditText;
              if (textView != null) {
                  textView.setText(String.valueOf(it.age));
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("ageEditText");
                  throw null;
              }
          }
          AccountSettingsFragment screen2 = this.screen;
          // The index stored here is read back through getZodiacSign below to choose the card to
          // highlight.
          screen2.setZodiacSign(TypeHash.ordinal(it.zodiac));
          // The value is stored before the checks. A value other than 0, 1 or 2 leaves all three
          // sex cards unchanged.
          int sexSelected = TypeHash.ordinal(it.sex);
          screen2.sexSelected = sexSelected;
          // Exactly one card gets stroke 4 and the other two get 0: 0 strokes sexManCardView, 1
          // sexWomanCardView and 2 sexNotChosenCardView.
          if (sexSelected == 0) {
              screen2.sexSelected = 0;
              MaterialCardView materialCardView = screen2.sexNotChosenCardView;
              if (materialCardView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sexNotChosenCardView");
                  throw null;
              }
              materialCardView.setStrokeWidth(0);
              MaterialCardView materialCardView2 = screen2.sexManCardView;
              if (materialCardView2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sexManCardView");
                  throw null;
              }
              materialCardView2.setStrokeWidth(4);
              MaterialCardView materialCardView3 = screen2.sexWomanCardView;
              if (materialCardView3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sexWomanCardView");
                  throw null;
              }
              materialCardView3.setStrokeWidth(0);
          } else if (sexSelected == 1) {
              screen2.sexSelected = 1;
              MaterialCardView materialCardView4 = screen2.sexNotChosenCardView;
              if (materialCardView4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sexNotChosenCardView");
                  throw null;
              }
              materialCardView4.setStrokeWidth(0);
              MaterialCardView materialCardView5 = screen2.sexManCardView;
              if (materialCardView5 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sexManCardView");
                  throw null;
              }
              materialCardView5.setStrokeWidth(0);
              MaterialCardView materialCardView6 = screen2.sexWomanCardView;
              if (materialCardView6 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sexWomanCardView");
                  throw null;
              }
              materialCardView6.setStrokeWidth(4);
          } else if (sexSelected == 2) {
              screen2.sexSelected = 2;
              MaterialCardView materialCardView7 = screen2.sexNotChosenCardView;
              if (materialCardView7 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sexNotChosenCardView");
                  throw null;
              }
              materialCardView7.setStrokeWidth(4);
              MaterialCardView materialCardView8 = screen2.sexManCardView;
              if (materialCardView8 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sexManCardView");
                  throw null;
              }
              materialCardView8.setStrokeWidth(0);
              MaterialCardView materialCardView9 = screen2.sexWomanCardView;
              if (materialCardView9 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sexWomanCardView");
                  throw null;
              }
              materialCardView9.setStrokeWidth(0);
          }
          AccountSettingsFragment screen3 = this.screen;
          // Receives the highlighted zodiac card's screen x and y for the scroll step below.
          int[] iArr = new int[2];
          int i = screen3.getZodiacSign();
          // Indices 0 to 11 each match one sign button. Only the matched card's stroke is set; the
          // other zodiac cards keep whatever stroke they had.
          if (i == 0) {
              MaterialCardView materialCardView10 = screen3.zodiacAriesBtn;
              if (materialCardView10 != null) {
                  materialCardView10.setStrokeWidth(4);
                  MaterialCardView materialCardView11 = screen3.zodiacAriesBtn;
                  if (materialCardView11 != null) {
                      // The card's screen position is read right after its stroke is set, from the
                      // same field.
                      materialCardView11.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
                  throw null;
              }
          } else if (i == 1) {
              MaterialCardView materialCardView12 = screen3.zodiacTaurusBtn;
              if (materialCardView12 != null) {
                  materialCardView12.setStrokeWidth(4);
                  MaterialCardView materialCardView13 = screen3.zodiacTaurusBtn;
                  if (materialCardView13 != null) {
                      materialCardView13.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacTaurusBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacTaurusBtn");
                  throw null;
              }
          } else if (i == 2) {
              MaterialCardView materialCardView14 = screen3.zodiacGeminiBtn;
              if (materialCardView14 != null) {
                  materialCardView14.setStrokeWidth(4);
                  MaterialCardView materialCardView15 = screen3.zodiacGeminiBtn;
                  if (materialCardView15 != null) {
                      materialCardView15.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacGeminiBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacGeminiBtn");
                  throw null;
              }
          } else if (i == 3) {
              MaterialCardView materialCardView16 = screen3.zodiacCancerBtn;
              if (materialCardView16 != null) {
                  materialCardView16.setStrokeWidth(4);
                  MaterialCardView materialCardView17 = screen3.zodiacCancerBtn;
                  if (materialCardView17 != null) {
                      materialCardView17.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
                  throw null;
              }
          } else if (i == 4) {
              MaterialCardView materialCardView18 = screen3.zodiacLeoBtn;
              if (materialCardView18 != null) {
                  materialCardView18.setStrokeWidth(4);
                  MaterialCardView materialCardView19 = screen3.zodiacLeoBtn;
                  if (materialCardView19 != null) {
                      materialCardView19.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
                  throw null;
              }
          } else if (i == 5) {
              MaterialCardView materialCardView20 = screen3.zodiacVirgoBtn;
              if (materialCardView20 != null) {
                  materialCardView20.setStrokeWidth(4);
                  MaterialCardView materialCardView21 = screen3.zodiacVirgoBtn;
                  if (materialCardView21 != null) {
                      materialCardView21.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacVirgoBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacVirgoBtn");
                  throw null;
              }
          } else if (i == 6) {
              MaterialCardView materialCardView22 = screen3.zodiacLibraBtn;
              if (materialCardView22 != null) {
                  materialCardView22.setStrokeWidth(4);
                  MaterialCardView materialCardView23 = screen3.zodiacLibraBtn;
                  if (materialCardView23 != null) {
                      materialCardView23.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacLibraBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacLibraBtn");
                  throw null;
              }
          } else if (i == 7) {
              MaterialCardView materialCardView24 = screen3.zodiacScorpioBtn;
              if (materialCardView24 != null) {
                  materialCardView24.setStrokeWidth(4);
                  MaterialCardView materialCardView25 = screen3.zodiacScorpioBtn;
                  if (materialCardView25 != null) {
                      materialCardView25.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
                  throw null;
              }
          } else if (i == 8) {
              MaterialCardView materialCardView26 = screen3.zodiacSagittariusBtn;
              if (materialCardView26 != null) {
                  materialCardView26.setStrokeWidth(4);
                  MaterialCardView materialCardView27 = screen3.zodiacSagittariusBtn;
                  if (materialCardView27 != null) {
                      materialCardView27.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
                  throw null;
              }
          } else if (i == 9) {
              MaterialCardView materialCardView28 = screen3.zodiacCapricornBtn;
              if (materialCardView28 != null) {
                  materialCardView28.setStrokeWidth(4);
                  MaterialCardView materialCardView29 = screen3.zodiacCapricornBtn;
                  if (materialCardView29 != null) {
                      materialCardView29.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
                  throw null;
              }
          } else if (i == 10) {
              MaterialCardView materialCardView30 = screen3.zodiacAquariusBtn;
              if (materialCardView30 != null) {
                  materialCardView30.setStrokeWidth(4);
                  MaterialCardView materialCardView31 = screen3.zodiacAquariusBtn;
                  if (materialCardView31 != null) {
                      materialCardView31.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
                  throw null;
              }
          } else if (i == 11) {
              MaterialCardView materialCardView32 = screen3.zodiacPiscesBtn;
              if (materialCardView32 != null) {
                  materialCardView32.setStrokeWidth(4);
                  MaterialCardView materialCardView33 = screen3.zodiacPiscesBtn;
                  if (materialCardView33 != null) {
                      materialCardView33.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacPiscesBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacPiscesBtn");
                  throw null;
              }
          } else {
              MaterialCardView materialCardView34 = screen3.zodiacNotChosenBtn;
              if (materialCardView34 != null) {
                  materialCardView34.setStrokeWidth(4);
                  MaterialCardView materialCardView35 = screen3.zodiacNotChosenBtn;
                  if (materialCardView35 != null) {
                      materialCardView35.getLocationOnScreen(iArr);
                  } else {
                      Intrinsics.throwUninitializedPropertyAccessException("zodiacNotChosenBtn");
                      throw null;
                  }
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("zodiacNotChosenBtn");
                  throw null;
              }
          }
          HorizontalScrollView horizontalScrollView = screen3.zodiacScrollView;
          // If the scroll view is unassigned, the throw comes only after the sex and zodiac cards
          // are already styled.
          if (horizontalScrollView != null) {
              int[] scrollLoc = new int[2];
              horizontalScrollView.getLocationOnScreen(scrollLoc);
              // Scrolls so the chosen card lands 100 px from the scroll view's left edge. With
              // scrollX 300, card x 900 and scroll view x 50, the new scrollX is 300 + 900 - 50 -
              // 100 = 1050. HorizontalScrollView clamps the value to its scrollable range.
              horizontalScrollView.scrollTo(horizontalScrollView.getScrollX() + iArr[0] - scrollLoc[0] - 100, horizontalScrollView.getScrollY());
              AccountSettingsFragment accountSettingsFragment = this.screen;
              // Reads the gallery of the profile stored at the start of invoke, which is this same
              // profile.
              List<Map<String, Object>> gallery = accountSettingsFragment.currentUser.gallery;
              accountSettingsFragment.galleryItems.clear();
              // The list is cleared before refilling, so items from an earlier profile do not
              // remain. For example, a 3-item gallery replaces a previous 5-item one exactly.
              accountSettingsFragment.galleryItems.addAll(gallery);
              // Runs after the list is fully replaced, so the refresh sees only the new items.
              accountSettingsFragment.refreshGallery();
              AccountSettingsFragment accountSettingsFragment2 = this.screen;
              TextView textView2 = accountSettingsFragment2.ageEditText;
              if (textView2 != null) {
                  // The age text was set earlier, before this watcher is attached, so it does not
                  // fire for that text. Each invoke adds one more watcher, and earlier ones stay
                  // attached.
                  SearchTextListener ageListener = new SearchTextListener(accountSettingsFragment2);
                  textView2.addTextChangedListener(new CallbackTextWatcher(ageListener));
                  if (this.screen.locationEditText == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("locationEditText");
                      throw null;
                  }
                  View view = this.screen.locationClickableView;
                  if (view != null) {
                      return Unit.INSTANCE;
                  }
                  Intrinsics.throwUninitializedPropertyAccessException("locationClickableView");
                  throw null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("ageEditText");
              throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("zodiacScrollView");
          throw null;
      }

      public final AccountSettingsFragment screen;
}

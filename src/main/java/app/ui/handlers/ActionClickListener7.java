/*
 * Routes one click to one of eleven screen actions, or to a fallback. actionId is fixed at
 * construction and picks a switch branch, and that branch casts target to the type it expects, so
 * the pair must match or onClick throws ClassCastException. Most branches are small: setting an
 * overlay's visibility, popping the parent fragment back stack, dismissing a dialog, or updating a
 * selection on a fragment. The expanded-photo branch is the largest: it gets a bitmap from the
 * photo's ImageView, writes it as a JPEG under the public Pictures directory, and asks the media
 * scanner to index it. Any other id passes target and the clicked view to b_2.m.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;

import app.avatar.InfoSexFragment;
import app.avatar.InfoZodiacPickFragment;
import app.filter.UserProfileFragment;
import app.model2.UserProfile;
import app.ui2.ChangePasswordFragment;
import app.ui2.ExpandedPhotoFragment;
import app.ui2.MapFragment;
import app.ui2.MediaScanListener;
import app.ui2.ViewsFragment;
import app.viewholder.ExpandedStoryViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

public final class ActionClickListener7 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 10 have their own cases, and any other
     * value goes to the default.
     */
    public final int actionId;
    /**
     * The object acted on. Its runtime type must be the one the branch for actionId casts to, and
     * each numbered branch null-checks it before use.
     */
    public final Object target;

    public ActionClickListener7(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                ExpandedStoryViewHolder holder = (ExpandedStoryViewHolder) target;
                // Throws if target is null, before the overlay is touched. Otherwise the overlay's
                // visibility is set to 8.
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.overlayView.setVisibility(8);
                return;
            }
            case 1: {
                Fragment fragment = (ChangePasswordFragment) target;
                int stableFlags = ChangePasswordFragment.stableFlags;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Leaves the screen by popping the top entry of the fragment manager that holds
                // this fragment. popBackStack is asynchronous, so the pop runs on the manager's
                // next pass, not inside this click.
                fragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 2: {
                Fragment fragment = (ExceptingUsersFragment) target;
                Function1<? super Integer, Unit> onResult = ExceptingUsersFragment.onIndexChanged;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The same single asynchronous pop as action 1, for the excepting-users screen.
                fragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 3: {
                ExpandedPhotoFragment fragment = (ExpandedPhotoFragment) target;
                int stableFlags = ExpandedPhotoFragment.stableFlags;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImageView imageView = fragment.imageView;
                // A null imageView means it was never assigned. The throw reports it as an
                // uninitialized property, and nothing is saved.
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    throw null;
                }
                Drawable drawable = imageView.getDrawable();
                Intrinsics.checkNotNullExpressionValue(drawable, "imageView.drawable");
                BitmapDrawable bitmapDrawable;
                Bitmap bitmap;
                // A BitmapDrawable with a non-null bitmap is used directly, so the saved file has
                // that bitmap's pixels with no redraw.
                if (drawable instanceof BitmapDrawable
                        && (bitmapDrawable = (BitmapDrawable) drawable).getBitmap() != null) {
                    bitmap = bitmapDrawable.getBitmap();
                } else {
                    // Draws the drawable into a new bitmap when it is not already backed by one.
                    if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);
                    } else {
                        // A drawable with no positive intrinsic size still gets a 1 by 1 bitmap,
                        // so the canvas and compress steps always have a target.
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    }
                    Canvas canvas = new Canvas(bitmap);
                    // Bounds cover the whole canvas so the drawable fills the bitmap. For example,
                    // an intrinsic size of 640 by 480 gives bounds 0, 0, 640, 480.
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
                if (bitmap != null) {
                    String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .toString();
                    Intrinsics.checkNotNullExpressionValue(picturesDir, "getExternalStoragePublic\u2026TORY_PICTURES).toString()");
                    // Images go to a saved_images folder under the public Pictures directory. The
                    // result of mkdirs is not checked, so if the folder cannot be made, the
                    // failure shows only when the stream opens and reaches the catch below.
                    File directory = new File(Intrinsics.stringPlus(picturesDir, "/saved_images"));
                    directory.mkdirs();
                    // The name takes a random value from 0 to 9999, so repeated saves can land on
                    // an existing path. Such a name is drawn again, so no earlier image is replaced.
                    String fileName = "Image-" + new Random().nextInt(10000) + ".jpg";
                    File file = new File(directory, fileName);
                    while (file.exists()) {
                        file = new File(directory, "Image-" + new Random().nextInt(10000) + ".jpg");
                    }
                    // The stream is closed also when compress throws.
                    try (FileOutputStream stream = new FileOutputStream(file)) {
                        // Quality is 90 out of 100. JPEG has no alpha channel, so transparent
                        // pixels do not keep their transparency in the file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                        stream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On any failure the partly written file is removed and a toast is shown.
                        // The return skips the media scan below.
                        file.delete();
                        Toast.makeText(fragment.requireContext(), "Could not save image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only after a successful write. The scan indexes the new file in the
                    // media store, and MediaScanListener receives the completion.
                    MediaScannerConnection.scanFile(fragment.requireContext(), new String[]{file.toString()}, null,
                            new MediaScanListener());
                }
                return;
            }
            case 4: {
                Dialog dialog = (Dialog) target;
                UserProfile selectedUser = MapFragment.selectedUser;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Closes the dialog given as target.
                dialog.dismiss();
                return;
            }
            case 5: {
                PaymentScreenFragment fragment = (PaymentScreenFragment) target;
                int stableFlags = PaymentScreenFragment.defaultSelection;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Marks option 1 as the selected cost on the payment screen.
                fragment.setSelectedCost(1);
                return;
            }
            case 6: {
                SpecificUsersFragment sheet = (SpecificUsersFragment) target;
                Function1<? super List<UserProfile>, Unit> onUsersSelected = SpecificUsersFragment.usersCallback;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Sets the behavior's state to 5 before reporting. The callback then receives the
                // fragment's current selectedUsers list.
                sheet.getBehavior().setState(5);
                Function1 callback = SpecificUsersFragment.usersCallback;
                // The static callback may be null when none is registered. The state change above
                // still happens in that case.
                if (callback != null) {
                    callback.invoke(sheet.selectedUsers);
                }
                return;
            }
            case 7: {
                Fragment fragment = (ViewsFragment) target;
                int stableFlags = ViewsFragment.stableFlags;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int popCount = 0;
                // The count is read once, before the loop. For 2 entries the loop pops with
                // popCount 0, 1 and 2 and returns after the third call. With 0 entries it still
                // pops once.
                int backStackCount = fragment.getParentFragmentManager().getBackStackEntryCount();
                // Pops the back stack once more than the entry count read beforehand.
                if (backStackCount >= 0) {
                    while (true) {
                        fragment.getParentFragmentManager().popBackStack();
                        if (popCount == backStackCount) {
                            return;
                        }
                        popCount++;
                    }
                }
                return;
            }
            case 8: {
                InfoSexFragment fragment = (InfoSexFragment) target;
                int stableFlags = InfoSexFragment.stableFlags;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // runAnimation runs only while animationDone is false. Later taps only move the
                // highlight.
                if (!fragment.animationDone) {
                    fragment.runAnimation();
                }
                // Stores 1 as selectedSex. womanCardView then gets stroke width 4 while the other
                // two cards are set to 0, so only one card shows a border.
                fragment.selectedSex = 1;
                MaterialCardView otherCardView = fragment.otherCardView;
                if (otherCardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otherCardView");
                    throw null;
                }
                otherCardView.setStrokeWidth(0);
                MaterialCardView womanCardView = fragment.womanCardView;
                if (womanCardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("womanCardView");
                    throw null;
                }
                womanCardView.setStrokeWidth(4);
                MaterialCardView manCardView = fragment.manCardView;
                if (manCardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manCardView");
                    throw null;
                }
                manCardView.setStrokeWidth(0);
                return;
            }
            case 9: {
                InfoZodiacPickFragment fragment = (InfoZodiacPickFragment) target;
                int stableFlags = InfoZodiacPickFragment.stableFlags;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Tapping the card whose sign value is 3 toggles it. If it is already selected,
                // its border goes and selectedSign becomes -1. Otherwise clearSelection runs first
                // so the previously chosen card loses its highlight, and then this card gets width
                // 4.
                if (fragment.selectedSign == 3) {
                    MaterialCardView zodiacCancerBtn = fragment.zodiacCancerBtn;
                    if (zodiacCancerBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
                        throw null;
                    }
                    zodiacCancerBtn.setStrokeWidth(0);
                    fragment.selectedSign = -1;
                } else {
                    fragment.clearSelection();
                    MaterialCardView zodiacCancerBtn = fragment.zodiacCancerBtn;
                    if (zodiacCancerBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
                        throw null;
                    }
                    zodiacCancerBtn.setStrokeWidth(4);
                    fragment.selectedSign = 3;
                }
                // Runs on both paths, so a deselection is reported as well as a selection.
                fragment.onZodiacChanged();
                return;
            }
            case 10: {
                Fragment fragment = (UserProfileFragment) target;
                int stableFlags = UserProfileFragment.stableFlags;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getParentFragmentManager().popBackStack();
                return;
            }
            default:
                // Any actionId outside 0 to 10 casts target to b_2 and hands it, with the view, to
                // m. target is not null-checked on this path.
                ru.lorvimex.tds.sdk.l.b_2.m((ru.lorvimex.tds.sdk.l.b_2) target, view);
                return;
        }
    }
}

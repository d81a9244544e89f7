/*
 * Screen that shows the QR code, avatar and @name of the user held in MapFragment.currentUser,
 * with an animated share button. onViewCreated binds every view and starts the share background
 * animation. It then encodes a link carrying the user's uid into a QR bitmap tinted by
 * applyGradient. It loads the avatar with Glide, through a DrawableLoadListener built from
 * ClearAvatarText and AvatarTextUpdater, and finally sets click listeners on the share card and
 * the cancel view. When currentUser is null, the QR code, avatar and name are skipped, but the
 * buttons are still wired.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalritra.heavenappandroid.R;

import app.ui.handlers.ScreenClickListener;
import app.ui.clicks.ClickActionListener;
import app.model2.UserProfile;
import qrcode.QrCodeGenerator;
import app.camera.ViewUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class QrCodeFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public ImageView avatarImageView;
    public TextView myAvatarTextView;
    /** The same avatar text view under the name ClearAvatarText reads. */
    public TextView avatarTextView;
    public ImageView qrCodeImageView;
    public TextView nameTextView;
    public CardView shareCardView;
    public ImageView shareBackgroundImageView;
    public View cancelButton;

    public QrCodeFragment() {
        super(R.layout.fragment_qr_code);
    }

    /**
     * Returns a new ARGB_8888 copy of the bitmap with a diagonal gradient between two fixed
     * colours laid over it, from the top-left corner to the bottom-right. SCREEN blending gives
     * dark pixels the gradient colour and keeps white pixels white. The input bitmap is only read,
     * never drawn onto.
     */
    public static Bitmap applyGradient(Bitmap originalBitmap) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The source is drawn unscaled at the origin, so before the overlay the copy matches it
        // pixel for pixel.
        canvas.drawBitmap(originalBitmap, 0.0f, 0.0f, (Paint) null);
        Paint paint = new Paint();
        // CLAMP extends the end colours past the end points; the rectangle drawn below spans
        // exactly from one end point to the other.
        paint.setShader(new LinearGradient(0.0f, 0.0f, (float) width, (float) height, Color.parseColor("#07CCF9"), Color.parseColor("#D44FD0"), Shader.TileMode.CLAMP));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        // The rectangle covers the whole bitmap, so every pixel is blended with the gradient.
        canvas.drawRect(0.0f, 0.0f, (float) width, (float) height, paint);
        return createBitmap;
    }

    /**
     * Launches QrCodeAnimationCoroutine on the IO dispatcher, passing the drawable resource id and
     * the target view. The scope and its Job are created per call and not stored, so each call
     * starts an independent coroutine.
     */
    public final void playBackgroundAnimation(ImageView frameLayout, int i) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob job = JobKt.Job(null);
        // getClass serves only as a null check on the dispatcher before it is combined with the
        // job.
        dispatcher.getClass();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QrCodeAnimationCoroutine(i, frameLayout, this, (Continuation) null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.qr_code_my_avatar_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q\u2026ode_my_avatar_image_view)");
        this.avatarImageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.qr_code_my_avatar_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.q\u2026code_my_avatar_text_view)");
        this.myAvatarTextView = (TextView) findViewById2;
        this.avatarTextView = this.myAvatarTextView;
        View findViewById3 = view.findViewById(R.id.qr_code_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.qr_code_image_view)");
        this.qrCodeImageView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.qr_code_my_name_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.qr_code_my_name_text_view)");
        this.nameTextView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.qr_screen_share_card_view);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.qr_screen_share_card_view)");
        this.shareCardView = (CardView) findViewById5;
        View findViewById6 = view.findViewById(R.id.qr_screen_share_card_view_background);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.q\u2026are_card_view_background)");
        this.shareBackgroundImageView = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.qr_screen_cancel_view);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.qr_screen_cancel_view)");
        this.cancelButton = findViewById7;
        // All later setup is nested under this check, so a missing background view throws before
        // anything else is configured.
        ImageView imageView = this.shareBackgroundImageView;
        if (imageView != null) {
            // The animation starts before the QR code and avatar work, and runs on its own
            // coroutine independently of them.
            playBackgroundAnimation(imageView, R.drawable.btn_active_animation);
            // Any exception from encoding, tinting or the QR view check is swallowed here. The QR
            // view then keeps its previous image, and setup continues with the avatar.
            try {
                UserProfile userProfile = MapFragment.currentUser;
                if (userProfile != null) {
                    // The payload is the fixed link prefix followed by the uid, so a scan yields
                    // that link with the uid as its user parameter.
                    Bitmap generate = QrCodeGenerator.generate("exampleapp://?user=" + userProfile.uid);
                    ImageView imageView2 = this.qrCodeImageView;
                    if (imageView2 != null) {
                        imageView2.setImageBitmap(applyGradient(generate));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrCodeImageView");
                        throw null;
                    }
                }
            } catch (Exception unused) {
            }
            // currentUser is read again here. A null user skips the avatar and the name, but the
            // buttons below are still wired.
            UserProfile user = MapFragment.currentUser;
            if (user != null) {
                // Glide.with(requireContext()) throws if the fragment is detached. The image is
                // requested from avatarDbPath.
                RequestBuilder<Drawable> load = Glide.with(requireContext()).load(user.avatarDbPath);
                Intrinsics.checkNotNullExpressionValue(load, "with(requireContext())\n \u2026 .load(user.avatarDbPath)");
                ClearAvatarText clearAvatarText = new ClearAvatarText(this);
                AvatarTextUpdater avatarTextUpdater = new AvatarTextUpdater(this, user);
                // attaches the success and failure callbacks to the avatar request
                RequestBuilder<Drawable> listener = load.addListener(new DrawableLoadListener(clearAvatarText, avatarTextUpdater));
                Intrinsics.checkNotNullExpressionValue(listener, "onSuccess: () -> Unit, o\u2026\n            }\n        })");
                ImageView imageView3 = this.avatarImageView;
                if (imageView3 != null) {
                    // into starts the load into the avatar view, and the listener added above is
                    // called when it finishes.
                    listener.into(imageView3);
                    TextView textView = this.nameTextView;
                    if (textView != null) {
                        // The name gets a leading @, so for example userName user_1 is shown as
                        // @user_1.
                        textView.setText(ViewUtils.newBuilderWith('@').append(user.userName).toString());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nameTextView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("avatarImageView");
                    throw null;
                }
            }
            CardView cardView = this.shareCardView;
            if (cardView != null) {
                // The share card gets ClickActionListener code 13 and the cancel view gets
                // ScreenClickListener code 11. Both are bound to this fragment, and each class
                // decides what its code does.
                ClickActionListener listener2 = new ClickActionListener(13, this);
                cardView.setOnClickListener(listener2);
                View view2 = this.cancelButton;
                if (view2 != null) {
                    ScreenClickListener listener3 = new ScreenClickListener(11, this);
                    view2.setOnClickListener(listener3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
                throw null;
            }
            // The throw helpers never return; each throw null after them is unreachable.
            Intrinsics.throwUninitializedPropertyAccessException("shareBtn");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareBtnBackground");
        throw null;
    }
}

/*
 * Callback given a chosen bitmap: it records the bitmap on the avatar fragment as the pending
 * avatar and displays it in the fragment's image view through Glide.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapLoadCallback extends Lambda implements Function1 {
    public final AccountAvatarFragment fragment;

    public BitmapLoadCallback(AccountAvatarFragment accountAvatarFragment) {
        super(1);
        this.fragment=accountAvatarFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap)obj;
        Intrinsics.checkNotNullParameter(bitmap,"bitmap");
        AccountAvatarFragment accountAvatarFragment = this.fragment;
        // Choosing a bitmap clears any earlier chosen path and the deleted flag, so the bitmap
        // alone stands as the selection.
        accountAvatarFragment.selectedBitmap=bitmap;
        accountAvatarFragment.selectedPath=null;
        accountAvatarFragment.avatarDeleted = false;
        // requireContext throws IllegalStateException if the fragment is detached, and that
        // happens before the image view check.
        RequestBuilder<Drawable> requestBuilder = Glide.with(accountAvatarFragment.requireContext()).load(bitmap);
        ImageView imageView = this.fragment.imageView;
        if(imageView==null)
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
        requestBuilder.into(imageView);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps the Lottie animation view of a list item, looked up by id when the holder is created. The
 * cast throws if the layout's lottie_view element is not a LottieAnimationView.
 */
package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalritra.heavenappandroid.R;

/**
 * View holder for items that contain lottie animation.
 */
public final class LottieViewHolder extends RecyclerView.ViewHolder {
    public final LottieAnimationView lottieView;

    public LottieViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.lottie_view);
        this.lottieView = (LottieAnimationView)findViewById;
    }
}

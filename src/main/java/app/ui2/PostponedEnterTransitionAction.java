package app.ui2;

/**
 * Resumes the postponed enter transition of PhotoFragment; until this runs, that transition stays
 * on hold.
 */
public final class PostponedEnterTransitionAction extends xh.k_2 implements wh.a_2 {
    public final PhotoFragment fragment;

    public PostponedEnterTransitionAction(PhotoFragment photoFragment) {
        super(0);
        this.fragment = photoFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.startPostponedEnterTransition();
        return mh.v_2.a;
    }
}

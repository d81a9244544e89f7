package app.ui2;

/**
 * Runs when the expand animation finishes. It marks the comments as open and clears
 * commentsExpanded so the next tap is handled again.
 */
public final class CommentsDropdownExpandCallback extends xh.k_2 implements wh.a_2 {
    public final CreateEventFragment fragment;

    public CommentsDropdownExpandCallback(CreateEventFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreateEventFragment createEventFragment = this.fragment;
        createEventFragment.isCommentsOpen = true;
        createEventFragment.commentsExpanded = false;
        return mh.v_2.a;
    }
}

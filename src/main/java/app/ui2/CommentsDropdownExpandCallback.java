/*
 * Runs when the comments dropdown has finished expanding: it marks the comments as open and clears
 * commentsExpanded, so CommentsDropdownClickListener accepts taps again and the next tap collapses
 * the dropdown.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentsDropdownExpandCallback extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}

/*
 * Resumes the enter transition that PhotoFragment postponed, by calling
 * startPostponedEnterTransition when invoked, and returns Unit so it can be passed wherever a
 * Kotlin Function0 is expected.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostponedEnterTransitionAction extends Lambda implements Function0 {
    public final PhotoFragment fragment;

    public PostponedEnterTransitionAction(PhotoFragment photoFragment) {
        super(0);
        this.fragment = photoFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.startPostponedEnterTransition();
        return Unit.INSTANCE;
    }
}

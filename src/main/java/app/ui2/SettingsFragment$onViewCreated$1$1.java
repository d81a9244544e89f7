package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Called by ExceptingUsersFragment when the exception list of the visibility mode (the Paper tag in
 * paperTag) changes: VisibilityChangeHandler shows the new count and stores the list in users/{uid}.
 */
public final class SettingsFragment$onViewCreated$1$1 extends Lambda implements Function1 {
    public final SettingsFragment fragment;
    public final ObjectRef paperTag;

    public SettingsFragment$onViewCreated$1$1(SettingsFragment fragment, ObjectRef paperTag) {
        super(1);
        this.fragment = fragment;
        this.paperTag = paperTag;
    }

    @Override
    public final Object invoke(Object index) {
        if (fragment.isAdded()) {
            new VisibilityChangeHandler(fragment, paperTag).invoke(index);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles one chosen tag for CreateEventFragment. It adds the tag to selectedTags and hands that
 * collection to the gallery adapter. It then pops the parent back stack down to two entries and
 * finally updates the next-button state.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagSelectionHandler extends Lambda implements Function1 {
    public final CreateEventFragment fragment;


    public TagSelectionHandler(CreateEventFragment createEventFragment) {
        super(1);
        this.fragment = createEventFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String tag = (String) obj;
        // Throws if the tag is null.
        Intrinsics.checkNotNullParameter(tag, "it");
        this.fragment.selectedTags.add(tag);
        CreateEventFragment createEventFragment = this.fragment;
        createEventFragment.galleryAdapter.setPhotos(createEventFragment.selectedTags);

        // Pop the back stack down to two entries.
        int backStackCount = this.fragment.getParentFragmentManager().getBackStackEntryCount();
        // The count is read once and decremented after each pop, which works because
        // popBackStackImmediate pops synchronously. For example, 4 entries give two pops, and 2 or
        // fewer give none.
        while (backStackCount > 2) {
            this.fragment.getParentFragmentManager().popBackStackImmediate();
            backStackCount--;
        }
        this.fragment.updateNextButtonState();
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback that runs an event search on the captured SearchFragment. It converts the
 * captured CharSequence to a String only when invoked, so it uses the text's contents at that
 * moment, then returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryAction extends Lambda implements Function0 {
    public final SearchFragment fragment;
    public final CharSequence text;

    public SearchQueryAction(SearchFragment searchFragment, CharSequence charSequence) {
        super(0);
        this.fragment = searchFragment;
        this.text = charSequence;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.searchEvents(this.text.toString());
        return Unit.INSTANCE;
    }
}

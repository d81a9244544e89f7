package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackStackResetAction extends Lambda implements Function1 {
    public final /* synthetic */ CreateEventFragment fragment;
    
    public BackStackResetAction(CreateEventFragment createEventFragment) {
        super(1);
        this.fragment = createEventFragment;
    }
    
    @Override
    public final Object invoke(Object obj) {
    
        String str = (String)obj;
        Intrinsics.f(str, "it");
        // Pop the back stack until at most two entries remain
        int entryCount =
                this.fragment.getParentFragmentManager().G();
        // G() is read once and the count is lowered locally, so the loop runs entryCount minus 2
        // times; with 5 entries, R() is called three times.
        while (entryCount > 2) {
            this.fragment.getParentFragmentManager().R();
            --entryCount;
        }
    
        ni.c_2 dispatcher = gi.s0_2.a;
        // Launched only after the loop, passing the same string on to PhotoSelectionJob.
        androidx.fragment.app.s0_2.u(
                e0.k_2.a(li.l_2.a),
                null,
                0,
                new PhotoSelectionJob(this.fragment, str, null),
                3
        );
        return Unit.a;
    }
}

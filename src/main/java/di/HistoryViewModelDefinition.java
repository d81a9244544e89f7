package di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import viewmodel.HistoryViewModel;

/** Builds a HistoryViewModel, which needs nothing from the container. */
public final class HistoryViewModelDefinition extends Lambda implements Function2 {
    public static final HistoryViewModelDefinition instance = new HistoryViewModelDefinition();

    public HistoryViewModelDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object receiver, Object parameters) {
        return new HistoryViewModel();
    }
}

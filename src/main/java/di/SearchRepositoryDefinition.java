package di;

import payment.PaymentRepository;
import rk.ParametersHolder;
import uk.Scope;
import wh.Function2;
import xh.Intrinsics;
import xh.Lambda;

public final class SearchRepositoryDefinition extends Lambda implements Function2 {
    public static final SearchRepositoryDefinition INSTANCE = new SearchRepositoryDefinition();

    public SearchRepositoryDefinition() {
        super(2);
    }

    @Override // wh.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Checked with the "$this$single" label, unlike the "$this$viewModel" factories. It builds
        // a PaymentRepository with no dependencies.
        Intrinsics.f((Scope) obj, "$this$single");
        Intrinsics.f((ParametersHolder) obj2, "it");
        return new PaymentRepository();
    }
}

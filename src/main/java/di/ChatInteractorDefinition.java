package di;

import interactor.ChatInteractor;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import payment.ChatMessageSender;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds a ChatInteractor from ChatMessageSender. */
public final class ChatInteractorDefinition extends Lambda implements Function2 {
    public static final ChatInteractorDefinition instance = new ChatInteractorDefinition();

    public ChatInteractorDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new ChatInteractor((ChatMessageSender) scopeParams.get(Reflection.getOrCreateKotlinClass(ChatMessageSender.class), new StringQualifier("ChatRepo"), null));
    }
}

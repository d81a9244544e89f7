package di;

import app.user.ChatDataSource;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import payment.ChatMessageSender;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds the dialog interactor (ChatDataSource) on the "DialogRepo" sender. */
public final class DialogInteractorDefinition extends Lambda implements Function2 {
    public static final DialogInteractorDefinition instance = new DialogInteractorDefinition();

    public DialogInteractorDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new ChatDataSource((ChatMessageSender) scopeParams.get(Reflection.getOrCreateKotlinClass(ChatMessageSender.class), new StringQualifier("DialogRepo"), null));
    }
}

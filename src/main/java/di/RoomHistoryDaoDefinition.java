package di;

import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The history DAO of the database registered as "RoomHistoryDatabase". */
public final class RoomHistoryDaoDefinition extends Lambda implements Function2 {
    public static final RoomHistoryDaoDefinition instance = new RoomHistoryDaoDefinition();

    public RoomHistoryDaoDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return ((HistoryDatabase) scopeParams.get(Reflection.getOrCreateKotlinClass(HistoryDatabase.class), new StringQualifier("RoomHistoryDatabase"), null)).historyDao();
    }
}

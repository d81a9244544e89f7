package di;

import androidx.room.Room;
import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Builds the search-history Room database in the app context. */
public final class RoomHistoryDatabaseDefinition extends Lambda implements Function2 {
    public static final RoomHistoryDatabaseDefinition instance = new RoomHistoryDatabaseDefinition();

    public RoomHistoryDatabaseDefinition() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeParams = (Scope) obj;
        Intrinsics.checkNotNullParameter(scopeParams, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return Room.databaseBuilder(ModuleExtKt.androidContext(scopeParams), HistoryDatabase.class, "history_database").build();
    }
}

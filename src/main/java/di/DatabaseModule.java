package di;

import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase;
import com.zalritra.heavenappandroid.data.room.payment.PaymentCardsDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import paymentcards.PaymentCardsDao;
import roomhistory.RoomHistoryDao;

/**
 * Registers two databases and two DAOs, each under its own qualifier string. Lookups must use the
 * class and the exact string together.
 */
public final class DatabaseModule extends Lambda implements Function1 {
    public static final DatabaseModule instance = new DatabaseModule();

    public DatabaseModule() {
        // Arity 1 matches Function1's single module argument.
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        qk.a_2 module = (qk.a_2) receiver;
        // The qualifier is "RoomHistoryDatabase" although the class is HistoryDatabase. Callers
        // must use this string, not the class name.
        sk.b_2 historyDatabaseQualifier = new sk.b_2("RoomHistoryDatabase");
        RoomHistoryDatabaseDefinition factory = RoomHistoryDatabaseDefinition.instance;
        // Shared by all four entries in this module, the same value the other modules read.
        sk.b_2 scopeQualifier = tk.a_2.c;
        ok.d_2 historyDatabaseFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(HistoryDatabase.class), historyDatabaseQualifier, factory, 1), module);
        // Each entry is added to module.c only when module.a is true.
        if (module.a) {
            module.c.add(historyDatabaseFactory);
        }
        sk.b_2 cardsDatabaseQualifier = new sk.b_2("PaymentCardsDatabase");
        PaymentCardsDatabaseDefinition factory2 = PaymentCardsDatabaseDefinition.instance;
        ok.d_2 cardsDatabaseFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentCardsDatabase.class), cardsDatabaseQualifier, factory2, 1), module);
        if (module.a) {
            module.c.add(cardsDatabaseFactory);
        }
        // The DAO entries are keyed separately from their databases. Asking for a database never
        // returns a DAO.
        sk.b_2 cardsDaoQualifier = new sk.b_2("PaymentCardsDao");
        PaymentCardsDaoDefinition factory3 = PaymentCardsDaoDefinition.instance;
        ok.d_2 cardsDaoFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentCardsDao.class), cardsDaoQualifier, factory3, 1), module);
        if (module.a) {
            module.c.add(cardsDaoFactory);
        }
        // The qualifier is "RoomHistoryDao" for RoomHistoryDao, matching the pattern of the
        // history database above.
        sk.b_2 historyDaoQualifier = new sk.b_2("RoomHistoryDao");
        RoomHistoryDaoDefinition factory4 = RoomHistoryDaoDefinition.instance;
        ok.d_2 historyDaoFactory = unnamed.e_2.e(new mk.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(RoomHistoryDao.class), historyDaoQualifier, factory4, 1), module);
        if (module.a) {
            module.c.add(historyDaoFactory);
        }
        return Unit.INSTANCE;
    }
}

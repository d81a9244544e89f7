/*
 * Registers four root-scope singletons in a Koin module: the history and payment-card databases
 * and their two DAO types. Koin calls invoke with the Module being built. Each entry pairs a
 * class, a string qualifier and a definition object that creates the instance, and is indexed
 * under the root scope. Nothing is built here; each object is made on the first lookup of its
 * class-and-qualifier pair.
 */
package di;

import com.zalritra.heavenappandroid.data.room.history.HistoryDatabase;
import com.zalritra.heavenappandroid.data.room.payment.PaymentCardsDatabase;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.zalritra.heavenappandroid.data.room.payment.PaymentCardsDao;
import app.history.room.HistoryDao;

public final class DatabaseModule extends Lambda implements Function1 {
    /**
     * The one instance AppModules hands to ModuleDSLKt.module; the class has no fields.
     */
    public static final DatabaseModule instance = new DatabaseModule();

    public DatabaseModule() {
        // Arity 1, because Koin calls it with the Module as its only argument.
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        StringQualifier historyDatabaseQualifier = new StringQualifier("RoomHistoryDatabase");
        RoomHistoryDatabaseDefinition factory = RoomHistoryDatabaseDefinition.instance;
        // Read once and shared by all four entries, so every one belongs to the root scope and not
        // to a named scope.
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // SingleInstanceFactory keeps the first object the definition returns and hands that same
        // object to every later lookup with this class and qualifier.
        SingleInstanceFactory historyDatabaseFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HistoryDatabase.class), historyDatabaseQualifier, factory, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(historyDatabaseFactory);
        // Each entry is added to the eager instances only when the module is created at start.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(historyDatabaseFactory);
        }
        // A different class and qualifier give a separate key, so this entry cannot collide with
        // the history database.
        StringQualifier cardsDatabaseQualifier = new StringQualifier("PaymentCardsDatabase");
        PaymentCardsDatabaseDefinition factory2 = PaymentCardsDatabaseDefinition.instance;
        SingleInstanceFactory cardsDatabaseFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentCardsDatabase.class), cardsDatabaseQualifier, factory2, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(cardsDatabaseFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(cardsDatabaseFactory);
        }
        StringQualifier cardsDaoQualifier = new StringQualifier("PaymentCardsDao");
        PaymentCardsDaoDefinition factory3 = PaymentCardsDaoDefinition.instance;
        SingleInstanceFactory cardsDaoFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentCardsDao.class), cardsDaoQualifier, factory3, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(cardsDaoFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(cardsDaoFactory);
        }
        // Lookups for HistoryDao must pass this qualifier, because a request by class alone does
        // not match a qualified key.
        StringQualifier historyDaoQualifier = new StringQualifier("RoomHistoryDao");
        RoomHistoryDaoDefinition factory4 = RoomHistoryDaoDefinition.instance;
        SingleInstanceFactory historyDaoFactory = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HistoryDao.class), historyDaoQualifier, factory4, Kind.Singleton, CollectionsKt.emptyList())); module.indexPrimaryType(historyDaoFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(historyDaoFactory);
        }
        // The return value carries nothing; all registrations live on the module itself.
        return Unit.INSTANCE;
    }
}

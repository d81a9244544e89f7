package eventstore;

/**
 * Stand-in for the function type of the transport runtime's SQLite event store
 * (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function), which
 * the library keeps package-private and the app's merged callback classes implement: just that type.
 */
public class EventStore {
    /** One step run against the store's database or a cursor of it. */
    public interface DbFunction<T, U> {
        U apply(T value);
    }
}

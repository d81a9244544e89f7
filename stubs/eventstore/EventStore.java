package eventstore;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Stand-in for the internals of the transport runtime's SQLite event store
 * (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore: its Function type,
 * payload encoding and clock), which the library keeps private and the app's merged callback classes
 * use: just those members.
 */
public class EventStore {
    /** The encoding of stored payloads. */
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    /** The store's wall clock. */
    public final Clock clock = System::currentTimeMillis;

    /** One step run against the store's database or a cursor of it. */
    public interface DbFunction<T, U> {
        U apply(T value);
    }
}

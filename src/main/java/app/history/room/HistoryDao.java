/*
 * Room access contract for history rows, with suspending insert and delete-all and a Flow of all
 * rows.
 */
package app.history.room;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface HistoryDao {

    Object insert(HistoryEntity historyEntity, Continuation<? super Unit> continuation);

    Flow getAll();

    Object deleteAll(Continuation<? super Unit> continuation);
}

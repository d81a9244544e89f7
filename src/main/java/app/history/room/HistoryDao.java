package app.history.room;

import ji.l_2;

import mh.v_2;

import qh.d_2;

/**
 * insert and deleteAll take a continuation parameter and return Object.
 */
public interface HistoryDao {

    Object insert(HistoryEntity historyEntity, d_2<? super v_2> continuation);

    l_2 getAll();

    Object deleteAll(d_2<? super v_2> continuation);
}

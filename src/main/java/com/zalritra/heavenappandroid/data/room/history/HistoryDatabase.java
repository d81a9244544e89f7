package com.zalritra.heavenappandroid.data.room.history;

import androidx.room.RoomDatabase;

import app.history.room.HistoryDao;

/** The search history database: one table, HistoryRoomEntity (id, type, title). */
public abstract class HistoryDatabase extends RoomDatabase {
    public abstract HistoryDao historyDao();
}

/*
 * SQLite helper that creates one table on first open and appends a row for each Insert call, which
 * Core.Log makes for every logged error. The created column is filled by SQLite's
 * CURRENT_TIMESTAMP text, and id grows with each insert.
 */
package de.fenrito.befund.Core.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's error log table, written by Core.Log.
 */
public class Logs extends SQLiteOpenHelper {
    public Logs(Context context) {
        super(context, "logs.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE logs (id INTEGER PRIMARY KEY AUTOINCREMENT, created TEXT DEFAULT CURRENT_TIMESTAMP, "
                + "level TEXT, message TEXT, class TEXT, method TEXT)");
    }

    /**
     * Left empty, so a schema change needs a higher version in the constructor and steps here,
     * because existing installs never rerun onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void Insert(String level, String message, String className, String method) {
        getWritableDatabase().execSQL("INSERT INTO logs (level, message, class, method) VALUES (?, ?, ?, ?)",
                new Object[]{level, message, className, method});
    }
}

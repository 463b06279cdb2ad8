/*
 * SQLite helper for the results table: onCreate makes it once, and GetResults reads every row back
 * as model objects whose pgs Core.System then uses as a file name. The model class shares the
 * simple name Results, so it is written out in full.
 */
package de.fenrito.befund.Core.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The table of stored results; each row names the encrypted file of one result (pgs).
 */
public class Results extends SQLiteOpenHelper {
    public Results(Context context) {
        super(context, "results.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE results (id INTEGER PRIMARY KEY AUTOINCREMENT, pgs TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<de.fenrito.befund.Core.Models.Database.Results> GetResults() {
        List<de.fenrito.befund.Core.Models.Database.Results> list = new ArrayList<>();
        // Rows come back in id order, which is insertion order, and an empty table gives an empty
        // list; try-with-resources closes the cursor even if a read throws.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT pgs FROM results ORDER BY id", null)) {
            while (c.moveToNext()) {
                de.fenrito.befund.Core.Models.Database.Results row = new de.fenrito.befund.Core.Models.Database.Results();
                row.pgs = c.getString(0);
                list.add(row);
            }
        }
        return list;
    }
}

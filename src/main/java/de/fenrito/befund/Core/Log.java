/*
 * Static facade over android.util.Log and the Logs database. Initialize opens the shared helper
 * once, and Error and Critical both go through Write, which tags the message with level, class and
 * method. Calls made before Initialize reach only Android's log.
 */
package de.fenrito.befund.Core;

import android.content.Context;

import de.fenrito.befund.Core.Database.Logs;

/**
 * Writes to Android's log and, once Initialize has run, a row into the Logs database. Never throws.
 */
public class Log {
    private static final String TAG = "Befund";
    private static Logs _db;

    public static void Initialize(Context context) {
        try {
            if (_db == null) {
                // The application context keeps the static helper from holding on to an activity,
                // and the null check makes the repeated Initialize calls from every screen
                // harmless.
                _db = new Logs(context.getApplicationContext());
            }
        } catch (Exception ex) {
            android.util.Log.e(TAG, "Log.Initialize: " + ex.getMessage());
        }
    }

    public static void Error(String message, String className, String method) {
        Write("ERROR", message, className, method);
    }

    public static void Critical(String message, String className, String method) {
        Write("CRITICAL", message, className, method);
    }

    private static void Write(String level, String message, String className, String method) {
        try {
            android.util.Log.e(TAG, level + " " + className + "." + method + ": " + message);
            if (_db != null) {
                _db.Insert(level, message, className, method);
            }
        } catch (Exception ex) {
            android.util.Log.e(TAG, "Log.Write: " + ex.getMessage());
        }
    }
}

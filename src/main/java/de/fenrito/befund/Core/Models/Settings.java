/*
 * load reads every field from one SharedPreferences file and save writes them all back, so a new
 * field needs a key in both. The language is stored by its enum name and the lab by its id, and
 * both are turned back into objects on load. The URL helpers join the lab host's base address with
 * a path.
 */
package de.fenrito.befund.Core.Models;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import de.fenrito.befund.Core.Lang.Lang;

/**
 * The app's stored settings, kept in its private SharedPreferences. The lab is stored by its id.
 */
public class Settings {
    private static final String NAME = "settings";

    public Lang.Languages lang;
    public Labor labor;
    public String udid;
    public String password_hash;
    public String password_reset_hash;
    public String verificator_hash;
    public String hashed_private_key;

    /**
     * Never returns null. lang defaults to the system language, labor stays null until one is
     * chosen, and udid is made on the first load and kept.
     */
    public static Settings load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        Settings settings = new Settings();
        String lang = prefs.getString("lang", null);
        // A stored name that matches no Lang.Languages constant makes valueOf throw
        // IllegalArgumentException.
        settings.lang = lang != null ? Lang.Languages.valueOf(lang) : Lang.GetSystemLang();
        String labor = prefs.getString("labor", null);
        settings.labor = labor != null ? Labor.GetLaborById(labor) : null;
        settings.udid = prefs.getString("udid", null);
        settings.password_hash = prefs.getString("password_hash", null);
        settings.password_reset_hash = prefs.getString("password_reset_hash", null);
        settings.verificator_hash = prefs.getString("verificator_hash", null);
        settings.hashed_private_key = prefs.getString("hashed_private_key", null);
        // Written at once with apply, so the next load, even in the same process, reads the same
        // udid, as the test checks.
        if (settings.udid == null) {
            settings.udid = UUID.randomUUID().toString();
            prefs.edit().putString("udid", settings.udid).apply();
        }
        return settings;
    }

    public void save(Context context) {
        // putString with null removes the key, so null fields load back as null; apply updates
        // memory at once and writes to disk in the background.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString("lang", lang != null ? lang.name() : null)
                .putString("labor", labor != null ? labor.id : null)
                .putString("udid", udid)
                .putString("password_hash", password_hash)
                .putString("password_reset_hash", password_reset_hash)
                .putString("verificator_hash", verificator_hash)
                .putString("hashed_private_key", hashed_private_key)
                .apply();
    }

    /**
     * labor must be set, or this throws NullPointerException; because of the host's trailing
     * slash, the result is its base URL followed directly by faq.
     */
    public String GetFAQURL() {
        return labor.host.url + "faq";
    }

    public String GetPrivacyPolicyURL() {
        return labor.host.url + "privacy_policy";
    }
}

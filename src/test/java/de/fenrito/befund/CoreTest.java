/*
 * Robolectric tests that run the settings, language, AES and X25519 code against a simulated
 * Android application.
 */
package de.fenrito.befund;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import de.fenrito.befund.Core.Lang.Lang;
import de.fenrito.befund.Core.Models.Labor;
import de.fenrito.befund.Core.Models.Settings;
import de.fenrito.befund.Core.Security.AES;
import de.fenrito.befund.Core.Security.Curve25519;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /**
     * Robolectric's application supplies the SharedPreferences that Settings reads and writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsSurviveSaveAndLoad() {
        // Set before the first load, so the default language comes from the German locale while no
        // lang is stored.
        Locale.setDefault(Locale.GERMANY);
        Settings first = Settings.load(app);
        assertEquals(Lang.Languages.DE, first.lang);
        assertNull(first.labor);
        // A second load must return the udid written by the first.
        assertEquals(first.udid, Settings.load(app).udid);

        first.lang = Lang.Languages.EN;
        // A lower-case id still resolves to the lab whose id is LABOR_KASSEL, as the assertion
        // below requires.
        first.labor = Labor.GetLaborById("labor_kassel");
        first.password_hash = "password hash";
        first.password_reset_hash = "reset hash";
        first.verificator_hash = "verificator hash";
        first.hashed_private_key = "private key";
        first.save(app);
        Settings loaded = Settings.load(app);
        assertEquals(Lang.Languages.EN, loaded.lang);
        assertEquals("LABOR_KASSEL", loaded.labor.id);
        assertEquals(first.udid, loaded.udid);
        assertEquals("password hash", loaded.password_hash);
        assertEquals("reset hash", loaded.password_reset_hash);
        assertEquals("verificator hash", loaded.verificator_hash);
        assertEquals("private key", loaded.hashed_private_key);
        // The stored lab's host gives the FAQ address: its base URL followed by faq.
        assertEquals("https://lis.lab27.example/faq", loaded.GetFAQURL());
    }

    @Test
    public void langGivesGermanOrEnglishAndUnknownKeysAsTheyAre() {
        Lang.SetLanguage(Lang.Languages.DE);
        assertEquals("Meine Befunde", Lang.Get("LBL_MY_RESULTS"));
        Lang.SetLanguage(Lang.Languages.EN);
        assertEquals("My Findings", Lang.Get("LBL_MY_RESULTS"));
        // Unknown keys come back unchanged rather than as null.
        assertEquals("NO_SUCH_KEY", Lang.Get("NO_SUCH_KEY"));
        Locale.setDefault(Locale.FRANCE);
        // A French locale falls back to English.
        assertEquals(Lang.Languages.EN, Lang.GetSystemLang());
    }

    @Test
    public void aesGivesNullForAWrongKeyOrDamagedText() {
        String encrypted = AES.Encrypt("text", AES.GetKey("right"));
        // Random IVs make two encryptions of the same text differ.
        assertNotEquals(encrypted, AES.Encrypt("text", AES.GetKey("right")));
        assertEquals("text", AES.Decrypt(encrypted, AES.GetKey("right")));
        assertNull(AES.Decrypt(encrypted, AES.GetKey("wrong")));
        // Replacing the last four Base64 characters changes tag bytes, so the tag check fails.
        assertNull(AES.Decrypt(encrypted.substring(0, encrypted.length() - 4) + "AAAA", AES.GetKey("right")));
        assertNull(AES.Decrypt(null, AES.GetKey("right")));
    }

    @Test
    public void bothSidesOfAKeyExchangeGetOneKey() {
        Curve25519.KeyPair client = Curve25519.GenerateKeyPair();
        Curve25519.KeyPair server = Curve25519.GenerateKeyPair();
        byte[] key = client.GetSharedKey(server.GetPublicKey());
        // X25519 secrets are 32 bytes, the AES-256 key size.
        assertEquals(32, key.length);
        assertArrayEquals(key, server.GetSharedKey(client.GetPublicKey()));
        // A third, unrelated key pair gets a different secret with the same server key.
        assertNotEquals(new String(key), new String(Curve25519.GenerateKeyPair().GetSharedKey(server.GetPublicKey())));
    }
}

/*
 * Robolectric tests of the login screen and its password-reset popup, run against a LisSimulator
 * on its fixed port. setUp writes an account the way registering leaves it: password, reset PIN,
 * verificator and private key tied together through AES keys and an HMAC. It also registers the
 * same verificator and PIN with the simulator. Login, Change, Popup and Status drive the real
 * views, and WaitFor polls the main looper while server calls complete off it. tearDown must stop
 * the simulator, or the next setUp cannot bind the same port.
 */
package de.fenrito.befund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import de.fenrito.befund.Core.Database.Results;
import de.fenrito.befund.Core.Lang.EN;
import de.fenrito.befund.Core.Models.Labor;
import de.fenrito.befund.Core.Models.Settings;
import de.fenrito.befund.Core.Security.AES;
import de.fenrito.befund.Core.Security.SHA512;
import de.fenrito.befund.Core.System;
import lis.LisSimulator;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PASSWORD = "Old-Passw0rd";
    private static final String NEW_PASSWORD = "New-Passw0rd";
    private static final String PIN = "12345";
    private static final String PRIVATE_KEY = "private key";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new simulator is started for each test and stopped in tearDown.
     */
    private LisSimulator lis;
    private Settings settings;
    private LoginActivity activity;

    /** An account as registering leaves it: on the device and on the lab's server. */
    @Before
    public void setUp() throws Exception {
        lis = new LisSimulator(LisSimulator.PORT);
        settings = Settings.load(app);
        settings.labor = Labor.GetLaborById("LIS_SIMULATOR");
        settings.password_reset_hash = "reset hash";
        // The password is stored encrypted under a key made from the reset hash plus the PIN, so
        // the PIN alone can recover it. A PIN change therefore has to re-encrypt it.
        settings.password_hash = AES.Encrypt(PASSWORD, AES.GetKey(settings.password_reset_hash + PIN));
        // The verificator is an HMAC over the key derived from the password. Reset requests send
        // it to the server, which compares it with the one it holds.
        settings.verificator_hash = SHA512.HMAC("HMAC_KEY_PLACEHOLDER", AES.GetKey(PASSWORD));
        settings.hashed_private_key = AES.Encrypt(PRIVATE_KEY, AES.GetKey(PASSWORD));
        settings.save(app);
        // The server account must carry the same udid and verificator. Otherwise the simulator
        // answers invalid_verificator_hash to every reset request.
        lis.AddAccount(settings.udid, settings.verificator_hash, PIN);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        lis.Stop();
    }

    @Test
    public void theRightPasswordOpensTheMainScreen() {
        // An empty password and a wrong one both start nothing. Login then also checks that the
        // error text is shown.
        assertNull(Login(""));
        assertNull(Login("wrong"));
        Intent main = Login(PASSWORD);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Launch in StartUpTest shows that MainActivity hands over to SplashActivity without this
        // extra. Setting it here keeps MainActivity on screen.
        assertTrue(main.getBooleanExtra("SplashScreenLoaded", false));
    }

    @Test
    public void theResetPinChangesThePasswordOnDeviceAndServer() throws Exception {
        String pgs = "result-1";
        // A stored result, both its database row and its encrypted file, lets the test check that
        // a password change re-encrypts result files under the new key.
        new Results(app).getWritableDatabase().execSQL("INSERT INTO results (pgs) VALUES (?)", new Object[]{pgs});
        System.WriteToEncryptedStorage(pgs, AES.Encrypt("result text", AES.GetKey(PASSWORD)).getBytes(StandardCharsets.UTF_8), app);

        Change(PIN, NEW_PASSWORD, NEW_PASSWORD, "54321");
        // The change goes through the server off the main thread. Its confirmation appears as a
        // dialog once the change is done, so the test polls for the dialog.
        WaitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(EN.GetDict().get("MSG_PASSWORD_HAS_BEEN_CHANGED"), message.getText().toString());

        String newHash = SHA512.HMAC("HMAC_KEY_PLACEHOLDER", AES.GetKey(NEW_PASSWORD));
        // After the change, the server holds the new verificator and the new PIN.
        assertEquals(newHash, lis.GetAccount(settings.udid).verificator_hash);
        assertEquals("54321", lis.GetAccount(settings.udid).pin);
        String file = new String(System.ReadFromEncryptedStorage(pgs, app), StandardCharsets.UTF_8);
        assertEquals("result text", AES.Decrypt(file, AES.GetKey(NEW_PASSWORD)));
        Settings saved = Settings.load(app);
        assertEquals(newHash, saved.verificator_hash);
        // On the device, the private key is re-encrypted for the new password, and the password
        // hash for the reset hash plus the new PIN. The new password then logs in.
        assertEquals(PRIVATE_KEY, AES.Decrypt(saved.hashed_private_key, AES.GetKey(NEW_PASSWORD)));
        assertEquals(NEW_PASSWORD, AES.Decrypt(saved.password_hash, AES.GetKey(saved.password_reset_hash + "54321")));
        assertNotNull(Login(NEW_PASSWORD));
    }

    @Test
    public void thePopupChecksEachFieldInTurn() {
        // Each call leaves all fields valid but one, so the returned keys show the order of the
        // checks. First the old PIN is checked: present, right length ("1234" fails, "12345"
        // passes) and matching the stored reset. Then come password strength, confirmation, and
        // finally the new PIN, present and long enough.
        assertEquals("ERROR_ENTER_YOUR_PIN", Change("", NEW_PASSWORD, NEW_PASSWORD, "54321"));
        assertEquals("ERROR_PIN_LENGTH", Change("1234", NEW_PASSWORD, NEW_PASSWORD, "54321"));
        assertEquals("ERROR_INVALID_PASSWORD_RESET_PIN", Change("99999", NEW_PASSWORD, NEW_PASSWORD, "54321"));
        assertEquals("ERROR_ENTER_STRONG_PASSWORD", Change(PIN, "weakpassword", "weakpassword", "54321"));
        assertEquals("ERROR_CONFIRM_PASSWORD", Change(PIN, NEW_PASSWORD, "Other-Passw0rd", "54321"));
        assertEquals("ERROR_ENTER_NEW_PIN", Change(PIN, NEW_PASSWORD, NEW_PASSWORD, ""));
        assertEquals("ERROR_PIN_LENGTH", Change(PIN, NEW_PASSWORD, NEW_PASSWORD, "543"));
        // None of these failures reached the server, because its PIN is unchanged.
        assertEquals(PIN, lis.GetAccount(settings.udid).pin);
    }

    @Test
    public void aRefusingOrUnreachableServerLeavesThePasswordAsItWas() throws Exception {
        // Replacing the account with another verificator makes the server answer
        // invalid_verificator_hash. The popup shows that as ERROR_COULD_NOT_CHANGE_PASSWORD.
        lis.AddAccount(settings.udid, "another hash", PIN);
        Change(PIN, NEW_PASSWORD, NEW_PASSWORD, "54321");
        WaitFor(() -> Status().equals(EN.GetDict().get("ERROR_COULD_NOT_CHANGE_PASSWORD")));

        // With the server stopped, the request cannot connect. This code does not fix the
        // resulting text, so the test only waits for some other non-empty status.
        lis.Stop();
        Change(PIN, NEW_PASSWORD, NEW_PASSWORD, "54321");
        WaitFor(() -> !Status().isEmpty() && !Status().equals(EN.GetDict().get("ERROR_COULD_NOT_CHANGE_PASSWORD")));
        // Neither failure touched the device's settings: the old verificator stays and the old
        // password still logs in.
        assertEquals(settings.verificator_hash, Settings.load(app).verificator_hash);
        assertNotNull(Login(PASSWORD));
    }

    @Test
    public void afterBiometricSuccessTheServersPinFillsThePinField() throws Exception {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // With biometrics available, the request-PIN button is visible. A successful prompt makes
        // the activity fetch the PIN through results/pin, which returns the PIN given to
        // AddAccount.
        activity.findViewById(R.id.loginPasswordView_btnPasswordReset).performClick();
        View requestPin = Popup().findViewById(R.id.PopupPasswordReset_BtnRequestPIN);
        assertEquals(View.VISIBLE, requestPin.getVisibility());
        requestPin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Ends the prompt that the click opened as if the user had authenticated.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        EditText pin = Popup().findViewById(R.id.PopupPasswordReset_txtPIN);
        // The PIN arrives after a server round trip, so the field is polled until it holds the
        // PIN.
        WaitFor(() -> pin.getText().toString().equals(PIN));
    }

    @Test
    public void withoutBiometricsThePinCannotBeRequested() {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        activity.findViewById(R.id.loginPasswordView_btnPasswordReset).performClick();
        // isShown is false for a view that is either invisible or gone, so both states pass this
        // check.
        assertFalse(Popup().findViewById(R.id.PopupPasswordReset_BtnRequestPIN).isShown());
    }

    /** Logs in with the password: the started main screen, or null with the error shown. */
    private Intent Login(String password) {
        ((EditText) activity.findViewById(R.id.loginPasswordView_txtPassword)).setText(password);
        activity.findViewById(R.id.loginPasswordView_btnLogin).performClick();
        // getNextStartedActivity removes the intent it returns, so each Login sees only what its
        // own click started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started == null) {
            // Every failed login must show ERROR_INVALID_PASSWORD in the status line.
            assertEquals(EN.GetDict().get("ERROR_INVALID_PASSWORD"), ((TextView) activity.findViewById(R.id.loginPasswordStatus)).getText().toString());
        }
        return started;
    }

    /** Fills the reset popup and presses Change: the key of the message shown at once, if any. */
    private String Change(String pin, String password, String confirm, String newPin) {
        // Each call reopens the popup and fills every field, so one call does not depend on what
        // the previous one left.
        activity.findViewById(R.id.loginPasswordView_btnPasswordReset).performClick();
        View popup = Popup();
        ((EditText) popup.findViewById(R.id.PopupPasswordReset_txtPIN)).setText(pin);
        ((EditText) popup.findViewById(R.id.PopupPasswordReset_txtNewPassword)).setText(password);
        ((EditText) popup.findViewById(R.id.PopupPasswordReset_txtPasswordConfirm)).setText(confirm);
        ((EditText) popup.findViewById(R.id.PopupPasswordReset_txtNewPIN)).setText(newPin);
        popup.findViewById(R.id.PopupPasswordReset_BtnChange).performClick();
        String status = Status();
        // Maps the status back to its key by searching the English dictionary for an entry with
        // that text. A text that matches no entry comes back unchanged.
        return EN.GetDict().entrySet().stream().filter(e -> e.getValue().equals(status)).map(e -> e.getKey()).findFirst().orElse(status);
    }

    private View Popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Fails at once if the latest popup has been dismissed.
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    private String Status() {
        return ((TextView) Popup().findViewById(R.id.PopupPasswordReset_Status)).getText().toString();
    }

    private static void WaitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about ten seconds, idling the main looper each round so
        // that posted UI updates run. The final assert fails the test on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}

/*
 * Robolectric tests of the app's start-up routing and of the lab chooser's camera-permission
 * dialog. Launch plays the launcher intent through MainActivity, which finishes and starts
 * SplashActivity, and returns what SplashActivity starts. That is LaborActivity without a lab,
 * MainActivity with one, and LoginActivity once a private key is saved. The camera tests read the
 * result through the static flag Session.CameraGranted.
 */
package de.fenrito.befund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import de.fenrito.befund.Core.Lang.EN;
import de.fenrito.befund.Core.Models.Labor;
import de.fenrito.befund.Core.Models.Session;
import de.fenrito.befund.Core.Models.Settings;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The flag is static and outlives a test, so it is cleared here; otherwise a grant in one
        // test could make another pass.
        Session.CameraGranted = false;
    }

    @Test
    public void theLauncherRoutesByLabAndAccount() {
        assertEquals(LaborActivity.class.getName(), Launch().getComponent().getClassName());

        Settings settings = Settings.load(app);
        settings.labor = Labor.GetLaborById("LABOR_ULM");
        settings.save(app);
        Intent main = Launch();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("SplashScreenLoaded", false));
        // Only checks that the main screen builds from the handed-over intent without throwing.
        Robolectric.buildActivity(MainActivity.class, main).setup();

        settings.hashed_private_key = "key";
        settings.save(app);
        // A saved private key routes to the login screen, even with a lab chosen.
        assertEquals(LoginActivity.class.getName(), Launch().getComponent().getClassName());
    }

    @Test
    public void theCameraDialogAsksTheSystemAndAGrantIsKept() {
        LaborActivity activity = Robolectric.buildActivity(LaborActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(EN.GetDict().get("MSG_CAMERA_PERMISSION_TITLE"), shadowOf(dialog).getTitle().toString());
        assertEquals(EN.GetDict().get("MSG_CAMERA_PERMISSION_MSG"), shadowOf(dialog).getMessage().toString());
        // The dialog comes before any system request, so no permission has been requested yet.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button makes the activity request CAMERA from the system.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The permission results are fed in directly. A denial leaves Session.CameraGranted false,
        // and a later grant sets it.
        activity.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(Session.CameraGranted);
        activity.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Session.CameraGranted);
    }

    @Test
    public void aGrantedCameraNeedsNoDialog() {
        // With the permission granted up front, the activity sets the flag itself and shows no
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.buildActivity(LaborActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(Session.CameraGranted);
    }

    /** Fires the launcher intent; MainActivity hands over to SplashActivity: the screen it starts. */
    private Intent Launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("de.fenrito.befund");
        // Built with the launcher intent, which carries no SplashScreenLoaded extra, MainActivity
        // must finish at once and start SplashActivity.
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(main.isFinishing());
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // SplashActivity picks the route from the saved settings and finishes. The intent it
        // starts is what Launch returns.
        Activity router = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        assertTrue(router.isFinishing());
        return shadowOf(router).getNextStartedActivity();
    }
}

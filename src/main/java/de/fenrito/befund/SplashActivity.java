/*
 * Loads the settings once, starts the next screen, then finishes so that it leaves no entry on the
 * back stack.
 */
package de.fenrito.befund;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.fenrito.befund.Core.Log;
import de.fenrito.befund.Core.Models.Settings;

/**
 * Routes to the first screen, with no screen of its own: no lab chosen, the lab selection; an
 * account, the login; else the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.Initialize(this);
        Settings settings = Settings.load(this);

        Intent next;
        // Checked in order, so a missing lab wins over a stored key. Only MainActivity gets
        // SplashScreenLoaded; without it, MainActivity would send the user straight back here.
        if (settings.labor == null) {
            next = new Intent(this, LaborActivity.class);
        } else if (settings.hashed_private_key != null) {
            next = new Intent(this, LoginActivity.class);
        } else {
            next = new Intent(this, MainActivity.class);
            next.putExtra("SplashScreenLoaded", true);
        }
        startActivity(next);
        finish();
    }
}

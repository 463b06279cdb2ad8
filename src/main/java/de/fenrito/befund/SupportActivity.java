/*
 * onCreate inflates the view binding, then Initialize loads settings and fills in the lab fields
 * once, while onResume refreshes the fixed labels in the current language on every return. The
 * back button finishes the activity, which returns to the screen that opened it.
 */
package de.fenrito.befund;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.fenrito.befund.Core.Lang.Lang;
import de.fenrito.befund.Core.Log;
import de.fenrito.befund.Core.Models.Labor;
import de.fenrito.befund.Core.Models.Settings;
import de.fenrito.befund.databinding.ActivitySupportBinding;

/**
 * Shows the chosen lab's contact data. A field that the lab lacks stays empty.
 */
public class SupportActivity extends AppCompatActivity {
    private ActivitySupportBinding Views;

    private Settings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Views = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(Views.getRoot());

        Initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs right after onCreate, so the labels are set twice on first show.
        InitializeLanguages();
    }

    private void Initialize() {
        Log.Initialize(this);
        settings = Settings.load(this);

        InitializeControls();
        InitializeLanguages();
    }

    private void InitializeLanguages() {
        Views.lblSupportActivity.setText(Lang.Get("LBL_SUPPORT"));
        Views.lblSupportActivityButtonBack.setText(Lang.Get("BTN_BACK"));
        Views.SupportActivityLblYourLabor.setText(Lang.Get("LBL_YOUR_LABOR"));
    }

    private void InitializeControls() {
        // labor must not be null, or the reads below throw; SplashActivity sends users to lab
        // selection while none is stored.
        Labor labor = settings.labor;
        Views.SupportActivityLaborLogo.setImageResource(labor.logo);
        Views.SupportActivityLaborName.setText(labor.name);
        Views.SupportActivityLaborStreet.setText(labor.street);
        // The city line is set only when both zip and city exist, so a lab with just one of them
        // shows neither.
        if (labor.zip != null && labor.city != null) {
            Views.SupportActivityLaborCity.setText(labor.zip + " " + labor.city);
        }
        Views.SupportActivityLaborTel.setText(labor.tel);
        Views.SupportActivityLaborWeb.setText(labor.web);

        Views.SupportActivityButtonBack.setOnClickListener(v -> finish());
    }
}

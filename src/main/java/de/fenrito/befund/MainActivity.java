/*
 * Runs the main screen. onCreate either redirects to SplashActivity or builds the layout, and then
 * Initialize loads settings and language, finds the views, builds the popup menu and fills in all
 * texts. The menu is a full-screen PopupWindow whose show and hide steps run enter and exit
 * animations, and its FAQ and Support buttons open those screens on top of this one. onResume
 * refills every text, so a language changed on another screen shows here on return.
 */
package de.fenrito.befund;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.fenrito.befund.Core.Lang.Lang;
import de.fenrito.befund.Core.Log;
import de.fenrito.befund.Core.Models.Settings;
import de.fenrito.befund.databinding.PopupMenuBinding;

/**
 * The launcher. Started without "SplashScreenLoaded" it hands over to SplashActivity; else it shows
 * the main screen with its menu.
 */
public class MainActivity extends AppCompatActivity {
    private Settings settings;

    private LinearLayout MainActivityRootLayout;
    private TextView lblMyResults;
    private Button btnMenu;

    private PopupWindow PopupMenu;
    private PopupMenuBinding PopupMenuViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SplashActivity starts this screen with the extra set to true; any other start goes
        // through SplashActivity first, and finish removes this instance.
        if (!getIntent().getBooleanExtra("SplashScreenLoaded", false)) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);

        Initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // settings is set only in Initialize, so this skips the refresh if Initialize never ran.
        if (settings != null) {
            InitializeLanguages();
        }
    }

    private void Initialize() {
        // Log comes first, so errors from the later steps also reach the database; the language
        // must be set before InitializeLanguages reads the texts.
        Log.Initialize(this);
        settings = Settings.load(this);
        Lang.SetLanguage(settings.lang);

        // The controls and the popup must exist before InitializeLanguages, which writes text into
        // their views.
        InitializeControls();
        InitializePopupMenu();
        InitializeLanguages();
    }

    private void InitializeLanguages() {
        lblMyResults.setText(Lang.Get("LBL_MY_RESULTS"));
        btnMenu.setText(Lang.Get("LBL_MENU"));
        PopupMenuViews.lblMenu.setText(Lang.Get("LBL_MENU"));
        PopupMenuViews.lblNotRegisteredMenu.setText(Lang.Get("MSG_YOU_ARE_NOT_REGISTERED"));
        PopupMenuViews.btnMenuFAQ.setText(Lang.Get("BTN_FAQ"));
        PopupMenuViews.btnMenuSupport.setText(Lang.Get("BTN_SUPPORT"));
        PopupMenuViews.btnMenuClose.setText(Lang.Get("BTN_CLOSE"));
    }

    private void InitializeControls() {
        MainActivityRootLayout = findViewById(R.id.MainActivityRootLayout);
        lblMyResults = findViewById(R.id.lblMyResults);
        btnMenu = findViewById(R.id.btnMenu);

        btnMenu.setOnClickListener(v -> PopupMenu_Show());
    }

    private void InitializePopupMenu() {
        PopupMenuViews = PopupMenuBinding.inflate(getLayoutInflater());
        // Decided once, when the popup is built: the not-registered note shows only while no
        // hashed_private_key is stored.
        PopupMenuViews.lblNotRegisteredMenu.setVisibility(settings.hashed_private_key == null ? View.VISIBLE : View.GONE);
        PopupMenuViews.btnMenuFAQ.setOnClickListener(v -> GoToActivity(FAQActivity.class));
        PopupMenuViews.btnMenuSupport.setOnClickListener(v -> GoToActivity(SupportActivity.class));
        PopupMenuViews.btnMenuClose.setOnClickListener(v -> PopupMenu_Hide());

        // Full-screen and focusable, so the popup takes input while it is shown.
        PopupMenu = new PopupWindow(PopupMenuViews.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    private void PopupMenu_Show() {
        // The animations are set before showing, and the isShowing check keeps a second tap from
        // showing the window twice.
        PopupMenuViews.getRoot().setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_overlay_in));
        PopupMenuViews.PopupMainMenuPopup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_in));
        if (!PopupMenu.isShowing()) {
            PopupMenu.showAtLocation(MainActivityRootLayout, Gravity.CENTER, 0, 0);
        }
    }

    private void PopupMenu_Hide() {
        if (PopupMenu.isShowing()) {
            // Overlay and panel animate out together. The window is dismissed only when the panel
            // animation ends, and setFillAfter holds its end state so the panel does not jump back
            // in the meantime.
            Animation animSlideDown = AnimationUtils.loadAnimation(this, R.anim.popup_out);
            animSlideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    PopupMenu.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            animSlideDown.setFillAfter(true);
            PopupMenuViews.getRoot().startAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_overlay_out));
            PopupMenuViews.PopupMainMenuPopup.startAnimation(animSlideDown);
        }
    }

    private void GoToActivity(Class<?> activity) {
        // Dismissed without the exit animation; this activity stays on the stack, so back returns
        // to the main screen.
        PopupMenu.dismiss();
        startActivity(new Intent(this, activity));
        overridePendingTransition(R.anim.side_in_right, R.anim.side_out_left);
    }
}

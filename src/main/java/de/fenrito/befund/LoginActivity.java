/*
 * Unlocks the app on this screen by trying to decrypt the stored private key with the typed
 * password; on success the password goes into Session and MainActivity opens. A full-screen reset
 * popup lets the user change a forgotten password with a five-digit PIN. The PIN plus
 * settings.password_reset_hash yields the key that decrypts the stored password. The new
 * password's verificator hash and new PIN are then sent to the lab host over a Curve25519 key
 * exchange. After the server accepts, every stored result file is re-encrypted and the Settings
 * fields are rewritten. A fresh PIN can be fetched from the server after a biometric prompt. All
 * state flows through the Settings object loaded in Initialize, and IsPasswordChanging keeps reset
 * runs from overlapping.
 */
package de.fenrito.befund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import de.fenrito.befund.Core.Database.Logs;
import de.fenrito.befund.Core.Database.Results;
import de.fenrito.befund.Core.Https.Request;
import de.fenrito.befund.Core.Lang.Lang;
import de.fenrito.befund.Core.Log;
import de.fenrito.befund.Core.Models.Request.ChangeVerificatorHash;
import de.fenrito.befund.Core.Models.Request.EncryptedRequest;
import de.fenrito.befund.Core.Models.Request.GetPIN;
import de.fenrito.befund.Core.Models.Response.PIN;
import de.fenrito.befund.Core.Models.Session;
import de.fenrito.befund.Core.Models.Settings;
import de.fenrito.befund.Core.Security.AES;
import de.fenrito.befund.Core.Security.Curve25519;
import de.fenrito.befund.Core.Security.SHA512;
import de.fenrito.befund.Core.System;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Views are looked up once in Initialize and kept in fields, because network callbacks and
 * listeners created later all reach back into them.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Holds the activity itself so code inside anonymous Runnables and network callbacks can hand
     * a Context to the System and Settings helpers.
     */
    private Context MainContext;

    //region Popups
    private PopupWindow PopupPrivacyPolicy;
    /**
     * Built only in InitializePrivacyPolicyPopup. It starts disabled and is enabled once
     * LoadPrivacyPolicy gets either a response or an error, so the popup can always be closed
     * after loading ends.
     */
    private Button PopupPrivacyPolicy_btnAcceptPrivacyPolicy;
    private TextView PopupPrivacyPolicy_lblHeader;
    /**
     * Shows either the remote policy page or the bundled offline page from the assets.
     */
    private WebView PopupPrivacyPolicy_web;

    /**
     * Built once in InitializePopupPasswordReset and reused; PopupPasswordReset_Show clears its
     * fields on every opening.
     */
    private PopupWindow PopupPasswordReset;
    /**
     * Root of the inflated reset layout, used both as the popup content and as the full-screen
     * overlay that fades in and out.
     */
    private View PopupPasswordReset_Overlay;
    /**
     * Inner panel inside the overlay, animated on its own so it can slide while the overlay fades.
     */
    private LinearLayout PopupPasswordReset_Popup;
    /**
     * Single status line for validation errors, field hints and server errors, written only
     * through PopupPasswordReset_HideLoading or cleared directly.
     */
    private TextView PopupPasswordReset_Status;
    private ProgressBar PopupPasswordReset_Loading;
    private EditText PopupPasswordReset_txtPIN;
    private EditText PopupPasswordReset_txtNewPassword;
    private ImageView PopupPasswordReset_txtNewPasswordViewer;
    private EditText PopupPasswordReset_txtPasswordConfirm;
    private ImageView PopupPasswordReset_txtPasswordConfirmViewer;
    /**
     * The PIN typed here becomes part of the key that encrypts the password for the next reset,
     * and it is also sent to the server.
     */
    private EditText PopupPasswordReset_txtNewPIN;
    private Button PopupPasswordReset_BtnChange;
    private Button PopupPasswordReset_BtnRequestPIN;
    private Button PopupPasswordReset_BtnCancel;
    //endregion

    //region Controls
    private ConstraintLayout LoginActivityRootLayout;

    private Button loginPasswordView_btnPasswordReset;
    private Button loginPasswordView_btnSupport;
    private Button loginPasswordView_btnLogin;
    private EditText loginPasswordView_txtPassword;
    private ImageView loginPasswordView_txtPasswordViewer;
    private TextView loginPasswordStatus;

    /**
     * Image comes from settings.labor.logo, so settings must be loaded before InitializeControls
     * runs.
     */
    private ImageView loginLaborLogo;
    private TextView LoginActivity_PrivacyPolicy;
    //endregion

    private Settings settings;
    private Logs dbLogs;
    /**
     * Used during a password change to list all stored results whose encrypted files must be
     * re-encrypted under the new password.
     */
    private Results dbResults;

    /**
     * Re-entry guard for ChangePassword. It is set before validation starts, and every validation
     * failure, server refusal, network error or exception sets it back to false. While a request
     * is in flight, further taps on the change button do nothing.
     */
    private boolean IsPasswordChanging = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before Initialize, because every findViewById in the
        // initializers needs the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies settings.lang to all labels each time the screen comes to the front. This also
        // undoes the switch to the system language made by InitializePrivacyPolicyPopup.
        InitializeLanguages();
    }

    private void Initialize() {
        // The flag is reset here too, so a freshly created activity never starts blocked.
        MainContext = this;
        IsPasswordChanging = false;
        dbResults = new Results(this);
        dbLogs = new Logs(this);
        // Order matters here. Log and settings come first because InitializeControls reads
        // settings.labor.logo. Controls come before popups because InitializePopupPasswordReset
        // wires loginPasswordView_btnPasswordReset. Popups come before InitializeLanguages because
        // that method sets hints on popup fields, which would still be null otherwise.
        Log.Initialize(this);
        settings = Settings.load(this);
        InitializeControls();
        InitializePopups();
        InitializeLanguages();
    }

    private void InitializePopups() {
        InitializePopupPasswordReset();
    }

    //region Control language
    private void InitializeLanguages() {
        // Lang keeps one global language, so it must be set before any Lang.Get call below returns
        // text.
        Lang.SetLanguage(settings.lang);
        PopupPasswordReset_txtPIN.setHint(Lang.Get("LBL_PIN"));
        PopupPasswordReset_txtNewPassword.setHint(Lang.Get("LBL_NEW_PASSWORD"));
        PopupPasswordReset_txtPasswordConfirm.setHint(Lang.Get("LBL_NEW_PASSWORD_CONFIRM"));
        PopupPasswordReset_txtNewPIN.setHint(Lang.Get("LBL_NEW_PIN"));
        PopupPasswordReset_BtnChange.setText(Lang.Get("BTN_CHANGE"));
        PopupPasswordReset_BtnRequestPIN.setText(Lang.Get("BTN_PIN_REQUEST"));
        PopupPasswordReset_BtnCancel.setText(Lang.Get("BTN_CANCEL"));

        loginPasswordView_txtPassword.setHint(Lang.Get("LBL_PASSWORD"));
        loginPasswordView_btnPasswordReset.setText(Lang.Get("BTN_FORGOT"));
        loginPasswordView_btnSupport.setText(Lang.Get("BTN_SUPPORT"));
        loginPasswordView_btnLogin.setText(Lang.Get("BTN_LOGIN"));
        LoginActivity_PrivacyPolicy.setText(Lang.Get("BTN_PRIVACY_POLICY"));
    }
    //endregion

    //region Control initializations
    /**
     * Initialisiert alle Controls und setzt die Events.
     */
    private void InitializeControls() {
        // The root layout also serves as the anchor view for both popups' showAtLocation calls.
        LoginActivityRootLayout = findViewById(R.id.LoginActivityRootLayout);

        loginPasswordView_txtPassword = findViewById(R.id.loginPasswordView_txtPassword);
        loginPasswordView_txtPasswordViewer = findViewById(R.id.loginPasswordView_txtPasswordViewer);
        loginPasswordView_btnPasswordReset = findViewById(R.id.loginPasswordView_btnPasswordReset);
        loginPasswordView_btnSupport = findViewById(R.id.loginPasswordView_btnSupport);
        loginPasswordView_btnLogin = findViewById(R.id.loginPasswordView_btnLogin);

        loginPasswordStatus = findViewById(R.id.loginPasswordStatus);
        loginLaborLogo = findViewById(R.id.loginLaborLogo);
        loginLaborLogo.setVisibility(View.VISIBLE);
        loginLaborLogo.setImageResource(settings.labor.logo);

        loginPasswordView_btnLogin.setOnClickListener(v -> loginPasswordView_btnLogin_Click());
        // Enter is handled only on ACTION_DOWN so one key press triggers one login attempt, not
        // two.
        loginPasswordView_txtPassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    loginPasswordView_btnLogin_Click();
                }
                // Returning false leaves the key event unconsumed, so the EditText still does its
                // normal handling.
                return false;
            }
        });
        loginPasswordView_btnSupport.setOnClickListener(v -> GoToSupportActivity());
        // Press-and-hold reveal: the password is visible only while the eye icon is held down.
        loginPasswordView_txtPasswordViewer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    loginPasswordView_txtPasswordViewer.setAlpha(1.0f);
                    // Dropping TYPE_TEXT_VARIATION_PASSWORD shows the text in plain form, and
                    // alpha 1.0 marks the icon as active.
                    loginPasswordView_txtPassword.setInputType( android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the text.
                    loginPasswordView_txtPassword.setSelection(loginPasswordView_txtPassword.getText().length());
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    loginPasswordView_txtPasswordViewer.setAlpha(0.5f);
                    // On release the password class and variation are restored, hiding the text
                    // again, and the icon dims to alpha 0.5.
                    loginPasswordView_txtPassword.setInputType( android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    loginPasswordView_txtPassword.setSelection(loginPasswordView_txtPassword.getText().length());
                }

                // Consuming the touch makes sure the matching ACTION_UP reaches this listener
                // after the ACTION_DOWN.
                return true;
            }
        });

        LoginActivity_PrivacyPolicy = LoginActivityRootLayout.findViewById(R.id.LoginActivity_PrivacyPolicy);
        // INVISIBLE, not GONE, so the link still takes up its space in the constraint layout.
        LoginActivity_PrivacyPolicy.setVisibility(View.INVISIBLE);
    }
    //endregion

    //region Privacy Policy

    private void ShowPrivacyPolicy() {
        // Building the popup already schedules a load and show on the root layout, and the button
        // text is then replaced with the close label.
        InitializePrivacyPolicyPopup();
        PopupPrivacyPolicy_btnAcceptPrivacyPolicy.setText(Lang.Get("BTN_CLOSE"));
        LoadPrivacyPolicy();
    }

    /**
     * Initialisiert das Popup der Datenschutzerklärung
     */
    private void InitializePrivacyPolicyPopup() {
        // The policy popup uses the system language rather than settings.lang; onResume switches
        // Lang back afterwards.
        Lang.SetLanguage(Lang.GetSystemLang());

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the PopupWindow, not the activity layout, owns this
        // view.
        View customView = inflater.inflate(R.layout.popup_privacy_policy,null);
        PopupPrivacyPolicy_lblHeader = customView.findViewById(R.id.PopupPrivacyPolicy_lblHeader);
        PopupPrivacyPolicy_btnAcceptPrivacyPolicy = customView.findViewById(R.id.PopupPrivacyPolicy_btnAccept);
        // Disabled until a load attempt finishes, so the user cannot close the popup while the
        // page is still loading.
        PopupPrivacyPolicy_btnAcceptPrivacyPolicy.setEnabled(false);

        PopupPrivacyPolicy_lblHeader.setText(Lang.Get("LBL_PRIVACY_POLICY"));
        PopupPrivacyPolicy_btnAcceptPrivacyPolicy.setText(Lang.Get("BTN_ACCEPT_PRIVACY_POLICY"));
        PopupPrivacyPolicy_btnAcceptPrivacyPolicy.setOnClickListener(v -> {
            PopupPrivacyPolicy.dismiss();
        });

        // focusable = true lets the popup take key input and the back key, and MATCH_PARENT makes
        // it cover the whole screen.
        PopupPrivacyPolicy = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        PopupPrivacyPolicy_web = customView.findViewById(R.id.PopupPrivacyPolicy_web);

        // Posting to the root layout delays showAtLocation until the anchor is attached to a
        // window; showing a popup before the anchor has a window token fails.
        LoginActivityRootLayout.post(new Runnable() {
            @Override
            public void run() {
                LoadPrivacyPolicy();
                PopupPrivacyPolicy.showAtLocation(LoginActivityRootLayout, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * Lädt die Datenschutzerklärung aus dem Internet
     */
    private void LoadPrivacyPolicy()
    {
        try
        {
            // The request runs off the main thread. Its response body is not used: a successful
            // GET only decides that the same URL is then loaded into the WebView.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Request.GetResponseAsync(settings.GetPrivacyPolicyURL(), "GET", (response) -> {
                                // WebView and Button may only be touched on the main thread, so
                                // both callbacks hop back with runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        PopupPrivacyPolicy_web.loadUrl(settings.GetPrivacyPolicyURL());
                                        PopupPrivacyPolicy_btnAcceptPrivacyPolicy.setEnabled(true);
                                    }
                                });
                            },
                            (error) -> {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The button is enabled on failure as well, so an offline
                                        // user can still close the popup.
                                        PopupPrivacyPolicy_btnAcceptPrivacyPolicy.setEnabled(true);
                                        // Offline fallback: the bundled HTML page has its
                                        // [NO_CONNECTION] marker replaced by the localized
                                        // message. If the asset is missing or empty, the WebView
                                        // is left unchanged.
                                        byte[] arr = System.ReadFromAssets("no_connection.html", MainContext);
                                        if (arr != null && arr.length > 0)
                                        {
                                            String html = new String(arr);
                                            html = html.replace("[NO_CONNECTION]", Lang.Get("ERROR_PRIVACY_POLICY_NEEDS_CONNECTION"));
                                            PopupPrivacyPolicy_web.loadData(html, "text/html", "utf-8");
                                        }
                                    }
                                });
                            });
                }
            }).start();
        }
        catch (Exception ex) { Log.Error(ex.getMessage(), "LoginActivity", "LoadPrivacyPolicy"); }
    }
    //endregion

    //region Password Reset

    /**
     * Initialisiert das Popup Password Reset
     */
    private void InitializePopupPasswordReset()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The reset layout is inflated once, and all of its child views are looked up from this
        // root.
        PopupPasswordReset_Overlay = inflater.inflate(R.layout.popup_password_reset,null);
        PopupPasswordReset_Popup = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_Popup);
        PopupPasswordReset_txtPIN = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_txtPIN);
        PopupPasswordReset_txtNewPassword = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_txtNewPassword);
        PopupPasswordReset_txtNewPasswordViewer = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_txtNewPasswordViewer);
        PopupPasswordReset_txtPasswordConfirm = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_txtPasswordConfirm);
        PopupPasswordReset_txtPasswordConfirmViewer = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_txtPasswordConfirmViewer);
        PopupPasswordReset_txtNewPIN = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_txtNewPIN);
        PopupPasswordReset_BtnChange = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_BtnChange);
        PopupPasswordReset_BtnRequestPIN = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_BtnRequestPIN);
        PopupPasswordReset_BtnCancel = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_BtnCancel);
        PopupPasswordReset_Status = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_Status);
        PopupPasswordReset_Loading = PopupPasswordReset_Overlay.findViewById(R.id.PopupPasswordReset_Loading);
        // The spinner is hidden until a change or PIN request actually starts.
        PopupPasswordReset_Loading.setVisibility(View.INVISIBLE);

        PopupPasswordReset_BtnChange.setOnClickListener(v -> ChangePassword());
        PopupPasswordReset_BtnRequestPIN.setOnClickListener(v -> RequestPIN());
        // The login screen's forgot-password button is wired here, not in InitializeControls,
        // because its target popup only exists after this method runs.
        loginPasswordView_btnPasswordReset.setOnClickListener(v -> PopupPasswordReset_Show());
        PopupPasswordReset_BtnCancel.setOnClickListener(v -> PopupPasswordReset_Hide());

        // Focusing a field shows that field's input rule in the status line. HideLoading is used
        // here only to set the text, and it also hides any visible spinner.
        PopupPasswordReset_txtNewPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                PopupPasswordReset_HideLoading(Lang.Get("ERROR_ENTER_STRONG_PASSWORD"));
            }
        });
        PopupPasswordReset_txtPIN.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                PopupPasswordReset_HideLoading(Lang.Get("ERROR_PIN_LENGTH"));
            }
        });
        PopupPasswordReset_txtNewPIN.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                PopupPasswordReset_HideLoading(Lang.Get("ERROR_PIN_LENGTH"));
            }
        });

        // Focusable and full-screen like the policy popup, so the soft keyboard works in its
        // fields and the login screen underneath gets no touches.
        PopupPasswordReset = new PopupWindow(PopupPasswordReset_Overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Same press-and-hold reveal as on the login screen, here for the new-password field.
        PopupPasswordReset_txtNewPasswordViewer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PopupPasswordReset_txtNewPasswordViewer.setAlpha(1.0f);
                    PopupPasswordReset_txtNewPassword.setInputType( android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    PopupPasswordReset_txtNewPassword.setSelection(PopupPasswordReset_txtNewPassword.getText().length());
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    PopupPasswordReset_txtNewPasswordViewer.setAlpha(0.5f);
                    PopupPasswordReset_txtNewPassword.setInputType( android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    PopupPasswordReset_txtNewPassword.setSelection(PopupPasswordReset_txtNewPassword.getText().length());
                }

                return true;
            }
        });
        // Same reveal for the confirmation field, so each field can be checked on its own.
        PopupPasswordReset_txtPasswordConfirmViewer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PopupPasswordReset_txtPasswordConfirmViewer.setAlpha(1.0f);
                    PopupPasswordReset_txtPasswordConfirm.setInputType( android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    PopupPasswordReset_txtPasswordConfirm.setSelection(PopupPasswordReset_txtPasswordConfirm.getText().length());
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    PopupPasswordReset_txtPasswordConfirmViewer.setAlpha(0.5f);
                    PopupPasswordReset_txtPasswordConfirm.setInputType( android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    PopupPasswordReset_txtPasswordConfirm.setSelection(PopupPasswordReset_txtPasswordConfirm.getText().length());
                }

                return true;
            }
        });
    }

    /**
     * Zeigt das Popup an
     */
    private void PopupPasswordReset_Show() {
        // Every opening starts from empty fields and status, so a PIN or password typed earlier
        // never carries over.
        PopupPasswordReset_txtPIN.setText("");
        PopupPasswordReset_txtNewPassword.setText("");
        PopupPasswordReset_txtPasswordConfirm.setText("");
        PopupPasswordReset_txtNewPIN.setText("");
        PopupPasswordReset_Status.setText("");
        PopupPasswordReset_Loading.setVisibility(View.INVISIBLE);
        // Animations are attached to the overlay and the panel before showing, so both play as the
        // popup appears.
        PopupPasswordReset_Overlay.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_overlay_in));
        PopupPasswordReset_Popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_in));
        // Guard against showing the same PopupWindow twice while it is already open.
        if (!PopupPasswordReset.isShowing()) {
            PopupPasswordReset.showAtLocation(LoginActivityRootLayout, Gravity.CENTER, 0, 0);
        }
        // The request-PIN path requires a successful biometric prompt, so the button is hidden on
        // devices where BiometricAuthenticationSupported returns false.
        if (!BiometricAuthenticationSupported())
            PopupPasswordReset_BtnRequestPIN.setVisibility(View.INVISIBLE);
    }

    /**
     * Versteckt das Popup
     */
    private void PopupPasswordReset_Hide() {
        PopupPasswordReset_Overlay.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_overlay_out));
        PopupPasswordReset_Popup.setAnimation(AnimationUtils.loadAnimation(this, R.anim.popup_out));

        // The dismiss is deferred to onAnimationEnd so the slide-out can play before the window
        // disappears.
        if (PopupPasswordReset.isShowing()) {
            Animation animSlideDown = AnimationUtils.loadAnimation(this, R.anim.popup_out);
            Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    PopupPasswordReset.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            };
            animSlideDown.setAnimationListener(mAnimationListener);
            // setFillAfter keeps the panel at its final, slid-out state until dismiss runs, so it
            // does not flash back in between.
            animSlideDown.setFillAfter(true);
            PopupPasswordReset_Popup.startAnimation(animSlideDown);
        }
    }

    /**
     * Versteckt den Ladebalken.
     */
    private void PopupPasswordReset_HideLoading(String error_text) {
        // Always hides the spinner. The status text is replaced only for non-empty text, so null
        // or "" leaves the current status; RequestPINFromServer passes "" on success.
        PopupPasswordReset_Loading.setVisibility(View.INVISIBLE);
        if (error_text != null && !error_text.isEmpty())
        {
            PopupPasswordReset_Status.setText(error_text);
        }
    }

    /**
     * Ändert das Passwort mithilfe des Reset-PINs.
     */
    private void ChangePassword() {
        try {
            // Clears any earlier message before validation starts.
            PopupPasswordReset_Status.setText("");
            // If a change is already running, the tap is ignored, apart from clearing the status
            // line.
            if (!IsPasswordChanging) {
                IsPasswordChanging = true;
                PopupPasswordReset_Loading.setVisibility(View.VISIBLE);

                // Checks run in a fixed order: PIN present, PIN length, PIN correct, password
                // strength, confirmation, then new PIN. Only the first failing check is reported,
                // and each failure releases the guard.
                if (PopupPasswordReset_txtPIN.getText() != null && !PopupPasswordReset_txtPIN.getText().toString().isEmpty()) {
                    // The PIN must be exactly five characters; for example "1234" or "123456"
                    // gives ERROR_PIN_LENGTH.
                    if (PopupPasswordReset_txtPIN.getText().toString().length() != 5) {
                        IsPasswordChanging = false;
                        PopupPasswordReset_HideLoading(Lang.Get("ERROR_PIN_LENGTH"));
                    } else {
                        String pin = PopupPasswordReset_txtPIN.getText().toString();
                        // This line is the actual PIN check. The AES key is derived from
                        // password_reset_hash followed by the PIN, and decrypting
                        // settings.password_hash with it gives the current password. A null result
                        // means a wrong PIN, which leads to ERROR_INVALID_PASSWORD_RESET_PIN
                        // below.
                        String old_password = AES.Decrypt(settings.password_hash, AES.GetKey(settings.password_reset_hash + pin));
                        if (old_password != null)
                        {
                            // The regex needs at least one uppercase letter, one lowercase letter,
                            // one digit, one character from #?!+@$%^&<>*~:`- and eight or more
                            // characters in total. For example "Abcdefg1" fails (no special
                            // character) and "Abcdef1!" passes.
                            if (!PopupPasswordReset_txtNewPassword.getText().toString().matches("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!+@$%^&<>*~:`-]).{8,}$")) {
                                IsPasswordChanging = false;
                                PopupPasswordReset_HideLoading(Lang.Get("ERROR_ENTER_STRONG_PASSWORD"));
                            } else {
                                // Plain string comparison, so the confirmation must match
                                // character for character, including case.
                                if (!PopupPasswordReset_txtNewPassword.getText().toString().equals(PopupPasswordReset_txtPasswordConfirm.getText().toString())) {
                                    IsPasswordChanging = false;
                                    PopupPasswordReset_HideLoading(Lang.Get("ERROR_CONFIRM_PASSWORD"));
                                }
                                else
                                {
                                    // The new PIN is checked for presence and for five characters
                                    // only; its characters are not checked here.
                                    if (PopupPasswordReset_txtNewPIN.getText() == null || PopupPasswordReset_txtNewPIN.getText().toString().isEmpty()) {
                                        IsPasswordChanging = false;
                                        PopupPasswordReset_HideLoading(Lang.Get("ERROR_ENTER_NEW_PIN"));
                                    } else {
                                        if (PopupPasswordReset_txtNewPIN.getText().toString().length() != 5) {
                                            IsPasswordChanging = false;
                                            PopupPasswordReset_HideLoading(Lang.Get("ERROR_PIN_LENGTH"));
                                        } else {
                                            String new_password = PopupPasswordReset_txtNewPassword.getText().toString();
                                            // The private key is decrypted now with the old
                                            // password's key, because it must be re-encrypted
                                            // under the new password once the server accepts.
                                            String decrypted_private_key = AES.Decrypt(settings.hashed_private_key, AES.GetKey(old_password));
                                            // A new Curve25519 key pair is generated for every
                                            // change request.
                                            Curve25519.KeyPair requestKeyPair = Curve25519.GenerateKeyPair();

                                            // Generiere neue Keys für das Passwort
                                            byte[] newKey = AES.GetKey(new_password);

                                            ChangeVerificatorHash changeVerificatorHash = new ChangeVerificatorHash();
                                            changeVerificatorHash.old_verificator_hash = settings.verificator_hash;
                                            changeVerificatorHash.new_verificator_hash = SHA512.HMAC("HMAC_KEY_PLACEHOLDER", newKey);
                                            changeVerificatorHash.udid = settings.udid;
                                            changeVerificatorHash.pin = PopupPasswordReset_txtNewPIN.getText().toString();

                                            PopupPasswordReset_Status.setText("");
                                            // All network work runs on a background thread. The
                                            // key exchange callback builds and sends the encrypted
                                            // request, and that request's callback handles the
                                            // server answer.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Request.KeyExchangeAsync(settings.labor.host, requestKeyPair, (ke) -> {
                                                                // The shared key comes from the server's public key
                                                                // in ke and the local key pair. It both encrypts the
                                                                // request and decrypts the response.
                                                                byte[] sharedKey = requestKeyPair.GetSharedKey(ke.key);
                                                                EncryptedRequest encryptedRequest = new EncryptedRequest("ChangeVerificatorHash", changeVerificatorHash, sharedKey);

                                                                Request.EncryptedRequestAsync(settings.labor.host, "results", "update_verificator_hash", encryptedRequest, ke, requestKeyPair,
                                                                        (response) -> {
                                                                            response.Decrypt(sharedKey);
                                                                            // The descriptor is compared to "success" after
                                                                            // lowercasing, so case does not matter. Any other
                                                                            // descriptor counts as a server refusal.
                                                                            if (response.descriptor.toLowerCase().equals("success")) {
                                                                                // Re-encryption runs on the callback thread before
                                                                                // any setting changes. Each result's pgs file is
                                                                                // read, decrypted with the old password's key and
                                                                                // written back encrypted with the new one.
                                                                                try {
                                                                                    //region Aktualisiere alle Dateien des Benutzers mit dem neuen Passwort
                                                                                    List<de.fenrito.befund.Core.Models.Database.Results> resultList = dbResults.GetResults();
                                                                                    if (resultList != null && resultList.size() > 0) {
                                                                                        for (int i = 0; i < resultList.size(); i++) {
                                                                                            de.fenrito.befund.Core.Models.Database.Results results = resultList.get(i);
                                                                                            String filePath = System.GetPathForStorageEncryptedFile(results.pgs, MainContext);
                                                                                            // Results whose file is missing or empty, or that
                                                                                            // fail to decrypt or encrypt, are skipped without
                                                                                            // error and stay under the old key.
                                                                                            if (filePath != null && System.FileExists(filePath)) {
                                                                                                byte[] arr = System.ReadFromEncryptedStorage(results.pgs, MainContext);
                                                                                                if (arr != null && arr.length > 0) {
                                                                                                    String decryptedPGS = AES.Decrypt(new String(arr), AES.GetKey(old_password));
                                                                                                    if (decryptedPGS != null) {
                                                                                                        String encryptedPGS = AES.Encrypt(decryptedPGS, AES.GetKey(new_password));
                                                                                                        if (encryptedPGS != null) {
                                                                                                            System.WriteToEncryptedStorage(results.pgs, encryptedPGS.getBytes(StandardCharsets.UTF_8), MainContext);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    //endregion
                                                                                } catch (Exception ex) {
                                                                                    Log.Critical(ex.getMessage(), "LoginActivity", "Thread change encryption");
                                                                                    // Das neue Passwort wird nicht gespeichert, die Dateien bleiben mit dem alten lesbar.
                                                                                    runOnUiThread(() -> PopupPasswordReset_HideLoading(Lang.Get("ERROR_COULD_NOT_CHANGE_PASSWORD")));
                                                                                    // The early return skips the settings update below,
                                                                                    // so settings stay consistent with the old password.
                                                                                    IsPasswordChanging = false;
                                                                                    return;
                                                                                }
                                                                                // Settings are rewritten on the main thread, and
                                                                                // only after every file has been processed without
                                                                                // an exception.
                                                                                runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        byte[] newVerificatorKey = AES.GetKey(new_password);

                                                                                        // A new random reset hash is made on each change, so
                                                                                        // the old PIN no longer opens password_hash.
                                                                                        settings.password_reset_hash = UUID.randomUUID().toString();
                                                                                        byte[] newKeyPin = AES.GetKey(settings.password_reset_hash + changeVerificatorHash.pin);
                                                                                        settings.password_hash = AES.Encrypt(new_password, newKeyPin);
                                                                                        settings.verificator_hash = SHA512.HMAC("HMAC_KEY_PLACEHOLDER", newVerificatorKey);
                                                                                        // The private key is stored under the new password's
                                                                                        // key, so the login check in
                                                                                        // loginPasswordView_btnLogin_Click succeeds with the
                                                                                        // new password.
                                                                                        settings.hashed_private_key = AES.Encrypt(decrypted_private_key, newVerificatorKey);
                                                                                        // Nothing is persisted until this save, so a crash
                                                                                        // before it leaves the old settings on disk.
                                                                                        settings.save(MainContext);
                                                                                        Session.DevicePassword = new_password;

                                                                                        // After success the popup closes and an alert
                                                                                        // confirms the change.
                                                                                        PopupPasswordReset_Hide();
                                                                                        ShowAlert(Lang.Get("MSG_PASSWORD_HAS_BEEN_CHANGED"));
                                                                                    }
                                                                                });

                                                                            } else {
                                                                                runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        PopupPasswordReset_HideLoading(Lang.Get("ERROR_COULD_NOT_CHANGE_PASSWORD"));
                                                                                        Log.Error("Could not update verificator_hash & pin on the server", "LoginActivity", "ChangePassword");
                                                                                    }
                                                                                });
                                                                            }
                                                                            // Releases the guard for both a successful and a
                                                                            // refused server answer. It runs on the callback
                                                                            // thread after the UI work has been posted.
                                                                            IsPasswordChanging = false;
                                                                        },
                                                                        (error) -> {
                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    IsPasswordChanging = false;
                                                                                    // The error text from the request layer is shown to
                                                                                    // the user as it is and is also logged as critical.
                                                                                    PopupPasswordReset_HideLoading(error);
                                                                                    Log.Critical(error, "LoginActivity", "ChangePassword");
                                                                                }
                                                                            });
                                                                        });
                                                            },
                                                            (error) -> {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        IsPasswordChanging = false;
                                                                        // Key-exchange failures are handled the same way as
                                                                        // request failures: guard released, message shown,
                                                                        // error logged.
                                                                        PopupPasswordReset_HideLoading(error);
                                                                        Log.Critical(error, "LoginActivity", "ChangePassword");
                                                                    }
                                                                });
                                                            });
                                                }
                                            }).start();
                                        }
                                    }
                                }
                            }
                        } else {
                            // Wrong PIN: the stored password could not be decrypted with the key
                            // from this PIN.
                            PopupPasswordReset_HideLoading(Lang.Get("ERROR_INVALID_PASSWORD_RESET_PIN"));
                            IsPasswordChanging = false;
                        }
                    }
                } else {
                    IsPasswordChanging = false;
                    PopupPasswordReset_HideLoading(Lang.Get("ERROR_ENTER_YOUR_PIN"));
                }
            }
        } catch (Exception ex) {
            // Any unexpected exception releases the guard so the user can try again.
            Log.Error(ex.getMessage(), "LoginActivity", "ChangePassword");
            IsPasswordChanging = false;
        }
    }

    /**
     * Überprüft, ob die Biometrische Authentifizierung zur Verfügung steht und gibt True zurück.
     */
    public boolean BiometricAuthenticationSupported()
    {
        // Starts as false, so an exception from the BiometricManager also counts as unsupported.
        boolean ret = false;
        try
        {
            BiometricManager biometricManager = BiometricManager.from(this);
            // Only BIOMETRIC_SUCCESS counts. Any other result, for example no enrolled biometrics
            // or no hardware, returns false.
            if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                ret = true;
            }
        }
        catch (Exception ex) { Log.Error(ex.getMessage(), "LoginActivity", "BiometricAuthenticationSupported"); }
        return ret;
    }

    /**
     * Fordert nach erfolgreicher biometrischer Authentifizierung einen neuen PIN beim Server an
     */
    private void RequestPIN() {
        try
        {
            // Hide status
            PopupPasswordReset_Status.setText("");

            // The main executor delivers all prompt callbacks on the UI thread, so they can touch
            // views directly.
            Executor executor = ContextCompat.getMainExecutor(this);
            BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    // Errors include the user pressing the negative button; the system's error
                    // text is shown in the status line.
                    PopupPasswordReset_HideLoading(errString.toString());
                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    // A PIN is requested from the server only after a successful biometric check.
                    RequestPINFromServer();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    // Called for a single rejected attempt. The prompt itself stays open, and only
                    // the status line shows the message.
                    PopupPasswordReset_HideLoading(Lang.Get("ERROR_BIOMETRICAL_AUTHENTIFICATION_COULD_NOT_ACTIVATED"));
                }
            });

            // A negative button text is required when device credentials are not allowed,
            // otherwise building PromptInfo throws.
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(Lang.Get("LBL_BIOMETRICAL_AUTHENTIFICATION")).setNegativeButtonText(Lang.Get("BTN_CANCEL")).build();
            biometricPrompt.authenticate(promptInfo);
        }
        catch (Exception ex) { Log.Error(ex.getMessage(), "LoginActivity", "RequestPIN"); }
    }

    /**
     * Fordert einen neuen PIN vom Server an
     */
    private void RequestPINFromServer()
    {
        try
        {
            // The spinner is shown at once. Every callback path below hides it again through
            // PopupPasswordReset_HideLoading.
            PopupPasswordReset_Loading.setVisibility(View.VISIBLE);
            Curve25519.KeyPair requestKeyPair = Curve25519.GenerateKeyPair();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    Request.KeyExchangeAsync(settings.labor.host, requestKeyPair, (ke) -> {

                                // The request identifies the device by its udid and the stored
                                // verificator hash; no password or PIN is sent.
                                GetPIN getPINRequest = new GetPIN();
                                getPINRequest.udid = settings.udid;
                                getPINRequest.verificator_hash = settings.verificator_hash;

                                byte[] sharedKey = requestKeyPair.GetSharedKey(ke.key);
                                EncryptedRequest encryptedRequest = new EncryptedRequest("PIN", getPINRequest, sharedKey);

                                Request.EncryptedRequestAsync(settings.labor.host, "results", "pin", encryptedRequest, ke, requestKeyPair,
                                        (response) -> {
                                            // The decrypted object is handed to the UI thread and
                                            // cast to PIN there. A wrong type causes a
                                            // ClassCastException, which leads to
                                            // ERROR_COULD_NOT_GET_PIN.
                                            Object decryptedResponse = response.Decrypt(sharedKey);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (decryptedResponse != null) {
                                                        try {
                                                            PIN requestPinResponse = (PIN) decryptedResponse;
                                                            // Only a non-empty code counts as success; a null or
                                                            // empty code gives the same error as a failed
                                                            // request.
                                                            if (requestPinResponse != null && requestPinResponse.code != null && !requestPinResponse.code.isEmpty()) {
                                                                PopupPasswordReset_HideLoading("");
                                                                // The received code is put into the PIN field, so
                                                                // the user only has to enter the new password, the
                                                                // confirmation and a new PIN.
                                                                PopupPasswordReset_txtPIN.setText(requestPinResponse.code);
                                                            } else {
                                                                PopupPasswordReset_HideLoading(Lang.Get("ERROR_COULD_NOT_GET_PIN"));
                                                                Log.Error("Could not get pin from the server", "LoginActivity", "RequestPINFromServer");
                                                            }
                                                        } catch (Exception ex) {
                                                            PopupPasswordReset_HideLoading(Lang.Get("ERROR_COULD_NOT_GET_PIN"));
                                                            Log.Error(ex.getMessage(), "LoginActivity", "RequestPINFromServer");
                                                        }
                                                    } else {
                                                        PopupPasswordReset_HideLoading(Lang.Get("ERROR_COULD_NOT_GET_PIN"));
                                                        Log.Error("Could not get pin from the server", "LoginActivity", "RequestPINFromServer");
                                                    }
                                                }
                                            });

                                        },
                                        (error) -> {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Network or server errors from either stage show
                                                    // the error text and log it as critical.
                                                    PopupPasswordReset_HideLoading(error);
                                                    Log.Critical(error, "LoginActivity", "RequestPINFromServer");
                                                }
                                            });
                                        });
                            },
                            (error) -> {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        PopupPasswordReset_HideLoading(error);
                                        Log.Critical(error, "LoginActivity", "RequestPINFromServer");
                                    }
                                });
                            });
                }
            }).start();
        } catch (Exception ex) { Log.Error(ex.getMessage(), "LoginActivity", "RequestPINFromServer"); }
    }
    //endregion

    //region Button Events

    /**
     * Klickt man auf den Button "Anmelden" und überprüft, ob das Passwort korrekt ist.
     */
    private void loginPasswordView_btnLogin_Click() {
        try
        {
            loginPasswordStatus.setText("");
            // Empty input gives the same "invalid password" message as a wrong password.
            if (loginPasswordView_txtPassword.getText() != null && !loginPasswordView_txtPassword.getText().toString().isEmpty()) {
                String password = loginPasswordView_txtPassword.getText().toString();
                // The password is checked only on the device: the key derived from it must decrypt
                // settings.hashed_private_key. A null result means the password is wrong.
                String unhashedPrivateKey = AES.Decrypt(settings.hashed_private_key, AES.GetKey(password));
                if (unhashedPrivateKey == null) {
                    loginPasswordStatus.setText(Lang.Get("ERROR_INVALID_PASSWORD"));
                } else {
                    // The accepted password is stored in Session before switching, so the
                    // following screens can use it.
                    Session.DevicePassword = password;
                    GoToMainActivity();
                }
            } else {
                loginPasswordStatus.setText(Lang.Get("ERROR_INVALID_PASSWORD"));
            }
        } catch (Exception ex) { Log.Error(ex.getMessage(), "LoginActivity", "loginPasswordView_btnLogin_Click"); }
    }

    /**
     * Wechselt in die Main-Activity
     */
    private void GoToMainActivity() {
        Intent mainActivity = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and removes the
        // activities above it, including this one.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // The extra is set to true before MainActivity opens.
        bundle.putBoolean("SplashScreenLoaded", true);
        mainActivity.putExtras(bundle);
        startActivity(mainActivity);
        // Slide transition from the left, the opposite direction of the support screen's
        // transition.
        overridePendingTransition(R.anim.side_in_left, R.anim.side_out_right);
    }
    /**
     * Wechselt in die Support-Activity
     */
    private void GoToSupportActivity() {
        Intent supportActivity = new Intent(this, SupportActivity.class);
        // The login screen stays on the back stack, so returning from support comes back here and
        // onResume reapplies the language.
        startActivity(supportActivity);
        overridePendingTransition(R.anim.side_in_right, R.anim.side_out_left);
    }
    /**
     * Zeigt die Nachricht in einem Alert-Popup
     * @param message Nachricht, die angezeigt werden soll
     */
    private void ShowAlert(String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // A null listener makes OK simply close the dialog. Cancelable also allows closing it with
        // back or a tap outside.
        builder.setPositiveButton("OK", null);
        builder.setCancelable(true);

        builder.create().show();
    }
    //endregion
}

/*
 * Shows the FAQ page in a WebView, with a localised heading and a localised back-button label. On
 * creation it loads Settings, binds the views, sets the texts and starts loading the page. A
 * background thread passes the FAQ address from Settings to Request.GetResponseAsync, and each of
 * its two callbacks switches to the UI thread before touching the WebView. The first callback
 * loads the address itself, while the second shows the bundled no_connection.html with a localised
 * message. The back button only finishes the activity.
 */
package de.fenrito.befund;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.fenrito.befund.Core.Https.Request;
import de.fenrito.befund.Core.Lang.Lang;
import de.fenrito.befund.Core.Log;
import de.fenrito.befund.Core.Models.Settings;

public class FAQActivity extends AppCompatActivity {
    private Context MainContext;

    private Settings settings;

    private CoordinatorLayout ActivityRootLayout;

    private TextView lblFAQActivity;

    private TextView lblFAQActivityButtonBack;

    private FloatingActionButton FAQButtonBack;

    private WebView FAQ_web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        Initialize();
    }

    /**
     * Texts are set again on every resume, so the labels follow the language Lang holds at that
     * moment and not only the one active at creation.
     */
    @Override
    protected void onResume() {
        super.onResume();

        InitializeLanguages();
    }

    private void Initialize(){
        MainContext = this;

        Log.Initialize(this);

        InitializeControls();
        InitializeLanguages();
    }

    private void InitializeLanguages(){
        lblFAQActivity.setText(Lang.Get("LBL_FAQ"));
        lblFAQActivityButtonBack.setText(Lang.Get("BTN_BACK"));
    }

    private void InitializeControls(){
        // Settings must be loaded before LoadFAQ runs, because both callbacks read the FAQ address
        // from it.
        settings = Settings.load(this);

        ActivityRootLayout = findViewById(R.id.FAQActivityRootLayout);

        lblFAQActivity = ActivityRootLayout.findViewById(R.id.lblFAQActivity);

        lblFAQActivityButtonBack = ActivityRootLayout.findViewById(R.id.lblFAQButtonBack);

        FAQButtonBack = ActivityRootLayout.findViewById(R.id.FAQButtonBack);

        FAQ_web = ActivityRootLayout.findViewById(R.id.FAQ_web);

        FAQButtonBack.setOnClickListener(v->FAQButtonBack_Click());

        LoadFAQ();
    }

    private void LoadFAQ(){
        try{

            // The request runs off the main thread. Every WebView call below is wrapped in
            // runOnUiThread because a WebView must only be used from the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    Request.GetResponseAsync(settings.GetFAQURL(), "GET", s -> {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FAQ_web.loadUrl(settings.GetFAQURL());
                            }
                        });
                    }, s -> {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The page is read from the assets and its [NO_CONNECTION]
                                // placeholder is replaced by the localised message. A missing or
                                // empty file leaves the WebView unchanged.
                                byte[] b = de.fenrito.befund.Core.System.ReadFromAssets("no_connection.html", MainContext);

                                if (b != null && b.length > 0) {
                                    String loadedHtml = new String(b);

                                    loadedHtml = loadedHtml.replace("[NO_CONNECTION]", Lang.Get("ERROR_FAQ_NEEDS_CONNECTION"));

                                    FAQ_web.loadData(loadedHtml, "text/html", "utf-8");
                                }
                            }
                        });
                    });
                }
            }).start();
        }
        catch (Exception ex){
            Log.Error(ex.getMessage(), "FAQActivity", "LoadFAQ");
        }
    }

    private void FAQButtonBack_Click(){
        finish();
    }
}

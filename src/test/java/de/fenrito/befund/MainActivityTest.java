/*
 * Robolectric tests of the main screen's menu, the support and FAQ screens, and the generated view
 * bindings. setUp fixes English and saves the simulator lab, so texts compare against EN.GetDict
 * and the FAQ points at the local simulator. Main builds MainActivity with SplashScreenLoaded set
 * so that it stays on screen. OpenMenu and Menu press the menu and read the started intent, and
 * WaitFor polls the main looper for pages that load after a server check.
 */
package de.fenrito.befund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.function.Supplier;

import de.fenrito.befund.Core.Lang.DE;
import de.fenrito.befund.Core.Lang.EN;
import de.fenrito.befund.Core.Lang.Lang;
import de.fenrito.befund.Core.Models.Labor;
import de.fenrito.befund.Core.Models.Settings;
import de.fenrito.befund.databinding.ActivitySupportBinding;
import de.fenrito.befund.databinding.PasswordActivityBinding;
import de.fenrito.befund.databinding.PopupMenuBinding;
import de.fenrito.befund.databinding.PopupNewPgsBinding;
import de.fenrito.befund.databinding.PopupPasswordResetBinding;
import lis.LisSimulator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Settings settings;

    @Before
    public void setUp() {
        // The language is global state, and the no-connection test leaves it on the last language
        // it tried, so each test resets it here.
        Lang.SetLanguage(Lang.Languages.EN);
        settings = Settings.load(app);
        settings.labor = Labor.GetLaborById("LIS_SIMULATOR");
        settings.save(app);
    }

    @Test
    public void theMenuOpensFaqAndSupportAndCloses() {
        MainActivity main = Main();
        assertEquals(EN.GetDict().get("LBL_MY_RESULTS"), Text(main.findViewById(R.id.lblMyResults)));
        // Menu reopens the menu for each row and returns the intent that the row's click started.
        assertEquals(FAQActivity.class.getName(), Menu(main, R.id.btnMenuFAQ).getComponent().getClassName());
        assertEquals(SupportActivity.class.getName(), Menu(main, R.id.btnMenuSupport).getComponent().getClassName());

        PopupWindow menu = OpenMenu(main);
        View notRegistered = menu.getContentView().findViewById(R.id.lblNotRegisteredMenu);
        // With no hashed private key saved, the menu shows the not-registered line.
        assertTrue(notRegistered.isShown());
        assertEquals(EN.GetDict().get("MSG_YOU_ARE_NOT_REGISTERED"), Text(notRegistered));
        menu.getContentView().findViewById(R.id.btnMenuClose).performClick();
        // Idles a second of main-looper time so that any delayed dismissal runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(menu.isShowing());
    }

    @Test
    public void withAnAccountTheMenuHidesTheNotRegisteredLine() {
        // A saved hashed private key is what the menu treats as registered; this test does not
        // check its value.
        settings.hashed_private_key = "key";
        settings.save(app);
        assertFalse(OpenMenu(Main()).getContentView().findViewById(R.id.lblNotRegisteredMenu).isShown());
    }

    @Test
    public void supportShowsTheChosenLabAndBackClosesIt() {
        SupportActivity support = Support("LABOR_ULM");
        assertEquals(EN.GetDict().get("LBL_YOUR_LABOR"), Text(support.findViewById(R.id.SupportActivity_lblYourLabor)));
        // The support lines come from the chosen lab's catalogue entry, and the city line joins
        // zip code and city.
        assertEquals("Beispiellabor 03", Text(support.findViewById(R.id.SupportActivity_LaborName)));
        assertEquals("Beispielweg 3", Text(support.findViewById(R.id.SupportActivity_LaborStreet)));
        assertEquals("00003 Beispielort 03", Text(support.findViewById(R.id.SupportActivity_LaborCity)));
        assertEquals("+49 000 0000-03", Text(support.findViewById(R.id.SupportActivity_LaborTel)));
        assertEquals("www.lab03.example", Text(support.findViewById(R.id.SupportActivity_LaborWeb)));
        support.findViewById(R.id.SupportActivityButtonBack).performClick();
        assertTrue(support.isFinishing());

        SupportActivity kassel = Support("LABOR_KASSEL");
        assertEquals("00027 Beispielort 27", Text(kassel.findViewById(R.id.SupportActivity_LaborCity)));
        // A lab with no phone or web entry shows empty lines for them.
        assertEquals("", Text(kassel.findViewById(R.id.SupportActivity_LaborTel)));
        assertEquals("", Text(kassel.findViewById(R.id.SupportActivity_LaborWeb)));
    }

    @Test
    public void faqLoadsTheLabsPage() throws Exception {
        LisSimulator lis = new LisSimulator(LisSimulator.PORT);
        try {
            FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
            ShadowWebView web = shadowOf((WebView) faq.findViewById(R.id.FAQ_web));
            // The expected URL is the simulator lab's server on localhost at the simulator's port,
            // plus /faq. The load happens only after the server is reached, so the test polls for
            // it.
            assertEquals("http://localhost:8443/faq", WaitFor(web::getLastLoadedUrl));
            faq.findViewById(R.id.FAQButtonBack).performClick();
            assertTrue(faq.isFinishing());
        } finally {
            lis.Stop();
        }
    }

    @Test
    public void withoutTheLabServerFaqShowsTheNoConnectionPage() throws Exception {
        // No simulator runs here, so for every language the FAQ falls back to an inline page
        // holding the localised message in a paragraph. DE expects the German dictionary, and
        // every other language the English one.
        for (Lang.Languages language : Lang.Languages.values()) {
            Lang.SetLanguage(language);
            FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
            ShadowWebView web = shadowOf((WebView) faq.findViewById(R.id.FAQ_web));
            // Reads the data of the last loadData call, which stays null until that call happens.
            String page = WaitFor(() -> web.getLastLoadData() != null ? web.getLastLoadData().data : null);
            String message = (language == Lang.Languages.DE ? DE.GetDict() : EN.GetDict()).get("ERROR_FAQ_NEEDS_CONNECTION");
            // The loaded page is passed as the failure message, so a failing assert shows what was
            // loaded.
            assertTrue(page, page.contains("<p>" + message + "</p>"));
        }
    }

    @Test
    public void everyBindingFindsTheViewsOfItsLayout() {
        // The themed context lets layouts resolve theme attributes while inflating outside an
        // activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // Each binding's root field must carry the id of its layout's root, which ties every
        // binding to its layout.
        assertEquals(R.id.SupportActivityRootLayout, ActivitySupportBinding.inflate(inflater).SupportActivityRootLayout.getId());
        assertEquals(R.id.PasswordActivityRootLayout, PasswordActivityBinding.inflate(inflater).PasswordActivityRootLayout.getId());
        assertEquals(R.id.PopupMainMenu, PopupMenuBinding.inflate(inflater).PopupMainMenu.getId());
        assertEquals(R.id.PopupNewPGS, PopupNewPgsBinding.inflate(inflater).PopupNewPGS.getId());
        assertEquals(R.id.PopupPasswordReset, PopupPasswordResetBinding.inflate(inflater).PopupPasswordReset.getId());
    }

    private MainActivity Main() {
        // Without the extra, MainActivity hands over to SplashActivity and finishes, as Launch in
        // StartUpTest shows.
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("SplashScreenLoaded", true)).setup().get();
    }

    private static PopupWindow OpenMenu(MainActivity main) {
        main.findViewById(R.id.btnMenu).performClick();
        // Read from the application shadow, which keeps the latest popup window opened by any
        // activity.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu;
    }

    /** Presses a menu row: the screen that it starts. */
    private static Intent Menu(MainActivity main, int row) {
        OpenMenu(main).getContentView().findViewById(row).performClick();
        // Returns null if the row started nothing, in which case the caller's getComponent call
        // throws.
        return shadowOf(main).getNextStartedActivity();
    }

    private SupportActivity Support(String labor) {
        settings.labor = Labor.GetLaborById(labor);
        // The lab is saved before the activity is built, so its setup already sees the lab.
        settings.save(app);
        return Robolectric.buildActivity(SupportActivity.class).setup().get();
    }

    private static String Text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static <T> T WaitFor(Supplier<T> value) throws InterruptedException {
        // Polls up to 200 rounds of 50 ms. On timeout it returns null instead of failing, which
        // leaves the failure to the caller's assert.
        for (int i = 0; i < 200 && value.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }
}

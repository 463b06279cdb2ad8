/*
 * Robolectric tests of the lab chooser. Each test builds LaborActivity and drives its pager,
 * select buttons and QR button, then checks that a choice is written to Settings and hands over to
 * SplashActivity. Scan feeds a result back the way zxing's CaptureActivity would, so it needs the
 * QR click to have started that activity first. Settings are read back with Settings.load on the
 * Robolectric application, and the error test relies on no lab having been saved before it.
 */
package de.fenrito.befund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import de.fenrito.befund.Core.Lang.EN;
import de.fenrito.befund.Core.Models.Labor;
import de.fenrito.befund.Core.Models.Settings;

@RunWith(RobolectricTestRunner.class)
public class LaborActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for every test method, so each test gets a fresh activity.
     * setup() runs create, start and resume, so the views exist before the test touches them.
     */
    private final LaborActivity activity = Robolectric.buildActivity(LaborActivity.class).setup().get();

    @Test
    public void eachLabHasAPageAfterTheQrPageAndSelectSavesIt() {
        ViewPager pager = activity.findViewById(R.id.LaborPager);
        List<Labor> labors = Labor.Labors();
        // The adapter holds one page per catalogue lab plus the QR page in front. With 30 labs,
        // for example, it counts 31, and the last lab sits at index 30.
        assertEquals(labors.size() + 1, pager.getAdapter().getCount());

        pager.setCurrentItem(labors.size(), false);
        // Lets the pager finish its fragment work on the main looper. Without this,
        // instantiateItem could hand back a fragment with no view yet, and requireView would
        // throw.
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, labors.size())).requireView();
        Labor last = labors.get(labors.size() - 1);
        assertEquals(last.name, ((TextView) page.findViewById(R.id.fragment_labor_name)).getText().toString());
        // The city line is the zip code and the city joined by one space.
        assertEquals(last.zip + " " + last.city, ((TextView) page.findViewById(R.id.fragment_labor_city)).getText().toString());
        page.findViewById(R.id.fragment_labor_btnSelect).performClick();

        assertEquals(last.id, Settings.load(app).labor.id);
        // Selecting a lab starts SplashActivity, which routes on from the settings that were just
        // saved.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aQrCodeWithAKnownIdSelectsThatLab() {
        Scan("https://befund.example/app?id=LABOR_ULM");
        assertEquals("LABOR_ULM", Settings.load(app).labor.id);
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aQrCodeWithoutAKnownIdShowsAnError() {
        for (String code : new String[]{"https://befund.example/app", "https://befund.example/app?id=LABOR_NOWHERE"}) {
            Scan(code);
            // A URL without an id and one with an unknown id both end in the same toast. The reset
            // clears it, so the second round cannot pass on the first round's toast.
            assertEquals(EN.GetDict().get("ERROR_COULD_NOT_READ_QRCODE"), ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        // A failed scan saves no lab.
        assertNull(Settings.load(app).labor);
    }

    @Test
    public void aRecreatedScreenStillScansAndSelects() {
        // recreate() tears the activity down and builds it again. The test then checks that the QR
        // and select buttons still work on the new instance.
        ActivityController<LaborActivity> controller = Robolectric.buildActivity(LaborActivity.class).setup().recreate();
        LaborActivity recreated = controller.get();
        recreated.findViewById(R.id.fragment_labor_btn_qr_code).performClick();
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", shadowOf(recreated).getNextStartedActivity().getComponent().getClassName());

        // The pager has not moved, so the first select button in the view tree belongs to the
        // first lab.
        recreated.findViewById(R.id.fragment_labor_btnSelect).performClick();
        assertEquals(Labor.Labors().get(0).id, Settings.load(app).labor.id);
    }

    /** Taps the QR image and hands zxing's scan result back to the activity. */
    private void Scan(String contents) {
        activity.findViewById(R.id.fragment_labor_btn_qr_code).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scan.getComponent().getClassName());
        // Answers RESULT_OK with the scanned text under SCAN_RESULT, the extra the activity reads
        // the code from.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
    }
}

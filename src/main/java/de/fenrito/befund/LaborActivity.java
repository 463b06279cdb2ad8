/*
 * Lets the user pick a laboratory, either by swiping through one page per lab or by scanning a QR
 * code, and stores the choice. LaborPagerAdapter puts a scan page first and a LaborFragment for
 * each entry of Labor.Labors() after it, and both kinds of fragment call back into this activity.
 * Both ways of choosing end in SelectLabor, which writes the lab into Settings, saves them and
 * restarts at SplashActivity in a fresh task. Camera permission is asked for during creation, and
 * a grant is recorded in Session.CameraGranted.
 */
package de.fenrito.befund;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;

import de.fenrito.befund.Core.Lang.Lang;
import de.fenrito.befund.Core.Log;
import de.fenrito.befund.Core.Models.Labor;
import de.fenrito.befund.Core.Models.Session;
import de.fenrito.befund.Core.Models.Settings;

import java.util.List;

public class LaborActivity extends AppCompatActivity {
    private Context MainContext;

    /**
     * Request code sent with the camera permission request and compared in
     * onRequestPermissionsResult.
     */
    private static int CAMERA_PERMISSION = 1000;
    private static int POST_NOTIFICATIONS_PERMISSION = 1000;

    private PagerAdapter Adapter;

    private Settings settings;

    /**
     * Kept so that the dialog click listeners can hand the activity to
     * ActivityCompat.requestPermissions, since inside those listeners `this` means the listener.
     */
    private AppCompatActivity CurrentActivity;

    private ViewPager Pager;

    /**
     * Registered as a field initialiser because registerForActivityResult has to be called before
     * the activity is started. SelectLaborOverQRCode launches it later.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                try {
                    if (result.getContents() != null) {
                        String labor = result.getContents();

                        if (labor != null && !labor.isEmpty()) {
                            // Example: the scanned text "a=1&id=42" gives lastIndexOf 4, then
                            // substring "id=42", then id "42", which is looked up with
                            // Labor.GetLaborById. A text without "id=" or with an unknown id is
                            // rejected, and every rejection shows the same toast.
                            int index = labor.lastIndexOf("id=");

                            if (index > 0) {
                                String id = labor.substring(index).replace("id=", "");

                                if (id != null && !id.isEmpty()) {
                                    Labor l = Labor.GetLaborById(id);

                                    if (l != null) {
                                        SelectLabor(l);
                                    } else {
                                        Toast.makeText(this, Lang.Get("ERROR_COULD_NOT_READ_QRCODE"), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(this, Lang.Get("ERROR_COULD_NOT_READ_QRCODE"), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, Lang.Get("ERROR_COULD_NOT_READ_QRCODE"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, Lang.Get("ERROR_COULD_NOT_READ_QRCODE"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, Lang.Get("ERROR_COULD_NOT_READ_QRCODE"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Log.Error(ex.getMessage(), "LaborActivity", "SelectLaborOverQRCode(Labor)");
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labor);

        CurrentActivity = this;

        Initialize();
    }

    private void Initialize(){
        // Settings are loaded and the language is set before any text is requested from Lang, so
        // the heading and the fragments use the stored language.
        settings = Settings.load(this);

        Lang.SetLanguage(settings.lang);

        Pager = findViewById(R.id.LaborPager);

        // The lab list is read once here and shared by all pages. The adapter creates the
        // fragments on demand through getItem.
        Adapter = new LaborPagerAdapter(getSupportFragmentManager(), Labor.Labors(), this);

        Pager.setAdapter(Adapter);

        TextView lblSelectLabor = findViewById(R.id.lblSelectLabor);
        lblSelectLabor.setText(Lang.Get("LBL_SELECT_LABOR"));

        RequestAuthorizations();
    }

    /**
     * Shows an explanatory dialog when the camera permission is not granted and asks for the
     * permission only after the user confirms. If the permission is already granted,
     * Session.CameraGranted is set at once. Both branches on shouldShowRequestPermissionRationale
     * lead to the same dialog, so the rationale state does not change what the user sees.
     * Cancelling the dialog leaves the permission unrequested.
     */
    private void RequestAuthorizations(){
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(true);
                dialog.setTitle(Lang.Get("MSG_CAMERA_PERMISSION_TITLE"));
                dialog.setMessage(Lang.Get("MSG_CAMERA_PERMISSION_MSG"));
                dialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(CurrentActivity, new String[]{Manifest.permission.CAMERA},
                                CAMERA_PERMISSION);
                    }
                });

                dialog.create().show();
            } else {
                Session.CameraGranted = true;
            }
        } else {
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(true);
                dialog.setTitle(Lang.Get("MSG_CAMERA_PERMISSION_TITLE"));
                dialog.setMessage(Lang.Get("MSG_CAMERA_PERMISSION_MSG"));
                dialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(CurrentActivity, new String[]{Manifest.permission.CAMERA},
                                CAMERA_PERMISSION);
                    }
                });

                dialog.create().show();
            } else {
                Session.CameraGranted = true;
            }
        }
    }

    /**
     * Follows the same dialog-then-request pattern as RequestAuthorizations, but for the
     * notification permission. It applies only on API level 33 (TIRAMISU) and above, where
     * POST_NOTIFICATIONS is a runtime permission.
     */
    private void RequestPushNotification(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int pushNotificationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                if (pushNotificationPermission != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setCancelable(true);
                    dialog.setTitle(Lang.Get("MSG_POST_NOTIFICATION_PERMISSION_TITLE"));
                    dialog.setMessage(Lang.Get("MSG_POST_NOTIFICATION_MSG"));
                    dialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(CurrentActivity, new String[]{ Manifest.permission.POST_NOTIFICATIONS},
                                    POST_NOTIFICATIONS_PERMISSION);
                        }
                    });

                    dialog.create().show();
                } else {
                    Session.NotificationGranted = true;
                }
            } else {
                if (pushNotificationPermission != PackageManager.PERMISSION_GRANTED) {

                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setCancelable(true);
                    dialog.setTitle(Lang.Get("MSG_POST_NOTIFICATIONS_PERMISSION_TITLE"));
                    dialog.setMessage(Lang.Get("MSG_POST_NOTIFICATIONS_PERMISSION_MSG"));
                    dialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(CurrentActivity, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                    POST_NOTIFICATIONS_PERMISSION);
                        }
                    });

                    dialog.create().show();
                } else {
                    Session.CameraGranted = true;
                }
            }
        }
    }

    /**
     * If no settings were loaded, fresh ones with the system language are created so the choice
     * can still be saved. The lab is written and saved before the splash screen starts, so the
     * stored settings already hold the new lab at that point.
     */
    public void SelectLabor(Labor labor){
        try{
            if(settings == null){
                settings = new Settings();
                settings.lang = Lang.GetSystemLang();
            }

            settings.labor = labor;

            settings.save(this);

            GoToSplashScreen();
        }
        catch(Exception ex){
            Log.Error(ex.getMessage(), "LaborActivity", "SelectLabor(Labor)");
        }
    }

    public void SelectLaborOverQRCode(){
        try {
            // The scanner is limited to QR codes, stays silent, is locked in orientation and is
            // asked to keep the barcode image. The result arrives in barcodeLauncher.
            ScanOptions options = new ScanOptions();
            options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
            options.setBeepEnabled(false);
            options.setBarcodeImageEnabled(true);
            options.setOrientationLocked(true);

            barcodeLauncher.launch(options);
        }
        catch(Exception ex){
            Log.Error(ex.getMessage(), "LaborActivity", "SelectLaborOverQRCode(Labor)");
        }
    }

    private void GoToSplashScreen(){
        Intent splash = new Intent(this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK discards the whole existing task, so pressing back
        // from the splash screen cannot return to lab selection. The finish() call below also ends
        // this activity.
        splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(splash);
        overridePendingTransition(R.anim.side_in_right, R.anim.side_out_left);

        finish();
    }

    @Override
    public void onBackPressed() {
        if(Pager.getCurrentItem() == 0){
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed();
        } else {
            // Otherwise, select the previous step.
            Pager.setCurrentItem(Pager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // Only the camera request code is handled here. A grant sets Session.CameraGranted, and a
        // denial leaves it unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == CAMERA_PERMISSION){
            if(grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Session.CameraGranted = true;
            }
        }
    }

    /**
     * Page 0 is the QR scan page and page n shows Labors.get(n - 1). With three labs, getCount
     * returns 4 and page 2 shows the lab at index 1.
     */
    private class LaborPagerAdapter extends FragmentPagerAdapter {

        private LaborActivity laborActivity;
        private List<Labor> Labors;
        public LaborPagerAdapter(FragmentManager fm, List<Labor> labors, LaborActivity laborActivity) {
            super(fm);
            this.Labors = labors;
            this.laborActivity = laborActivity;
        }

        @Override
        public Fragment getItem(int pos) {

            if(pos == 0){
                return LaborQRCodeSelectFragment.newInstance(laborActivity);
            }

            return LaborFragment.newInstance(Labors.get(pos - 1), this.laborActivity);
        }

        @Override
        public int getCount() {
            return Labors.size() + 1;
        }
    }

    public static class LaborFragment extends Fragment{

        private Labor Labor;

        private LaborActivity LaborActivity;
        public LaborFragment(){ }
        /**
         * The lab id is stored in the arguments so that onCreate can look the lab up again when
         * the system rebuilds the fragment with the empty constructor.
         */
        public LaborFragment(Labor labor, LaborActivity laborActivity){
            this.Labor = labor;
            this.LaborActivity = laborActivity;
            Bundle arguments = new Bundle();
            arguments.putString("id", labor.id);
            setArguments(arguments);
        }
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored after recreation is built without arguments to its constructor.
            LaborActivity = (LaborActivity) requireActivity();
            // Both fields are resolved again on every creation, replacing the values the
            // constructor set. A fragment restored from its arguments therefore ends up in the
            // same state as a newly built one.
            Labor = de.fenrito.befund.Core.Models.Labor.GetLaborById(requireArguments().getString("id"));
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragment_labor, container, false);

            ImageView icon = v.findViewById(R.id.fragment_labor_icon);
            icon.setImageResource(Labor.logo);

            TextView name = v.findViewById(R.id.fragment_labor_name);
            name.setText(Labor.name);

            TextView street = v.findViewById(R.id.fragment_labor_street);
            // A missing or empty street, phone number or web address leaves the layout's own text
            // in place instead of clearing it.
            if(Labor.street != null && !Labor.street.isEmpty()){
                street.setText(Labor.street);
            }

            TextView city = v.findViewById(R.id.fragment_labor_city);
            // The city line is filled only when both zip and city are present. For example, zip
            // "12345" and city "Musterstadt" give "12345 Musterstadt".
            if(Labor.city != null && !Labor.city.isEmpty()) {
                if (Labor.zip != null && !Labor.zip.isEmpty()) {
                    city.setText(Labor.zip + " " + Labor.city);
                }
            }

            TextView tel = v.findViewById(R.id.fragment_labor_tel);
            if(Labor.tel != null && !Labor.tel.isEmpty()){
                tel.setText(Labor.tel);
            }

            TextView web = v.findViewById(R.id.fragment_labor_web);
            if(Labor.web != null && !Labor.web.isEmpty()){
                web.setText(Labor.web);
            }

            Button btnSelect = v.findViewById(R.id.fragment_labor_btnSelect);
            btnSelect.setText(Lang.Get("BTN_SELECT"));
            // Selection goes through the activity, which saves the lab and moves on to the splash
            // screen.
            btnSelect.setOnClickListener(v1 -> LaborActivity.SelectLabor(Labor));

            return v;
        }

        public static LaborFragment newInstance(Labor labor, LaborActivity laborActivity){
            return new LaborFragment(labor, laborActivity);
        }
    }

    /**
     * First pager page; its button starts the QR scan in the owning activity.
     */
    public static class LaborQRCodeSelectFragment extends Fragment{

        private LaborActivity LaborActivity;

        public LaborQRCodeSelectFragment(){ }
        public LaborQRCodeSelectFragment(LaborActivity laborActivity){
            this.LaborActivity = laborActivity;
        }
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The owning activity is taken from the fragment's host, so a fragment rebuilt through
            // the empty constructor still has a working callback target.
            LaborActivity = (LaborActivity) requireActivity();
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragment_labor_qrcode_select, container, false);

            ImageView btnQRCode = v.findViewById(R.id.fragment_labor_btn_qr_code);

            TextView lblScanQRCode = v.findViewById(R.id.fragment_labor_lbl_scan_qr_code);
            lblScanQRCode.setText(Lang.Get("LBL_SCAN_QR_CODE"));

            TextView lblSelectManuel = v.findViewById(R.id.fragment_labor_lbl_select_manuel);
            lblSelectManuel.setText(Lang.Get("LBL_SELECT_LABOR_MANUEL"));

            btnQRCode.setOnClickListener(v1 -> LaborActivity.SelectLaborOverQRCode());

            return v;
        }

        public static LaborQRCodeSelectFragment newInstance(LaborActivity laborActivity){
            return new LaborQRCodeSelectFragment(laborActivity);
        }
    }
}

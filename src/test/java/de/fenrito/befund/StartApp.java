/*
 * Runs the app from its launcher intent on a simulated 360x640 dp screen with native graphics.
 * With a LisSimulator running, it builds each activity the previous one started until one starts
 * nothing. It then prints that last activity's class and visible texts and renders its window to
 * target/screen.png. The simulator is stopped in finally, so the port is freed even when a step
 * throws.
 */
package de.fenrito.befund;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Locale;

import lis.LisSimulator;

/**
 * The start runner (README): with the LIS simulator running, fires the package's launcher intent
 * as a device would, follows each activity that the app starts, then prints the screen it ended
 * on with the texts it shows and saves it as target/screen.png. No test run picks it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Robolectric sets the default locale from its qualifiers: the app gets the machine's.
        Locale.setDefault(new Locale(System.getProperty("user.language"), System.getProperty("user.country", "")));
        LisSimulator lis = new LisSimulator(LisSimulator.PORT);
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("de.fenrito.befund");
            Activity activity = null;
            // Follows the chain of started activities until one starts no other; that last
            // activity is the screen shown.
            while (intent != null) {
                // Each activity is built with the intent that started it, so extras such as
                // SplashScreenLoaded reach it.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // Runs pending main-looper work, such as posted layout and asynchronous results,
            // before the screen is read and drawn.
            shadowOf(Looper.getMainLooper()).idle();

            View screen = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getName());
            PrintTexts(screen);
            // The bitmap takes the laid-out decor view's size. At xhdpi, where one dp is two
            // pixels, a window filling the screen gives 720x1280.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/screen.png");
        } finally {
            lis.Stop();
        }
    }

    private static void PrintTexts(View view) {
        // Skips a view that is not shown or has no part on screen, together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Prints only TextViews with some text. Buttons and edit fields are TextViews too, so
        // their labels and contents are printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PrintTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

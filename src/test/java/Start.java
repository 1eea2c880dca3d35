/*
 * Drives a one-off screenshot run. main hands the nested Screen test to JUnitCore, which runs it
 * under Robolectric, then turns the result into the process exit code. Screen takes the launcher
 * activity from the package manager's launch intent instead of naming a class, and brings it up
 * with setup(). It then walks the decor view for visible text and renders the same view into a
 * bitmap.
 */
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: starts the stub server (testing.Stub) and points the program's address settings at it,
 * launches the manifest's launcher activity in Robolectric, prints the visible texts of
 * the screen it shows and writes a PNG of it (target/screen.png, or the first argument).
 */
public class Start {
    static String png = System.getProperty("png", "target/screen.png");

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("png", args[0]);
        Result result = JUnitCore.runClasses(Screen.class);
        // Only failure traces go to stderr; a passing run adds nothing there.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The qualifiers fix a 1280 by 720 dp landscape screen at mdpi, where one dp is one pixel, so
     * the bitmap below is 1280 by 720 pixels. Native graphics mode makes draw() rasterize real
     * pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w1280dp-h720dp-land-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void show() throws Exception {
            testing.Stub.start();
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible, so
            // the decor view is laid out and has a size before it is measured and drawn.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + launcher.getSimpleName());
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: " + png);
        }

        static void printTexts(View view) {
            // A hidden view ends the walk for its whole subtree, and empty TextViews print
            // nothing. Visible ViewGroups are walked depth-first in child order.
            if (!view.isShown()) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Drives a device-like launch under Robolectric and reports the screen that results. start()
 * starts the local API server, looks up the launcher activity through the package manager, builds
 * it, and runs the main looper for about five seconds so that network answers can be shown. If
 * that activity started another one, follow() builds each started activity in turn, so the printed
 * and drawn screen is the last one reached. save() lays out the decor view at 1080x1920 before
 * each PNG is written. findDrawer() and printTexts() walk the view tree depth-first, and the
 * server is stopped in the finally block even when a step throws.
 */
package tv.talmelix.harajuku;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app as Android would: the Application from the manifest, then the manifest's
 * launcher activity, with the API stand-in on 127.0.0.1. Prints the texts that the screen shows
 * and saves a PNG of it (target/screen.png). Run by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port comes from the system property api.port and is 8089 when that property is
        // unset.
        stubserver.ApiServer.start(Integer.getInteger("api.port", 8089));
        try {
            // Limiting the intent to the app's own package means only its launcher activity can
            // match, not those of other installed packages.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launch, 0);
            // The first match is taken; an empty result makes get(0) throw before any screen is
            // built.
            Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name)
                    .asSubclass(Activity.class);
            // setup() moves the activity through create, start and resume and makes it visible, as
            // a real launch would.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Each of the 50 rounds sleeps 100 ms so answers from network threads can arrive, then
            // idles the main looper to run what they posted, about five seconds in all.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            // peekNextStartedActivity leaves the intent queued, so follow() can still take it with
            // getNextStartedActivity.
            Activity shown = org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() == null
                    ? activity : follow(activity);
            View root = shown.getWindow().getDecorView();
            System.out.println("Screen: " + shown.getClass().getName());
            printTexts(root);
            // This first save lays the views out at full size, which gives the next frame its rows
            // to bind.
            save(root, "target/screen.png");
            // Rows that the full-size layout adds are bound on the next frame: draw again after it.
            ShadowLooper.idleMainLooper();
            save(root, "target/screen.png");
            // A screen with a drawer: its menu is printed and drawn with the drawer open.
            DrawerLayout drawer = findDrawer(root);
            if (drawer != null) {
                // Passing false opens the drawer without animation, so it is fully open by the
                // next idle and the drawing.
                drawer.openDrawer(GravityCompat.START, false);
                ShadowLooper.idleMainLooper();
                save(root, "target/screen-drawer.png");
                System.out.println("Drawer:");
                for (int i = 0; i < drawer.getChildCount(); i++) {
                    // Only the drawer panels have a non-zero layout gravity; the content child has
                    // 0 and is skipped, so its texts are not printed a second time.
                    if (((DrawerLayout.LayoutParams) drawer.getChildAt(i).getLayoutParams()).gravity != 0) {
                        printTexts(drawer.getChildAt(i));
                    }
                }
            }
        } finally {
            // Stopping in finally releases the port even if a lookup or a save throws.
            stubserver.ApiServer.stop();
        }
    }

    /** Follows the activities that the launcher started, as Android would start them. */
    private static Activity follow(Activity from) throws Exception {
        // Starts from the launcher activity and moves to each activity it starts. For example, if
        // a splash starts a main screen that starts nothing, one pass builds the main screen and
        // the loop ends there.
        Activity current = from;
        Intent next;
        // getNextStartedActivity removes the intent from the queue, so each started intent is
        // built only once.
        while ((next = org.robolectric.Shadows.shadowOf(current).getNextStartedActivity()) != null) {
            // The class is read from the intent's component, so only explicit intents can be
            // followed here.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // Each new activity gets the same five-second wait as the launcher, so its own network
            // answers are shown before it is checked for a further start.
            current = Robolectric.buildActivity(type, next).setup().get();
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        }
        return current;
    }

    /**
     * Measuring with EXACTLY specs and laying out at the origin gives a fixed 1080x1920 size
     * whatever window size Robolectric set. The quality of 100 has no effect, since PNG is
     * lossless.
     */
    private static void save(View root, String file) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Returns the first DrawerLayout in depth-first child order, or null when the tree holds none.
     */
    private static DrawerLayout findDrawer(View view) {
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DrawerLayout found = findDrawer(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped along with its whole subtree, so hidden
        // children are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so that blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

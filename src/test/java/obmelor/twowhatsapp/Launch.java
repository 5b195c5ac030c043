/*
 * Runs the app on a simulated device with native graphics and prints the shown page. It then
 * replays button presses named in a system property, printing after each, and saves a picture of
 * the final screen.
 */
package obmelor.twowhatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** The start, in Robolectric: see the README. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        print(activity, pager);
        // The press property is comma-separated. An entry of next clicks Next, and any other
        // non-empty entry clicks Previous, so "next,,x" gives Next then Previous. With no property
        // there are no presses.
        for (String press : System.getProperty("press", "").split(",")) {
            if (!press.isEmpty()) {
                activity.findViewById(press.equals("next") ? R.id.button_next : R.id.button_previous).performClick();
                // Advances the main looper by one second of simulated time, so work posted by the
                // click runs before the printout.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                print(activity, pager);
            }
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the file path is relative to the
        // working directory.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(MainActivity activity, ViewPager pager) {
        // Reads the texts from the view of the fragment at the pager's current position.
        View page = activity.pageAdapter.getItem(pager.getCurrentItem()).getView();
        System.out.println("page " + pager.getCurrentItem()
                + ": " + ((TextView) page.findViewById(R.id.title)).getText()
                + " | " + ((TextView) page.findViewById(R.id.message)).getText()
                + " | wait dialog " + (activity.progressDialog.isShowing() ? "up" : "gone"));
    }
}

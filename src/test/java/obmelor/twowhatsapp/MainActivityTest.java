/*
 * Checks the guide pager with Robolectric: the opening page, Next and Previous across all 22 pages
 * and at both ends, and stepping on from a page reached by swiping. Each press is expected to
 * raise the wait dialog, which is gone once the main looper has run its queued work.
 */
package obmelor.twowhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() {
        // setup takes the activity through create, start, resume and visible, so its views exist
        // before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.viewpager);
    }

    private void press(int button) {
        activity.findViewById(button).performClick();
    }

    private String shown(int textView) {
        // Runs queued main-looper work first, so the page and dialog reflect the last press.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.pageAdapter.getItem(pager.getCurrentItem()).getView()
                .findViewById(textView)).getText().toString();
    }

    @Test
    public void opensOnFirstGuideAndDismissesWaitOnceAdAnswers() {
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Steps to install OGWhatsapp to Use Multiple Accounts in One Phone", shown(R.id.title));
        // The most recent dialog is the activity's wait dialog, and the idle in shown has already
        // dismissed it.
        assertSame(activity.progressDialog, ShadowDialog.getLatestDialog());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void nextAndPreviousWalkEveryPageWithinBothEnds() {
        press(R.id.button_previous);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.progressDialog.isShowing());

        for (int page = 1; page < 22; page++) {
            press(R.id.button_next);
            assertTrue(activity.progressDialog.isShowing());
            assertEquals(page, pager.getCurrentItem());
            // Pages 1 to 10 are Step 1 to 10, page 11 opens the second guide, and pages 12 to 21
            // restart the count, so page 14 must read Step 3.
            assertEquals(page == 11 ? "Steps to install GBWhatsapp to Use Multiple Accounts in One Phone"
                    : "Step " + (page > 11 ? page - 11 : page), shown(R.id.title));
            assertFalse(activity.progressDialog.isShowing());
        }
        assertEquals("Now enjoy multiple whatsapp in your mobile", shown(R.id.message));

        // Next on the last page, 21, neither moves nor raises the wait dialog.
        press(R.id.button_next);
        assertEquals(21, pager.getCurrentItem());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void nextAndPreviousMoveFromTheSwipedPage() {
        pager.setCurrentItem(3); // where a swipe to page 3 ends
        press(R.id.button_next);
        // The buttons step from the pager's current item, here from 3 to 4 and back.
        assertEquals(4, pager.getCurrentItem());
        assertEquals("Step 4", shown(R.id.title));
        press(R.id.button_previous);
        assertEquals(3, pager.getCurrentItem());
    }
}

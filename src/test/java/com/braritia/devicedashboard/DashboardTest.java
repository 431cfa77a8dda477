/*
 * Checks the main dashboard: its header and category list, the memory card's RAM and storage
 * figures and their refresh, and navigation from categories, the memory card and the overflow
 * menu, with back returning to the dashboard. Each test seeds device state through Robolectric
 * shadows before Screens.startMain builds the activity. Results are read through the visible-text
 * lists from the Screens helpers. The text "Device info" serves as the marker that the dashboard
 * is the current screen.
 */
package com.braritia.devicedashboard;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.braritia.devicedashboard.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.List;

import static com.braritia.devicedashboard.Screens.root;
import static com.braritia.devicedashboard.Screens.texts;
import static com.braritia.devicedashboard.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6 ads, J7 dashboard, J8 live RAM and storage card, J9 categories, J10 memory card, J11 menu, J12 back. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Expected dashboard labels in their required on-screen order; the navigation test pairs them
     * by index with its title resource names.
     */
    private static final String[] CATEGORIES = {"Device", "System", "Display", "Memory", "Battery", "Camera", "Sensors", "Wi-Fi", "SIM"};

    /**
     * Sets the total and available RAM, in bytes, that the activity manager reports; it must run
     * before the screen reads it.
     */
    private static void setMemory(long total, long available) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = available;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setMemoryInfo(info);
    }

    @Test
    public void dashboardShowsBrandModelNineCategoriesAndAnAd() {
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("SM-G991B");
        MainActivity main = Screens.startMain();
        List<String> shown = texts(root(main));
        // The brand's first letter is capitalized and joined to the model with a space.
        assertTrue(shown.contains("Samsung SM-G991B"));
        assertTrue(shown.contains(main.getString(R.string.app_name)));
        // Starting at -1 lets the first category sit at index 0; a missing label gives indexOf -1
        // and fails the ordering check.
        int at = -1;
        for (String category : CATEGORIES) {
            int next = shown.indexOf(category);
            assertTrue(category, next > at);
            at = next;
        }
        assertNotNull(withText(root(main), main.getString(R.string.ad_label)));
    }

    @Test
    public void memoryCardShowsRamAndStorageUseAndRefreshes() {
        // A 4 GiB total with 1 GiB free leaves 3221225472 bytes used, shown in decimal units as
        // 3.22 GB of 4.29 GB. The 250 of 1000 storage blocks available is also 75 % used.
        setMemory(4294967296L, 1073741824L);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        MainActivity main = Screens.startMain();
        List<String> shown = texts(root(main));
        assertTrue(shown.toString(), shown.contains("75%"));
        assertTrue(shown.toString(), shown.contains("3.22 GB / 4.29 GB"));

        // Freeing 2 GiB should turn the figure into 2.15 GB. Advancing looper time by 2 s lets a
        // delayed refresh fire, and settleUntil waits for the old text to disappear.
        setMemory(4294967296L, 2147483648L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.settleUntil(() -> !texts(root(main)).contains("3.22 GB / 4.29 GB"));
        assertTrue(texts(root(main)).contains("2.15 GB / 4.29 GB"));
    }

    @Test
    public void memoryCardWithNoFiguresShowsZero() {
        // With zero totals the percentage must not divide by zero; the card shows 0% instead.
        setMemory(0, 0);
        MainActivity main = Screens.startMain();
        assertTrue(texts(root(main)).contains("0%"));
    }

    @Test
    public void eachCategoryOpensItsScreenAndBackReturns() {
        MainActivity main = Screens.startMain();
        String[] titles = {"device", "system", "display", "memory", "battery", "camera", "sensors", "wifi", "sim"};
        for (int i = 0; i < CATEGORIES.length; i++) {
            Screens.openCategory(main, CATEGORIES[i]);
            // Title resources are looked up by name so each screen's heading can be matched
            // against the shown text.
            String title = main.getString(main.getResources().getIdentifier(titles[i], "string", main.getPackageName()));
            assertNotNull(title, withText(root(main), title));
            assertNull(withText(root(main), "Device info"));
            Screens.back(main);
            assertNotNull(withText(root(main), "Device info"));
        }
    }

    @Test
    public void memoryCardOpensTheMemoryScreenAndSystemBackReturns() {
        MainActivity main = Screens.startMain();
        Screens.tap(Screens.row(main, main.getString(R.string.ram)));
        assertNotNull(withText(root(main), main.getString(R.string.memory)));
        assertNull(withText(root(main), "Device info"));
        // Goes through the activity's back dispatcher rather than the helper, to test the system
        // back path; a second press with the dashboard showing finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        assertNotNull(withText(root(main), "Device info"));
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }


    @Test
    public void overflowMenuOpensFeedbackMoreAndSettings() {
        MainActivity main = Screens.startMain();
        int[] items = {R.id.menu_feedback, R.id.menu_more, R.id.menu_settings};
        int[] titles = {R.string.feedback, R.string.more, R.string.settings};
        for (int i = 0; i < items.length; i++) {
            Screens.openMenuItem(main, items[i]);
            assertNull(withText(root(main), "Device info"));
            assertNotNull(withText(root(main), main.getString(titles[i])));
            Screens.back(main);
        }
    }
}

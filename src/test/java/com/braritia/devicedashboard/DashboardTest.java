package com.braritia.devicedashboard;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.braritia.devicedashboard.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.List;

import static com.braritia.devicedashboard.Screens.root;
import static com.braritia.devicedashboard.Screens.texts;
import static com.braritia.devicedashboard.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6 ads, J7 dashboard, J8 live RAM and storage card, J9 categories, J10 memory card, J11 menu, J12 back. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static final String[] CATEGORIES = {"Device", "System", "Display", "Memory", "Battery", "Camera", "Sensors", "Wi-Fi", "SIM"};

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
        assertTrue(shown.contains("Samsung SM-G991B"));
        assertTrue(shown.contains(main.getString(R.string.app_name)));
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
        setMemory(4294967296L, 1073741824L);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        MainActivity main = Screens.startMain();
        List<String> shown = texts(root(main));
        assertTrue(shown.toString(), shown.contains("75%"));
        assertTrue(shown.toString(), shown.contains("3.22 GB / 4.29 GB"));

        setMemory(4294967296L, 2147483648L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.settle();
        assertTrue(texts(root(main)).contains("2.15 GB / 4.29 GB"));
    }

    @Test
    public void memoryCardWithNoFiguresShowsZero() {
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
        Screens.tap(memoryCard(main));
        assertNotNull(withText(root(main), main.getString(R.string.memory)));
        assertNull(withText(root(main), "Device info"));
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        assertNotNull(withText(root(main), "Device info"));
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static View memoryCard(MainActivity main) {
        View card = withText(root(main), main.getString(R.string.ram));
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        return card;
    }

    @Test
    public void overflowMenuOpensFeedbackMoreAndSettings() {
        MainActivity main = Screens.startMain();
        int[] items = {R.id.menu_feedback, R.id.menu_more, R.id.menu_settings};
        String[] titles = {main.getString(R.string.feedback), main.getString(R.string.more), main.getString(R.string.settings)};
        for (int i = 0; i < items.length; i++) {
            Screens.tap(menuButton(main));
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(items[i]));
            Screens.settle();
            assertFalse(titles[i], texts(root(main)).contains("Device info"));
            assertNotNull(titles[i], withText(root(main), titles[i]));
            Screens.back(main);
        }
    }

    private static View menuButton(MainActivity main) {
        ViewGroup bar = (ViewGroup) withText(root(main), main.getString(R.string.app_name)).getParent();
        return bar.getChildAt(bar.getChildCount() - 1);
    }
}

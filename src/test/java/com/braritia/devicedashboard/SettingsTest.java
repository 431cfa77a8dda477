/*
 * Robolectric tests of the settings screen that write SettingsStore values directly before opening
 * the screen and read them back after taps. Each test opens settings through the overflow menu of
 * a fresh MainActivity built by Screens. It then checks what the screen shows against the stored
 * keys "theme", "lang" and "notification". The notification test also advances WorkManager and the
 * main looper's clock, to see that the weekly reminder is queued once and posts one notification.
 */
package com.braritia.devicedashboard;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.work.WorkManager;

import com.braritia.devicedashboard.storage.SettingsStore;
import com.braritia.devicedashboard.view.main.MainActivity;
import com.braritia.devicedashboard.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import static com.braritia.devicedashboard.Screens.root;
import static com.braritia.devicedashboard.Screens.row;
import static com.braritia.devicedashboard.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31 the settings summary, J32 theme choice, J33 notifications switch, J34 languages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The tests rely on this store seeing the same data as the app's screens: values put here
     * before opening are what the screen is expected to show, and the screen's writes are read
     * back here.
     */
    private final SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());

    private static MainActivity openSettings() {
        MainActivity main = Screens.startMain();
        Screens.openMenuItem(main, R.id.menu_settings);
        return main;
    }

    /**
     * Leaving through the in-app back and opening settings again makes the screen read its values
     * anew within the same activity.
     */
    private static void reopen(MainActivity main) {
        Screens.back(main);
        Screens.openMenuItem(main, R.id.menu_settings);
    }

    @Test
    public void settingsShowTheStoredLanguageThemeAndSwitch() {
        // Theme 2 is expected to show as Dark. It is the same value the dark-theme test reads back
        // after picking dialog item 1.
        store.putInt("theme", 2);
        store.putString("lang", "en");
        store.putBoolean("notification", true);
        MainActivity main = openSettings();
        assertNotNull(withText(root(main), "English"));
        assertNotNull(withText(root(main), main.getString(R.string.dark)));
        assertTrue(((Switch) main.findViewById(R.id.switch_notifications)).isChecked());
    }

    @Test
    public void unknownThemeAndLanguageShowSystemDefault() {
        // 7 and "fr" have no entry on the screen, and both must show the system-default text
        // rather than fail.
        store.putInt("theme", 7);
        store.putString("lang", "fr");
        MainActivity main = openSettings();
        assertEquals(main.getString(R.string.system_default), ((android.widget.TextView) main.findViewById(R.id.tv_theme)).getText().toString());
        assertEquals(main.getString(R.string.system_default), ((android.widget.TextView) main.findViewById(R.id.tv_language)).getText().toString());
    }

    @Test
    public void darkThemeIsStoredAndANewMainActivityIsInNightMode() {
        MainActivity main = openSettings();
        Screens.tap(main.findViewById(R.id.theme_row));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item index 1 of the theme dialog is expected to be stored as theme value 2.
        shadowOf(dialog).clickOnItem(1);
        Screens.settle();
        assertEquals(2, store.getInt("theme"));
        // A second MainActivity is started so that the stored theme is applied when it is created.
        // Night mode is then checked through its configuration and a day/night colour.
        MainActivity next = openSettings();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, next.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The colour resource must resolve to its night value, 0xFF1D1D1D, which also appears in
        // its name.
        assertEquals(0xFF1D1D1D, next.getColor(R.color.gray_E9EEF1_black_1D1D1D));
        assertNotNull(withText(root(next), next.getString(R.string.dark)));
    }

    @Test
    public void notificationsSwitchIsStoredAndKept() {
        store.putBoolean("notification", true);
        MainActivity main = openSettings();
        // The switch starts checked from the stored true value, so one tap turns it off, and the
        // store must already read false.
        Screens.tap(main.findViewById(R.id.switch_notifications));
        assertFalse(store.getBoolean("notification"));
        reopen(main);
        assertFalse(((Switch) main.findViewById(R.id.switch_notifications)).isChecked());
    }

    @Test
    public void notificationsSwitchedBackOnScheduleTheWeeklyReminderOnce() {
        // The splash is built and the clock advanced 2 s before MainActivity opens, so anything
        // the splash runs at start-up, or posts within that time, has already happened.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = openSettings();
        View toggle = main.findViewById(R.id.switch_notifications);
        // After this first tap, a simulated week must leave no work tagged PeriodicWorker.
        Screens.tap(toggle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(7));
        assertTrue(WorkManager.getInstance(main).getStatesByTag("PeriodicWorker").isEmpty());

        // Three more taps go on, off, on. Exactly one ENQUEUED state means the toggling must leave
        // a single worker, not one per switch-on.
        Screens.tap(toggle);
        Screens.tap(toggle);
        Screens.tap(toggle);
        assertEquals(Collections.singletonList("ENQUEUED"), WorkManager.getInstance(main).getStatesByTag("PeriodicWorker"));
        // Another week of looper time lets the periodic work run, and it must post exactly one
        // notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(7));
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    /**
     * Gives the drawable id of the check icon in the language row whose label is this text, with
     * the row found through Screens.row.
     */
    private static int mark(MainActivity main, String language) {
        return Screens.icon((ImageView) row(main, language).findViewById(R.id.iv_language_check));
    }

    @Test
    public void languagesMarkTheChosenOneAndATapSelectsAnother() {
        MainActivity main = openSettings();
        Screens.tap(main.findViewById(R.id.language_row));
        // With no language stored, System default carries the check and English does not.
        assertEquals(R.drawable.ic_checked, mark(main, "System default"));
        assertEquals(R.drawable.ic_unchecked, mark(main, "English"));
        Screens.tap(row(main, "English"));
        // The check mark can update after the tap settles, so the test waits for it before reading
        // the store.
        Screens.settleUntil(() -> mark(main, "English") == R.drawable.ic_checked);
        assertEquals("en", store.getString("lang"));
        assertEquals(R.drawable.ic_checked, mark(main, "English"));
        assertEquals(R.drawable.ic_unchecked, mark(main, "System default"));
        // After going back, the settings summary must show the newly chosen language's name.
        Screens.back(main);
        assertNotNull(withText(root(main), "English"));
    }
}

package com.braritia.devicedashboard;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.braritia.devicedashboard.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import static com.braritia.devicedashboard.Screens.root;
import static com.braritia.devicedashboard.Screens.row;
import static com.braritia.devicedashboard.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J25 the More screen, J26 its feedback and settings rows, J27–J29 store and policy links, J30 sharing. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /**
     * Key of the extra that the custom-tab intent carries. Its presence tells a browser-tab launch
     * apart from a plain view intent.
     */
    private static final String SESSION = "android.support.customtabs.extra.SESSION";

    private static MainActivity openMore() {
        MainActivity main = Screens.startMain();
        Screens.openMenuItem(main, R.id.menu_more);
        return main;
    }

    /** A browser for http(s) links, and nothing for market:// links, as on a phone without the store. */
    private static void browserOnly() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        // The component must exist before an intent filter can be attached to it.
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // CATEGORY_DEFAULT is needed because an implicit intent passed to startActivity only
        // matches filters that list it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        // addIntentFilterForActivity declares a checked NameNotFoundException. Wrapping it in an
        // AssertionError fails the test without a throws clause.
        try {
            packages.addIntentFilterForActivity(browser, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the intent the tap started, or null when the tap only changed what the window shows.
     * getNextStartedActivity removes what it returns from the queue, so a later call sees only
     * intents started after this one.
     */
    private static Intent tapRow(MainActivity main, int label) {
        Screens.tap(row(main, main.getString(label)));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void moreShowsItsAdAndItsRowsOpenFeedbackAndSettings() {
        MainActivity main = openMore();
        // The ad label shows that the screen's ad placeholder was rendered.
        assertNotNull(withText(root(main), main.getString(R.string.ad_label)));
        // The returned intent is ignored: feedback opens inside the app and is recognised by its
        // send button.
        tapRow(main, R.string.feedback);
        assertNotNull(withText(root(main), main.getString(R.string.send)));
        // Returns to More through the in-app back text, so the settings row can be found again.
        Screens.back(main);
        tapRow(main, R.string.settings);
        assertNotNull(withText(root(main), main.getString(R.string.settings_theme)));
    }

    @Test
    public void storeLinksFallBackToTheWebPageInABrowserTab() {
        browserOnly();
        MainActivity main = openMore();
        Intent apps = tapRow(main, R.string.more_apps);
        assertEquals(Intent.ACTION_VIEW, apps.getAction());
        assertEquals("http://play.google.com/store/search?q=pub:Demo Publisher", apps.getDataString());
        assertTrue(apps.hasExtra(SESSION));
        Intent rate = tapRow(main, R.string.rate_app);
        assertEquals("http://play.google.com/store/apps/details?id=com.braritia.devicedashboard", rate.getDataString());
        assertTrue(rate.hasExtra(SESSION));
    }

    @Test
    public void storeLinksOpenTheStoreWhenItIsThere() {
        MainActivity main = openMore();
        assertEquals("market://search?q=pub:Demo Publisher", tapRow(main, R.string.more_apps).getDataString());
        assertEquals("market://details?id=com.braritia.devicedashboard", tapRow(main, R.string.rate_app).getDataString());
    }

    @Test
    public void privacyPolicyOpensInABrowserTab() {
        MainActivity main = openMore();
        Intent policy = tapRow(main, R.string.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(main.getString(R.string.privacy_policy_link), policy.getDataString());
        assertTrue(policy.hasExtra(SESSION));
    }

    @Test
    public void shareOffersTheAppsLink() {
        MainActivity main = openMore();
        Intent chooser = tapRow(main, R.string.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, so its type and text are
        // checked there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The message resource is formatted with the app name, then the package, and must equal
        // EXTRA_TEXT exactly.
        assertEquals(main.getString(R.string.share_message, "Device Dashboard", "com.braritia.devicedashboard"),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}

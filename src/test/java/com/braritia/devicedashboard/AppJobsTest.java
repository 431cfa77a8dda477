/*
 * Runs the app under Robolectric and checks its jobs only through visible effects: started
 * activities, finishing state, stored settings, WorkManager states under the PeriodicWorker tag,
 * posted notifications, dialogs and local broadcasts. Time is moved forward by idling the main
 * looper for a set duration, so delayed posts and weekly work run without real waiting. The SMS
 * tests send the SMS-retrieved broadcast to the app and collect whatever it sends back locally
 * under the intent_otp action.
 */
package com.braritia.devicedashboard;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.work.WorkManager;

import com.braritia.devicedashboard.storage.SettingsStore;
import com.braritia.devicedashboard.view.main.MainActivity;
import com.braritia.devicedashboard.view.splash.SplashActivity;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 app start, J2 splash and first-run scheduling, J3 consent, J4 weekly worker, J5 SMS codes. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * The application Robolectric created for the current test; each test starts with a fresh one,
     * so first-run state begins empty.
     */
    private final Application app = (Application) RuntimeEnvironment.getApplication();

    private void idle(Duration duration) {
        // Moves the main looper's clock forward by duration and runs every task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private SplashActivity startSplash() {
        // setup takes the activity through creation to a resumed, visible state; the two seconds
        // of idling then let the splash's delayed step run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void appStartBuildsTheComponentOnceAndStartsAds() {
        Object component = app.generatedComponent();
        assertTrue(component instanceof DaggerAppComponent);
        // The second call returns the very same object, so the component is built once and cached.
        assertSame(component, app.generatedComponent());
        // No activity is started in this test, so the ads SDK must be started while the
        // application itself is created.
        assertTrue(com.google.android.gms.ads.MobileAds.isInitialized());
    }

    @Test
    public void splashOpensMainAndSchedulesTheWeeklyWorkOnce() {
        SplashActivity splash = startSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A first run stores the notification setting as true.
        assertTrue(new SettingsStore(app).getBoolean("notification"));
        // Exactly one enqueued work item exists under the tag after the first splash.
        assertEquals(Collections.singletonList("ENQUEUED"), WorkManager.getInstance(app).getStatesByTag("PeriodicWorker"));

        startSplash();
        // A second splash run must not add a second item, so scheduling keeps a single entry under
        // the tag.
        assertEquals(1, WorkManager.getInstance(app).getStatesByTag("PeriodicWorker").size());
    }

    @Test
    public void splashPausedBeforeTwoSecondsOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pausing before any idling means the two-second step has not run; three seconds later
        // nothing has started, so the pending step must not fire once the activity is paused.
        controller.pause();
        idle(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
        // Nothing is scheduled either, which shows first-run scheduling happens only on the
        // delayed path.
        assertTrue(WorkManager.getInstance(app).getStatesByTag("PeriodicWorker").isEmpty());
    }

    @Test
    public void consentFormShowsOnFirstStartOnlyUntilAccepted() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets posted work run, including showing the consent form.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Accepting with the positive button must dismiss the form.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        // No further dialog appears after acceptance.
        assertSame(form, ShadowDialog.getLatestDialog());

        // Clears Robolectric's record of the latest dialog, so the next check sees only dialogs
        // from the second start.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The acceptance is remembered, so a second start of the main screen shows no form.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void weeklyWorkerNotifiesWhileOnAndCancelsItselfWhenOff() {
        startSplash();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One week of idling runs the weekly worker once: exactly one notification titled with the
        // app name, and the work stays enqueued.
        idle(Duration.ofDays(7));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.app_name), shadowOf(posted.get(0)).getContentTitle());
        assertEquals(Collections.singletonList("ENQUEUED"), WorkManager.getInstance(app).getStatesByTag("PeriodicWorker"));

        // The setting is switched off and earlier notifications cleared, so the next week's check
        // sees only new posts.
        new SettingsStore(app).putBoolean("notification", false);
        manager.cancelAll();
        idle(Duration.ofDays(7));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        // With the setting off the worker posts nothing and removes its own periodic work, leaving
        // no state under the tag.
        assertTrue(WorkManager.getInstance(app).getStatesByTag("PeriodicWorker").isEmpty());
    }

    private List<Intent> sendSms(Status status, String message) {
        List<Intent> received = new ArrayList<>();
        // Each call registers a new local receiver for intent_otp and returns its own list, so one
        // call's results are never mixed with another's.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("intent_otp"));
        // The action and extra keys are those of the SMS Retriever API in Google Play services, so
        // the app's receiver handles this as a retrieved message.
        Intent sms = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        sms.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", status);
        sms.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
        // Sent as an ordinary app broadcast; the app's reply is expected back through
        // LocalBroadcastManager.
        app.sendBroadcast(sms);
        // Idling delivers the broadcast and the local reply before the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return received;
    }

    @Test
    public void smsCodeReceiverSendsTheCodeOfASuccessfulMessage() {
        // Status 0 is the one this test treats as success; the six digits inside the message text
        // are expected back as the otp extra.
        List<Intent> received = sendSms(new Status(0), "Your code is 482913 now");
        assertEquals(1, received.size());
        assertEquals("482913", received.get(0).getStringExtra("otp"));
    }

    @Test
    public void smsCodeReceiverReportsTimeoutAndIgnoresOtherCases() {
        // Status 15 is the case the test expects to be reported as a timeout, with no message at
        // all.
        List<Intent> timeout = sendSms(new Status(15), null);
        assertEquals(1, timeout.size());
        assertTrue(timeout.get(0).getBooleanExtra("timeout", false));
        // A message made of the code alone sends nothing, so extraction depends on more than the
        // six digits themselves.
        assertTrue(sendSms(new Status(0), "482913").isEmpty());
        // Any other status is ignored even when the message carries a valid code.
        assertTrue(sendSms(new Status(7), "Your code is 482913 now").isEmpty());
    }
}

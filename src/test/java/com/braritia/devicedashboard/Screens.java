/*
 * Test helpers that operate the app's UI under Robolectric as a user would. startMain builds
 * MainActivity, accepts the consent dialog and waits for the dashboard data; the other helpers
 * find views by their visible text and tap them. Everything runs on Robolectric's paused main
 * looper, so after each tap settle runs the queued work. settleUntil also sleeps in 10 ms steps so
 * that results posted from background threads can land. Text lookups walk the decor view
 * recursively and skip any view that is not VISIBLE, so hidden views never match.
 */
package com.braritia.devicedashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.braritia.devicedashboard.view.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app the way a person does: starts it, taps what is shown and reads the window's texts. */
final class Screens {

    private Screens() {
    }

    /**
     * MainActivity as the splash starts it, with the first-run consent form accepted and the
     * dashboard's categories and RAM and storage figures loaded.
     */
    static MainActivity startMain() {
        // setup() runs create, start, postCreate, resume and visible, so the window and its views
        // exist before any lookup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during start-up, so a dialog shown from that work exists before
        // getLatestDialog is read.
        settle();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        // When there is no dialog, or the latest one is not showing, consent was not asked and
        // nothing is clicked.
        if (consent != null && consent.isShowing()) {
            consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // All three conditions must hold: the category list has children and both usage TextViews
        // have text. If they never do, the wait ends after 5 s and the caller's later lookups
        // fail.
        settleUntil(() -> ((ViewGroup) main.findViewById(R.id.rv_categories)).getChildCount() > 0
                && ((TextView) main.findViewById(R.id.tv_ram_usage)).length() > 0
                && ((TextView) main.findViewById(R.id.tv_storage_usage)).length() > 0);
        return main;
    }

    /** Runs the main looper until nothing is due on it. */
    static void settle() {
        // idle runs every task due now on the paused main looper but does not advance its clock,
        // so delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the check holds, that is until the data that a view model loads
     * off the main thread has arrived. Gives up after 5 s and leaves the failure to the test.
     */
    static void settleUntil(BooleanSupplier arrived) {
        // 5_000_000_000 ns is 5 s, measured with nanoTime so that changes to the wall clock do not
        // matter.
        long deadline = System.nanoTime() + 5_000_000_000L;
        // Settles and checks once before any sleep, so a result that has already arrived costs no
        // waiting.
        settle();
        while (!arrived.getAsBoolean() && System.nanoTime() < deadline) {
            try {
                // The sleep lets background threads finish and post their results; the following
                // settle then runs those posts on the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            settle();
        }
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Collects the non-empty texts of visible TextViews under view in depth-first order. Buttons
     * and EditTexts count because they are TextViews.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are never searched.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The visible TextView showing exactly this text. */
    static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so spanned or other CharSequence text matches the
        // plain String. The first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(View view) {
        // A missing view fails as an assertion here rather than as a NullPointerException inside
        // performClick.
        assertNotNull(view);
        view.performClick();
        // performClick runs the listener at once; settle then runs whatever the listener posted to
        // the main looper.
        settle();
    }

    /** Taps the dashboard's category row with this name (its click area is the row's overlay view). */
    static void openCategory(Activity activity, String name) {
        // Waits for the name to appear, because the category list fills from data loaded off the
        // main thread.
        settleUntil(() -> withText(root(activity), name) != null);
        View row = withText(root(activity), name);
        assertNotNull(name, row);
        // Climbs from the text to the first ancestor that holds an R.id.view child, the row's
        // click overlay. findViewById also checks the view itself.
        while (row.findViewById(R.id.view) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.view));
    }

    /** Picks an item of the dashboard's overflow menu, opened from the toolbar's menu button. */
    static void openMenuItem(Activity activity, int itemId) {
        // The toolbar is taken to be the parent of the visible app-name text, and its last child
        // is tapped as the menu button.
        ViewGroup bar = (ViewGroup) withText(root(activity), activity.getString(R.string.app_name)).getParent();
        tap(bar.getChildAt(bar.getChildCount() - 1));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item is chosen by calling the popup's click listener with the item found by id, as a
        // tap on that menu row would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        settle();
    }

    /** The drawable resource an ImageView shows. */
    static int icon(ImageView view) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so tests compare
        // R.drawable ids rather than images.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The row (the clickable view) that holds this text. */
    static View row(Activity activity, String text) {
        settleUntil(() -> withText(root(activity), text) != null);
        View row = withText(root(activity), text);
        assertNotNull(text, row);
        // Climbs to the nearest clickable view, which is the TextView itself if it is clickable,
        // because the row's click listener sits on that view.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        return row;
    }

    static void back(Activity activity) {
        // Taps the app's own on-screen back text, not the system back button.
        tap(withText(root(activity), activity.getString(R.string.back)));
    }

    /**
     * The rows of the shown info list once its data has arrived: each row's texts (title and value,
     * or the ad placeholder).
     */
    static List<List<String>> rows(Activity activity) {
        // Waits for at least one row, then reads the list again so the texts are current. A list
        // still empty after 5 s is returned empty.
        settleUntil(() -> !listed(activity).isEmpty());
        return listed(activity);
    }

    private static List<List<String>> listed(Activity activity) {
        ViewGroup list = activity.findViewById(R.id.rv_info);
        // Fails when the current screen has no rv_info list.
        assertNotNull(list);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child's texts become one row; a row with a title and a value gives two strings.
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The value of the row titled with this string resource, once that row has arrived. */
    static String value(Activity activity, int titleRes) {
        String title = activity.getString(titleRes);
        // Polls until a row with this title exists, then looks it up again so the value returned
        // is the newest one.
        settleUntil(() -> find(listed(activity), title) != null);
        String value = find(listed(activity), title);
        if (value == null) {
            // The message lists every row that was read, to show what arrived when the title did
            // not.
            throw new AssertionError("No row " + title + " in " + listed(activity));
        }
        return value;
    }

    private static String find(List<List<String>> rows, String title) {
        for (List<String> row : rows) {
            // Only rows with exactly two texts count, title first and value second, so ad
            // placeholders are skipped. The first matching row wins.
            if (row.size() == 2 && row.get(0).equals(title)) {
                return row.get(1);
            }
        }
        return null;
    }
}

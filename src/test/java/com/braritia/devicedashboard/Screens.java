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

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app the way a person does: starts it, taps what is shown and reads the window's texts. */
final class Screens {

    private Screens() {
    }

    /** MainActivity as the splash starts it, with the first-run consent form accepted. */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        settle();
        return main;
    }

    /** Runs the main looper and lets the view models' IO work finish and post back. */
    static void settle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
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
        assertNotNull(view);
        view.performClick();
        settle();
    }

    /** Taps the dashboard's category row with this name (its click area is the row's overlay view). */
    static void openCategory(Activity activity, String name) {
        View row = withText(root(activity), name);
        assertNotNull(name, row);
        while (row.findViewById(R.id.view) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.view));
    }

    /** Picks an item of the dashboard's overflow menu, opened from the toolbar's menu button. */
    static void openMenuItem(Activity activity, int itemId) {
        ViewGroup bar = (ViewGroup) withText(root(activity), activity.getString(R.string.app_name)).getParent();
        tap(bar.getChildAt(bar.getChildCount() - 1));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        settle();
    }

    /** The drawable resource an ImageView shows. */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The row (the clickable view) that holds this text. */
    static View row(Activity activity, String text) {
        View row = withText(root(activity), text);
        assertNotNull(text, row);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        return row;
    }

    static void back(Activity activity) {
        tap(withText(root(activity), activity.getString(R.string.back)));
    }

    /** The rows of the shown info list: each row's texts (title and value, or the ad placeholder). */
    static List<List<String>> rows(Activity activity) {
        ViewGroup list = activity.findViewById(R.id.rv_info);
        assertNotNull(list);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The value of the row titled with this string resource. */
    static String value(Activity activity, int titleRes) {
        String title = activity.getString(titleRes);
        for (List<String> row : rows(activity)) {
            if (row.size() == 2 && row.get(0).equals(title)) {
                return row.get(1);
            }
        }
        throw new AssertionError("No row " + title + " in " + rows(activity));
    }
}

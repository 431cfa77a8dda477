/*
 * Exercises the feedback form opened from the overflow menu: toggling its four topic options,
 * validating the message field, and checking the e-mail intent that Send launches. openFeedback
 * starts the dashboard and opens the form. optionIcon reads back which drawable a topic's row
 * shows, so checked state is observed only through the icon resource. Sending is observed as the
 * next started activity recorded by the shadow, never as a real launch.
 */
package com.braritia.devicedashboard;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.braritia.devicedashboard.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.braritia.devicedashboard.Screens.icon;
import static com.braritia.devicedashboard.Screens.root;
import static com.braritia.devicedashboard.Screens.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J22 feedback options, J23 the message field, J24 sending feedback by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * The four topic rows, identified by their label resources, in the order they appear in the
     * sent text.
     */
    private static final int[] OPTIONS = {R.string.improve_design, R.string.improve_experience,
            R.string.improve_functionality, R.string.improve_performance};

    private static MainActivity openFeedback() {
        MainActivity main = Screens.startMain();
        Screens.openMenuItem(main, R.id.menu_feedback);
        return main;
    }

    /**
     * Finds the row by its label, then its iv_item image, and returns the drawable resource id
     * that Screens.icon reports.
     */
    private static int optionIcon(MainActivity main, int option) {
        return icon((ImageView) row(main, main.getString(option)).findViewById(R.id.iv_item));
    }

    @Test
    public void eachOptionChecksItselfAndUnchecksOnASecondTap() {
        MainActivity main = openFeedback();
        for (int option : OPTIONS) {
            Screens.tap(row(main, main.getString(option)));
            // Every earlier option was tapped off again, so only the one just tapped should show
            // ic_checked.
            for (int other : OPTIONS) {
                assertEquals(main.getString(other), other == option ? R.drawable.ic_checked : R.drawable.ic_unchecked,
                        optionIcon(main, other));
            }
            Screens.tap(row(main, main.getString(option)));
            assertEquals(R.drawable.ic_unchecked, optionIcon(main, option));
        }
    }

    @Test
    public void emptyMessageShowsTheErrorUntilTextOrAnOptionIsGiven() {
        MainActivity main = openFeedback();
        EditText message = main.findViewById(R.id.et_feedback);
        Screens.tap(Screens.withText(root(main), main.getString(R.string.send)));
        // With an empty message and no topic checked, Send sets the field's error and launches
        // nothing.
        assertEquals(main.getString(R.string.invalid_feedback), message.getError().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Typing any text clears the error at once.
        message.setText("Slow");
        assertNull(message.getError());
        message.setText("");
        Screens.tap(Screens.withText(root(main), main.getString(R.string.send)));
        // The error, set again by the second Send on an empty field, must also clear once a topic
        // is checked.
        Screens.tap(row(main, main.getString(R.string.improve_design)));
        assertNull(message.getError());
    }

    @Test
    public void sendBuildsTheEmailWithTheCheckedTopicsAndTheMessage() {
        MainActivity main = openFeedback();
        Screens.tap(row(main, main.getString(R.string.improve_design)));
        Screens.tap(row(main, main.getString(R.string.improve_functionality)));
        ((EditText) main.findViewById(R.id.et_feedback)).setText("Slow");
        Screens.tap(Screens.withText(root(main), main.getString(R.string.send)));
        // Send wraps the e-mail intent in a chooser titled with submit_feedback.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.submit_feedback), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[] {"feedback@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback - Device Dashboard", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // Each checked topic in option order is its label, a space and a blank line; then come two
        // more newlines, " Details:", a newline, a space and the message.
        assertEquals("Design \n\nFunctionality \n\n\n\n Details:\n Slow", email.getStringExtra(Intent.EXTRA_TEXT));
    }
}

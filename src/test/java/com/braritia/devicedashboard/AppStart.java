/*
 * Runs the app's real launch path under Robolectric and reports what the main screen ends up
 * showing. start builds the splash activity and gives it 2 s of looper time. It then builds
 * MainActivity from the intent the splash launched. settle lets queued and background work finish,
 * after which collectTexts walks the view tree and the decor view is drawn into a PNG.
 */
package com.braritia.devicedashboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braritia.devicedashboard.view.main.MainActivity;
import com.braritia.devicedashboard.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as the phone does it: Robolectric creates the manifest's Application, the launcher
 * activity runs, its 2 s pass, the started intent opens MainActivity. Prints the screen's texts and
 * writes target/app-start.png. Not part of the test run: `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h960dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper's clock by 2 s, so delayed posts from the splash run
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finishing: " + splash.isFinishing() + ", started: " + next);
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        View root = main.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("MainActivity shows:\n" + texts);
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // yields a 1 x 1 picture rather than an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Lets the main looper and the view models' IO work run until the screen stops changing. */
    static void settle() throws InterruptedException {
        // Twenty rounds of 50 ms real sleep give background threads about one second to post their
        // results, and each idle runs whatever they posted.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A final idle drains anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void collectTexts(View view, StringBuilder out) {
        // Returning here skips invisible and gone subtrees, so only texts a user could see are
        // listed, in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; subclasses such as buttons and edit fields count as TextView
        // and are included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}

/*
 * Builds a list of titled display facts from the Context's Display and posts it to a LiveData that
 * callers observe. loadDisplayInfo reads the real metrics, turns pixels and dots per inch into a
 * diagonal in inches, and adds density, refresh rate, resolution, per-axis pixels per inch, cutout
 * presence on API 29 and up, and the Display's own string form, then posts the whole list at once.
 * The Continuation is never used: the loader runs to the end and returns Unit, so a Kotlin caller
 * sees it finish without suspending.
 */
package com.braritia.devicedashboard.data.repository.device.display;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.lifecycle.MutableLiveData;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DisplayRepositoryImpl implements DisplayRepository {
    /**
     * Starts with no value; getValue stays null until the first load's post is delivered on the
     * main thread.
     */
    private final MutableLiveData<List<ItemInfo>> displayInfo = new MutableLiveData<>();

    public DisplayRepositoryImpl(Context context) {
    }

    @Override
    public MutableLiveData<List<ItemInfo>> getDisplayInfo() {
        return this.displayInfo;
    }

    @Override
    public Object loadDisplayInfo(Context context, Continuation<? super Unit> continuation) {
        Collection<ItemInfo> current = this.displayInfo.getValue();
        // Only load once; an already filled list is kept
        if (current == null || current.isEmpty()) {
            Display display = context.getDisplay();
            if (display != null) {
                List<ItemInfo> items = new ArrayList<>();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getRealMetrics(metrics);
                // Width and height in inches are pixels over dpi on each axis, and the diagonal
                // follows by Pythagoras: 1080 px at 400 xdpi gives 2.7, 2340 px at 400 ydpi gives
                // 5.85, and sqrt(7.29 + 34.2225) formats as 6.4.
                double widthSquared = Math.pow((double) metrics.widthPixels / metrics.xdpi, 2.0);
                double heightSquared = Math.pow((double) metrics.heightPixels / metrics.ydpi, 2.0);
                String sizeTitle = context.getString(R.string.screen_size);
                String diagonal = String.format("%.1f", Math.sqrt(widthSquared + heightSquared));
                items.add(new ItemInfo(sizeTitle, diagonal + " " + context.getString(R.string.inches)));
                String densityTitle = context.getString(R.string.density);
                items.add(new ItemInfo(densityTitle, metrics.densityDpi + " " + context.getString(R.string.dpi)));
                String refreshTitle = context.getString(R.string.refresh_rate);
                items.add(new ItemInfo(refreshTitle,
                        (int) display.getRefreshRate() + " " + context.getString(R.string.fps)));
                items.add(new ItemInfo("ad", "small"));
                String resolutionTitle = context.getString(R.string.screen_resolution);
                items.add(new ItemInfo(resolutionTitle, metrics.widthPixels + " x " + metrics.heightPixels + " "
                        + context.getString(R.string.pixels)));
                String ppiTitle = context.getString(R.string.pixels_per_inch);
                String xLabel = context.getString(R.string.x);
                // String.format uses the default locale, so the decimal mark may be a comma here
                // and in the diagonal.
                String xDpi = String.format("%.1f", metrics.xdpi);
                String yLabel = context.getString(R.string.y);
                String yDpi = String.format("%.1f", metrics.ydpi);
                items.add(new ItemInfo(ppiTitle, xLabel + " " + xDpi + " \n" + yLabel + " " + yDpi));
                // getCutout exists only from API 29, so older devices get no cutout row at all.
                if (Build.VERSION.SDK_INT >= 29) {
                    String hasCutout = context.getString(R.string.no);
                    if (display.getCutout() != null) {
                        hasCutout = context.getString(R.string.yes);
                    }
                    items.add(new ItemInfo(context.getString(R.string.cutout), hasCutout));
                }
                String detailsTitle = context.getString(R.string.detailed_display_info);
                items.add(new ItemInfo(detailsTitle, display.toString()));
                this.displayInfo.postValue(items);
            }
        }
        return Unit.INSTANCE;
    }
}

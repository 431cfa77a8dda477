/*
 * Turns an epoch time in milliseconds into fixed-pattern text in the device's default time zone,
 * using one shared instance.
 */
package com.braritia.devicedashboard.ads;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateFormatter {
    public static final DateFormatter instance = new DateFormatter();

    private DateFormatter() {
    }

    public String format(long timeInMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilliseconds);
        // A new formatter is built on each call, so the non-thread-safe SimpleDateFormat is never
        // shared. Locale.ENGLISH keeps the digits Western; for example, 0 in UTC gives 1970-01-01
        // 00:00:00.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String formattedDate = dateFormat.format(calendar.getTime());
        return formattedDate;
    }
}

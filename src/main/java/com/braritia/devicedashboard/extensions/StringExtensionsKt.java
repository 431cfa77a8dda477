/*
 * Upper-cases only the first character using root-locale rules, so "wifi" becomes "Wifi". An empty
 * string makes substring throw.
 */
package com.braritia.devicedashboard.extensions;

import java.util.Locale;

public final class StringExtensionsKt {
    public static String capitalize(String str) {
        String firstLetter = str.substring(0, 1);
        Locale locale = Locale.ROOT;
        String upperCase = firstLetter.toUpperCase(locale);
        String rest = str.substring(1);
        return upperCase + rest;
    }
}

/*
 * Receives the SMS Retriever broadcast and relays its result inside the app as a local broadcast
 * with action intent_otp. On success the broadcast carries a one-time code under the extra otp,
 * and on timeout it carries the boolean extra timeout. Listeners must register with
 * LocalBroadcastManager and tell the two cases apart by which extra is present. Any other action,
 * missing extras or status, or any other status code sends nothing.
 */
package com.braritia.devicedashboard.aide.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.text.StringsKt;

import java.util.List;

public final class OtpBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Calling equals on the constant lets a null action fall through without a separate check.
        if (intent != null && "com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                if (status != null) {
                    switch (status.getStatusCode()) {
                        case 0: // success
                            String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                            if (message != null) {
                                try {
                                    // The code is the second-to-last word of the message.
                                    List<String> split = StringsKt.split(message, new String[]{" "}, false, 0);
                                    // For example, "Code 4821 X" splits into three words, giving
                                    // index 1 and "4821". Because the split uses a single space,
                                    // "Code 4821  X" yields an empty word at index 2, and that
                                    // empty string is sent. A message with fewer than two words
                                    // makes this index invalid; the exception is logged below and
                                    // nothing is sent.
                                    String otp = split.get(split.size() - 2);
                                    Intent otpIntent = new Intent("intent_otp");
                                    otpIntent.putExtra("otp", otp);
                                    if (context != null) {
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);
                                    }
                                } catch (Exception e) {
                                    Log.e(OtpBroadcastReceiver.class.getSimpleName(), e.toString());
                                }
                            }
                            break;
                        case 15: // timeout
                            // This broadcast has no otp extra, so a listener that reads otp here
                            // gets null.
                            Intent timeoutIntent = new Intent("intent_otp");
                            timeoutIntent.putExtra("timeout", true);
                            if (context != null) {
                                LocalBroadcastManager.getInstance(context).sendBroadcast(timeoutIntent);
                            }
                            break;
                    }
                }
            }
        }
    }
}

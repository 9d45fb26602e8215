/*
 * Opens the splash screen whenever this receiver gets a broadcast, whatever the intent's action.
 */
package com.on.player.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.on.player.ui.btf.SplashActivity;

public final class BootBroadcastReceiver extends BroadcastReceiver {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent1 = new Intent(context, SplashActivity.class);
        // A new task is needed because the activity is started from a receiver context, not from
        // an activity.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Nothing is started when the context is null.
        if (context != null) context.startActivity(intent1);
    }
}

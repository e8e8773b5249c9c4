/*
 * Receives broadcasts and ignores them, because both the constructor and onReceive have empty
 * bodies.
 */
package com.garnofen.webservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkChangedReceiver extends BroadcastReceiver {

    public NetworkChangedReceiver() {

    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

    }
}

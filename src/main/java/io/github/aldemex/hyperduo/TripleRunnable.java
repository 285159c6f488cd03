/*
 * Holds three untyped arguments and a byte code so that calls needing three parts can run as
 * tasks. Each case casts the arguments to the types it needs, so a wrong pairing throws
 * ClassCastException at run time rather than at construction.
 */
package io.github.aldemex.hyperduo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.telephony.TelephonyCallback;

import java.util.concurrent.Executor;

public final class TripleRunnable implements Runnable {
    public final byte action;
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleRunnable(Object first, Object second, Object third, byte action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // first is a ColorOsNetworkType.Line; its telephony manager registers third as a
            // TelephonyCallback, delivered on the Executor in second.
            case 0:
                ((ColorOsNetworkType.Line) this.first).manager.registerTelephonyCallback((Executor) this.second,
                        (TelephonyCallback) this.third);
                break;
            // Adds the receiver in second, with the filter in third, on the Context in first
            // through ColorOsReload.addReceiver.
            case 1:
                ColorOsReload.addReceiver((Context) this.first, (BroadcastReceiver) this.second,
                        (IntentFilter) this.third);
                break;
            // Any other code adds the callback in third for the request in second on the
            // ConnectivityManager in first.
            default:
                ColorOsReload.addNetworkCallback((ConnectivityManager) this.first, (NetworkRequest) this.second,
                        (ConnectivityManager.NetworkCallback) this.third);
                break;
        }
    }
}

/*
 * Runs one of three two-argument actions chosen by a byte code. Both arguments are stored untyped
 * and cast only at run time, so each code needs arguments of the matching types.
 */
package io.github.aldemex.hyperduo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.telephony.TelephonyCallback;

public final class PairRunnable implements Runnable {
    public final byte action;
    public final Object first;
    public final Object second;

    public PairRunnable(Object first, Object second, byte action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // first must be a ColorOsHooks.Glyph and second a Throwable, which is handed to fail
            // on the glyph's host.
            case 0:
                ((ColorOsHooks.Glyph) this.first).host.fail((Throwable) this.second);
                break;
            // Unregisters second, as a TelephonyCallback, from the telephony manager held by the
            // ColorOsNetworkType.Line in first.
            case 1:
                ((ColorOsNetworkType.Line) this.first).manager.unregisterTelephonyCallback((TelephonyCallback) this.second);
                break;
            // Any other code removes the receiver in second from the Context in first.
            default:
                ColorOsReload.removeReceiver((Context) this.first, (BroadcastReceiver) this.second);
                break;
        }
    }
}

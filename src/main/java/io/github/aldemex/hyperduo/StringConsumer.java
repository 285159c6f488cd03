/*
 * Logs each accepted value through TrioHooks.log, at WARN for code 0 and at INFO for every other
 * code. The input is cast to String, so a value of any other non-null type throws
 * ClassCastException.
 */
package io.github.aldemex.hyperduo;

import android.util.Log;

import java.util.function.Consumer;

public final class StringConsumer implements Consumer {
    public final byte action;

    public StringConsumer(byte action) {
        this.action = action;
    }

    @Override
    public final void accept(Object input) {
        switch (this.action) {
            case 0:
                TrioHooks.log(Log.WARN, (String) input);
                break;
            case 1:
                TrioHooks.log(Log.INFO, (String) input);
                break;
            default:
                TrioHooks.log(Log.INFO, (String) input);
                break;
        }
    }
}

/*
 * Adapts a hook step to one of two handlers chosen by a byte. Code 0 treats target as a
 * ColorOsDoze and passes it the call. Any other code treats target as a String and forwards it
 * with the call to ColorOsHooks.onBatteryFlowCall.
 */
package io.github.aldemex.hyperduo;

public final class CallStep implements HookRuntime.Step {
    public final byte action;
    public final Object target;

    public CallStep(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run(HookRuntime.Call call) {
        switch (this.action) {
            case 0:
                ((ColorOsDoze) this.target).captureShowing(call);
                break;
            default:
                ColorOsHooks.onBatteryFlowCall((String) this.target, call);
                break;
        }
    }
}

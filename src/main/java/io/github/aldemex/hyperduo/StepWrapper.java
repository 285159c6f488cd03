/*
 * Wraps another hook step in one of three guards chosen by a byte. Code 0 uses
 * ColorOsHooks.runIfNoThrowable, code 1 runIfNotRetiring, and any other code runIfEntered. Each
 * guard receives the inner step together with the call.
 */
package io.github.aldemex.hyperduo;

public final class StepWrapper implements HookRuntime.Step {
    public final byte action;
    public final HookRuntime.Step step;

    public StepWrapper(HookRuntime.Step step, byte action) {
        this.action = action;
        this.step = step;
    }

    @Override
    public final void run(HookRuntime.Call call) {
        switch (this.action) {
            case 0:
                ColorOsHooks.runIfNoThrowable(this.step, call);
                break;
            case 1:
                ColorOsHooks.runIfNotRetiring(this.step, call);
                break;
            default:
                ColorOsHooks.runIfEntered(this.step, call);
                break;
        }
    }
}

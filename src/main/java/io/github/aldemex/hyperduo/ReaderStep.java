/*
 * Serves as a node reader and as a hook step, with one byte code selecting the behaviour for both.
 * As a reader it returns text from ColorOsBattery, ColorOsCharge or ColorOsChargeSpeed. As a step
 * it forwards the call to one ColorOsHooks handler. The two switches use separate ranges: read
 * handles 0, 1 and everything else, while run maps 3 through 21 to named handlers and sends every
 * other code to beginNativeForHostCall. So an instance built for reading with code 0 or 1 would
 * call beginNativeForHostCall if it were run as a step.
 */
package io.github.aldemex.hyperduo;

import java.io.IOException;

public final class ReaderStep implements ColorOsBattery.Reader, ColorOsCharge.Reader, ColorOsChargeSpeed.Reader,
        HookRuntime.Step {
    public final byte action;

    public ReaderStep(byte action) {
        this.action = action;
    }

    @Override
    public String read(String node) throws IOException {
        switch (this.action) {
            case 0:
                return ColorOsBattery.readNodeText(node);
            case 1:
                return ColorOsCharge.readNodeText(node);
            // Any code other than 0 or 1, including the step codes 3 to 21, reads through
            // ColorOsChargeSpeed.read. An IOException from any reader passes to the caller.
            default:
                return ColorOsChargeSpeed.read(node);
        }
    }

    @Override
    public void run(HookRuntime.Call call) {
        switch (this.action) {
            case 3:
                ColorOsHooks.finishNative(call);
                break;
            case 4:
                ColorOsHooks.beginNativeForViewCall(call);
                break;
            case 5:
                ColorOsHooks.onWifiSampleCall(call);
                break;
            case 6:
                ColorOsHooks.onNetworkTypeCall(call);
                break;
            case 7:
                ColorOsHooks.writeDrawable(call);
                break;
            case 8:
                ColorOsHooks.afterDrawable(call);
                break;
            case 9:
                ColorOsHooks.writeScaleType(call);
                break;
            case 10:
                ColorOsHooks.writeVisibility(call);
                break;
            case 11:
                ColorOsHooks.readDrawable(call);
                break;
            case 12:
                ColorOsHooks.readLayoutParams(call);
                break;
            case 13:
                ColorOsHooks.writeLayoutParams(call);
                break;
            case 14:
                ColorOsHooks.retainMinimumHeightCall(call);
                break;
            case 15:
                ColorOsHooks.storeWifiFlow(call);
                break;
            case 16:
                ColorOsHooks.retainWidgetMinimumHeightCall(call);
                break;
            case 17:
                ColorOsHooks.retainClipBoundsCall(call);
                break;
            case 18:
                ColorOsHooks.retainMeasureSpecCall(call);
                break;
            case 19:
                ColorOsHooks.drawMirror(call);
                break;
            case 20:
                ColorOsHooks.afterMirror(call);
                break;
            case 21:
                ColorOsHooks.trackMirrorCall(call);
                break;
            // Codes 0, 1 and 2, codes 22 and above, and negative codes all reach this handler.
            default:
                ColorOsHooks.beginNativeForHostCall(call);
                break;
        }
    }
}

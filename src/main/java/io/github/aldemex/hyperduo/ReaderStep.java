package io.github.aldemex.hyperduo;

import java.io.IOException;

/**
 * One class serves as both node reader and hook step. The two switches use separate action ranges.
 */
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
            default:
                return ColorOsChargeSpeed.readNodeText(node);
        }
    }

    @Override
    public void run(HookRuntime.Call call) {
        switch (this.action) {
            case 3:
                ColorOsHooks.onFinishNative(call);
                break;
            case 4:
                ColorOsHooks.beginNativeForView(call);
                break;
            case 5:
                ColorOsHooks.onWifiSample(call);
                break;
            case 6:
                ColorOsHooks.onNetworkType(call);
                break;
            case 7:
                ColorOsHooks.onWriteDrawable(call);
                break;
            case 8:
                ColorOsHooks.onAfterDrawable(call);
                break;
            case 9:
                ColorOsHooks.onWriteScaleType(call);
                break;
            case 10:
                ColorOsHooks.onWriteVisibility(call);
                break;
            case 11:
                ColorOsHooks.onReadDrawable(call);
                break;
            case 12:
                ColorOsHooks.onReadLayoutParams(call);
                break;
            case 13:
                ColorOsHooks.onWriteLayoutParams(call);
                break;
            case 14:
                ColorOsHooks.onMinimumHeight(call);
                break;
            case 15:
                ColorOsHooks.captureWifiFlowResult(call);
                break;
            case 16:
                ColorOsHooks.onMinimumWidgetHeight(call);
                break;
            case 17:
                ColorOsHooks.onClipBounds(call);
                break;
            case 18:
                ColorOsHooks.onMeasureSpec(call);
                break;
            case 19:
                ColorOsHooks.onDrawMirror(call);
                break;
            case 20:
                ColorOsHooks.onAfterMirror(call);
                break;
            case 21:
                ColorOsHooks.attachMirror(call);
                break;
            default:
                ColorOsHooks.beginNativeForHost(call);
                break;
        }
    }
}

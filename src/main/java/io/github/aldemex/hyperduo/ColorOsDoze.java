/*
 * Decides whether animation may run by combining the power manager's interactive flag, the view's
 * display state and an always-on-display flag read by reflection from a system UI singleton.
 * install hooks that flag's setter through HookRuntime, recording the value before the call and
 * repainting when it changed. watch repaints on screen-on and screen-off broadcasts. The
 * reflective handles are looked up in the constructor from the given class loader.
 */
package io.github.aldemex.hyperduo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.Display;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

/** Raw ColorOS AOD state plus the physical power and display signal. */
final class ColorOsDoze{
    private static final String AOD_DATA="com.oplus.systemui.aod.aodclock.constant.AodData";

    private final Class<?>aodClass;
    private final Field singleton,showing;

    public ColorOsDoze(ClassLoader loader){
        aodClass=Refl.cls(AOD_DATA,loader);
        singleton=Refl.field(aodClass,"sAodData");
        showing=Refl.field(aodClass,"mAodIsInShow");
    }

    /**
     * Stores the pre-call value in call.data so the after-callback can detect a change.
     */
    void captureShowing(HookRuntime.Call call){
        call.data=showing(call.receiver);
    }

    private Object showing(Object store){
        return Refl.get(showing,store);
    }

    /** Animation is allowed only while interactive, with the display on and AOD not showing. */
    public boolean allowsAnimation(View view){
        try{
            PowerManager power=view.getContext().getSystemService(PowerManager.class);
            // A missing PowerManager, a detached view with no display, or any runtime failure
            // forbids animation.
            if(power==null||!power.isInteractive())return false;
            Display display=view.getDisplay();
            if(display==null)return false;
            if(display.getState()!=Display.STATE_ON)return false;
        }catch(RuntimeException unavailable){return false;}
        return!isShowing();
    }

    public int install(HookRuntime runtime,Runnable repaint){
        Method setter=Refl.method(aodClass,"setAodIsInShow",boolean.class);
        // Returns the number of hooks installed, 0 or 1.
        if(setter==null)return 0;
        try{
            runtime.hook(setter,"ColorDuo.aodState",call->captureShowing(call),call->{
                // Repaints only when the setter returned normally and the value really changed;
                // Objects.equals also covers null.
                if(call.throwable==null&&!Objects.equals(call.data,showing(call.receiver)))
                    repaint.run();
            });
            return 1;
        }catch(RuntimeException|LinkageError rejected){
            runtime.log(Log.WARN,"ColorDuo","AOD observer unavailable: "+rejected);
            return 0;
        }
    }

    /** Reads the raw AOD state from the AodData singleton. */
    public boolean isShowing(){
        try{
            // Reads the static instance; only Boolean.TRUE counts as showing, and any reflective
            // failure means not showing.
            return singleton!=null&&Boolean.TRUE.equals(showing(singleton.get(null)));
        }catch(ReflectiveOperationException|RuntimeException unavailable){
            return false;
        }
    }

    /** Repaints on screen-off and screen-on broadcasts. */
    public void watch(Context context,Runnable repaint){
        IntentFilter filter=new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        BroadcastReceiver receiver=new BroadcastReceiver(){
            @Override public void onReceive(Context ignored,Intent intent){
                if(Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                    ||Intent.ACTION_SCREEN_ON.equals(intent.getAction()))repaint.run();
            }
        };
        // From API 33 on, registration must state whether the receiver is exported.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(receiver,filter,Context.RECEIVER_EXPORTED);
        else context.registerReceiver(receiver,filter);
        ColorOsReload.watch(context,receiver,filter);
    }
}

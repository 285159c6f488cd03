/*
 * Stand-in for the framework's hooks on android.view.View and android.widget.ImageView, test scope:
 * a framework patches these methods in every view; here the stand-in SystemUI builds the views the
 * module hooks from these subclasses, whose overrides run the call through XposedFramework.call.
 */
package host;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;

/** Views whose hookable calls go through the stand-in framework. */
public final class HookedViews {
    private static final Method SET_VISIBILITY = method(View.class, "setVisibility", int.class);
    private static final Method GET_LAYOUT_PARAMS = method(View.class, "getLayoutParams");
    private static final Method SET_LAYOUT_PARAMS =
            method(View.class, "setLayoutParams", ViewGroup.LayoutParams.class);
    private static final Method SET_IMAGE_DRAWABLE =
            method(ImageView.class, "setImageDrawable", Drawable.class);
    private static final Method GET_DRAWABLE = method(ImageView.class, "getDrawable");
    private static final Method SET_SCALE_TYPE =
            method(ImageView.class, "setScaleType", ImageView.ScaleType.class);

    private HookedViews() {
    }

    /** The declared method a hook is set on; the stand-ins name only methods that exist. */
    public static Method method(Class<?> owner, String name, Class<?>... params) {
        try {
            return owner.getDeclaredMethod(name, params);
        } catch (NoSuchMethodException missing) {
            throw new IllegalStateException(missing);
        }
    }

    /** An ImageView as SystemUI uses it, with the calls the module hooks. */
    public static class Image extends ImageView {
        public Image(Context context) {
            super(context);
        }

        @Override
        public void setImageDrawable(Drawable drawable) {
            XposedFramework.call(SET_IMAGE_DRAWABLE, this, new Object[]{drawable}, args -> {
                super.setImageDrawable((Drawable) args[0]);
                return null;
            });
        }

        @Override
        public Drawable getDrawable() {
            return (Drawable) XposedFramework.call(GET_DRAWABLE, this, new Object[0],
                    args -> super.getDrawable());
        }

        @Override
        public void setScaleType(ScaleType scaleType) {
            XposedFramework.call(SET_SCALE_TYPE, this, new Object[]{scaleType}, args -> {
                super.setScaleType((ScaleType) args[0]);
                return null;
            });
        }

        @Override
        public void setVisibility(int visibility) {
            XposedFramework.call(SET_VISIBILITY, this, new Object[]{visibility}, args -> {
                super.setVisibility((Integer) args[0]);
                return null;
            });
        }

        @Override
        public ViewGroup.LayoutParams getLayoutParams() {
            return (ViewGroup.LayoutParams) XposedFramework.call(GET_LAYOUT_PARAMS, this,
                    new Object[0], args -> super.getLayoutParams());
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            XposedFramework.call(SET_LAYOUT_PARAMS, this, new Object[]{params}, args -> {
                super.setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            });
        }
    }

    /** A TextView whose visibility the module may take over. */
    public static class Text extends TextView {
        public Text(Context context) {
            super(context);
        }

        @Override
        public void setVisibility(int visibility) {
            XposedFramework.call(SET_VISIBILITY, this, new Object[]{visibility}, args -> {
                super.setVisibility((Integer) args[0]);
                return null;
            });
        }
    }
}

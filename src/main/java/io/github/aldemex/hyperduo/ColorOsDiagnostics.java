/*
 * Writes rate-limited trace lines that describe a view and its ancestor chain, for inspecting why
 * drawn content is clipped. draw compares the canvas clip with the drawable bounds and logs the
 * canvas state plus the chains of the image and of the mirror group the current thread set with
 * enterMirror. layout logs the requested size plus the chains of every mirror. Each run is gated
 * by permit and prefixed with the host label and a running sample number. Output goes only to the
 * supplied consumer, and the gate map and counter are unsynchronized.
 */
package io.github.aldemex.hyperduo;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Reusable bounded view-tree trace for ColorOS clipping decisions. */
final class ColorOsDiagnostics{
    /**
     * The mirror group being drawn on this thread, read by draw.
     */
    private static final ThreadLocal<ViewGroup> MIRROR=new ThreadLocal<>();

    /**
     * Maps kind@identity-hash to the time before which that key is suppressed; insertion order
     * lets permit evict the oldest key.
     */
    private final Map<String,Long>gates=new LinkedHashMap<>();
    private int sequence;

    public ColorOsDiagnostics(){}

    /** Sets this thread's mirror and returns the previous one for {@link #leaveMirror}. */
    public static ViewGroup enterMirror(ViewGroup mirror){
        ViewGroup previous=MIRROR.get();
        MIRROR.set(mirror);
        return previous;
    }

    /**
     * A null previous removes the thread-local entry instead of storing null.
     */
    public static void leaveMirror(ViewGroup previous){
        if(previous==null)MIRROR.remove();
        else MIRROR.set(previous);
    }

    private static String rect(Rect rect){
        return rect==null?"none":rect.left+","+rect.top+","+rect.right+","+rect.bottom;
    }

    /**
     * Falls back to "no-id", or to the hex id when the resource name lookup fails; the identity
     * hash tells apart instances of the same class.
     */
    private static String label(View view){
        if(view==null)return"none";
        String name;
        if(view.getId()==View.NO_ID)name="no-id";
        else try{
            name=view.getResources().getResourceEntryName(view.getId());
        }catch(RuntimeException missingResource){
            name=Integer.toHexString(view.getId());
        }
        return view.getClass().getSimpleName()+"#"+name+"@"+
            Integer.toHexString(System.identityHashCode(view));
    }

    private String begin(String kind,View host,long now,Consumer<String>out){
        // Pre-increment makes the first run sample=1.
        String run="ColorDuoTrace host="+label(host)+" sample="+(++sequence);
        out.accept(run+" kind="+kind+" uptime="+now);
        return run;
    }

    /**
     * Walks up to 24 levels and stops at the first parent that is not a View, so deep or
     * cyclic-looking trees stay bounded.
     */
    private static void chain(String kind,String name,View start,Consumer<String>out){
        View view=start;
        for(int depth=0;view!=null&&depth<24;depth++){
            int[]window=new int[2];
            view.getLocationInWindow(window);
            ViewGroup.LayoutParams layout=view.getLayoutParams();
            String groupState="",layoutState="";
            if(view instanceof ViewGroup){
                ViewGroup group=(ViewGroup)view;
                groupState=" clipChildren="+group.getClipChildren()+
                    " clipPadding="+group.getClipToPadding();
            }
            if(layout instanceof ViewGroup.MarginLayoutParams){
                ViewGroup.MarginLayoutParams margins=(ViewGroup.MarginLayoutParams)layout;
                layoutState=" margins="+margins.leftMargin+","+margins.topMargin+","+
                    margins.rightMargin+","+margins.bottomMargin;
            }
            out.accept(kind+" "+name+"["+depth+"]="+label(view)+
                " size="+view.getWidth()+"x"+view.getHeight()+
                " measured="+view.getMeasuredWidth()+"x"+view.getMeasuredHeight()+
                " lp="+(layout==null?"none":layout.width+"x"+layout.height)+
                " minH="+view.getMinimumHeight()+
                " xy="+window[0]+","+window[1]+
                " padding="+view.getPaddingLeft()+","+view.getPaddingTop()+","+
                view.getPaddingRight()+","+view.getPaddingBottom()+layoutState+
                " clip="+rect(view.getClipBounds())+groupState+
                " outline="+view.getClipToOutline()+
                " layer="+view.getLayerType()+
                " visibility="+view.getVisibility()+
                " shown="+view.isShown()+
                " alpha="+view.getAlpha()+
                " transitionAlpha="+view.getTransitionAlpha()+
                " scale="+view.getScaleX()+","+view.getScaleY()+
                " translation="+view.getTranslationX()+","+view.getTranslationY()+
                " layoutPending="+view.isLayoutRequested()+
                " "+ColorOsSizing.describe(view));
            view=view.getParent() instanceof View?(View)view.getParent():null;
        }
    }

    /**
     * Example: "layout" with a null instance gives the key "layout@0". A call at now=5000 passes
     * and stores 6000, a call at 5500 is refused, and one at 6000 passes.
     */
    private boolean permit(String kind,View instance,long now,long interval){
        String key=kind+"@"+System.identityHashCode(instance);
        Long until=gates.get(key);
        if(until==null||now>=until){
            // Eviction happens only when a new key arrives, keeping the map at 16 entries at most.
            if(until==null&&gates.size()>=16)
                gates.remove(gates.keySet().iterator().next());
            gates.put(key,now+interval);
            return true;
        }
        return false;
    }

    public void draw(View host,View image,Canvas canvas,Rect bounds,float scale,long now,Consumer<String>out){
        Rect visible=new Rect();
        canvas.getClipBounds(visible);
        // The drawing counts as cut when the canvas clip falls inside the drawable bounds on any
        // side.
        boolean cut=visible.left>bounds.left||visible.top>bounds.top||
            visible.right<bounds.right||visible.bottom<bounds.bottom;
        ViewGroup mirror=MIRROR.get();
        // Cut draws may trace once per second and full draws every 2 s, under separate keys for
        // each mirror instance.
        if(!permit(cut?"draw-cut":"draw-full",mirror,now,cut?1_000L:2_000L))return;
        String run=begin(cut?"draw-cut":"draw-full",host,now,out);
        float[]matrix=new float[9];
        canvas.getMatrix().getValues(matrix);
        out.accept(run+" drawable="+rect(bounds)+
            " canvasClip="+rect(visible)+
            " rendererScale="+scale+" matrix="+Arrays.toString(matrix)+
            " mirror="+label(mirror));
        chain(run,"image",image,out);
        if(mirror!=null)chain(run,"mirror",mirror,out);
    }

    public void layout(View host,View image,int width,int height,float scale,List<ViewGroup>mirrors,
        long now,Consumer<String>out){
        // Uses one key for all hosts, so layout traces appear at most once per second in total.
        if(!permit("layout",null,now,1_000L))return;
        String run=begin("layout",host,now,out);
        out.accept(run+" requested="+width+"x"+height+" rendererScale="+scale+
            " mirrors="+mirrors.size());
        chain(run,"image",image,out);
        for(int i=0;i<mirrors.size();i++)
            chain(run,"mirror-layout-"+i,mirrors.get(i),out);
    }
}

/*
 * Measures how tall an anchored view may grow inside its host container, then leases extra height
 * and relaxed clipping from the containers around it and restores their own values once no
 * instance holds a lease. Each measure call finds a host surface by walking ancestors and derives
 * height and width limits. It then asks TrioSizing for metrics, reserves heights along the path to
 * the host and marks clip targets, releasing stale leases before applying new ones. Shared state
 * lives in three static weak maps keyed by view, so several instances can lease the same
 * container, and each instance keeps identity sets of what it holds. The static retain methods
 * take an incoming value for a leased view and return the value to use in its place, adopting a
 * differing value as the container's new native setting.
 */
package io.github.aldemex.hyperduo;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Grows host container heights and clip bounds so the measured view fits,
 * and restores the native values once no owner needs them.
 */
final class ColorOsSizing {
    /**
     * Per-container clip leases shared by all instances; weak keys mean this map alone does not
     * keep a container alive.
     */
    private static final Map<ViewGroup, ClipState> CLIPS = new WeakHashMap<>();
    /**
     * Per-container height leases; one HeightState collects every instance's required height for
     * the same view.
     */
    private static final Map<ViewGroup, HeightState> HEIGHTS = new WeakHashMap<>();
    /**
     * Mirror frames registered through trackMirror, shared by all instances and emptied only by
     * clearMirrors or when a frame is collected.
     */
    private static final Map<ViewGroup, Mirror> MIRRORS = new WeakHashMap<>();

    /**
     * Containers this instance holds a clip lease on, compared by reference rather than equals.
     */
    private final Set<ViewGroup> held = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Containers this instance holds a height lease on; measure diffs this set against the next
     * path to release stale leases.
     */
    private final Set<ViewGroup> heights =
            Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Mirror frames this instance currently clips for; releaseMirror removes entries here, never
     * from MIRRORS.
     */
    private final Set<ViewGroup> mirrors =
            Collections.newSetFromMap(new IdentityHashMap<>());

    public ColorOsSizing() {
    }

    private int acquireHeight(ViewGroup view, int required) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params nothing can be written, so the requested height passes through and
        // no lease is recorded.
        if (params == null) return required;

        HeightState state = HEIGHTS.get(view);
        if (state == null) {
            state = new HeightState(view);
            HEIGHTS.put(view, state);
        }
        // Picks up any height or minimum changed by others since the last write before the floor
        // is computed.
        state.readNative(view);

        // A lease never asks for less than the container already takes natively; e.g. required 40
        // against a floor of 48 leases 48.
        int effective = Math.max(required, state.floor());
        // Measuring again overwrites this instance's previous entry rather than adding a second
        // one.
        state.owners.put(this, effective);
        heights.add(view);
        state.apply(view);
        return effective;
    }

    private void releaseHeight(ViewGroup view) {
        heights.remove(view);

        HeightState state = HEIGHTS.get(view);
        if (state == null) return;
        // Adopts outside changes first so apply restores the current native values, not stale
        // ones.
        state.readNative(view);
        state.owners.remove(this);
        // With no owners left, apply writes back the native height and minimums.
        state.apply(view);
        // State is dropped only after the restoring apply, since apply reads it.
        if (state.owners.isEmpty()) HEIGHTS.remove(view);
    }

    /**
     * Sums only positive top and bottom margins; negative margins and params without margins count
     * as zero.
     */
    private static int margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) return 0;
        ViewGroup.MarginLayoutParams margins =
                (ViewGroup.MarginLayoutParams) params;
        return Math.max(0, margins.topMargin) + Math.max(0, margins.bottomMargin);
    }

    /**
     * Walks from startView toward the surface, leasing at each level the child's height plus that
     * level's vertical padding and passing that plus the level's margins to the parent. For
     * example, a child needing 40 in a group with 4+4 padding and 2+2 margins leases 48, or the
     * group's larger floor, and asks 52 of the next parent. The walk stops after leasing the
     * surface view, or at a parent that is not a ViewGroup.
     */
    private void reservePath(
            ViewGroup startView,
            Surface surface,
            int childRequired,
            Set<ViewGroup> targets) {
        ViewGroup current = startView;
        int required = childRequired;
        // A surface that keeps its content centered is never resized, so the walk ends below it
        // and it is not added to targets.
        while (current != null && !(current == surface.view && surface.keepCenter)) {
            targets.add(current);
            required += current.getPaddingTop() + current.getPaddingBottom();
            // acquireHeight may return more than asked, and the parent must fit that larger value.
            required = acquireHeight(current, required) + margins(current);
            if (current == surface.view) break;
            current = current.getParent() instanceof ViewGroup
                    ? (ViewGroup) current.getParent()
                    : null;
        }
    }

    /**
     * Native and last-written values of a leased container's layout height, minimum height and
     * widget minimum, plus each owner's required height. Comparing a live value with its written
     * twin separates an outside change, which becomes the new native value, from this class's own
     * write.
     */
    public static final class HeightState {
        /**
         * Keyed by owning instance; each value is that instance's effective required height.
         */
        final Map<ColorOsSizing, Integer> owners = new WeakHashMap<>();
        final Method widgetMinimum;
        final Method widgetMinimumSetter;
        /**
         * True when the view has a public getMinHeight or is, or extends, ConstraintLayout by
         * class name; such views get an explicit height under WRAP_CONTENT and no measured-height
         * floor.
         */
        final boolean exactWrap;
        int nativeHeight;
        int nativeMeasured;
        int nativeMinimum;
        int nativeWidgetMinimum;
        int writtenHeight;
        int writtenMinimum;
        int writtenWidgetMinimum;
        /**
         * Set while apply writes, so the retain hooks pass values through instead of treating them
         * as outside changes.
         */
        boolean writing;

        public HeightState(ViewGroup view) {
            nativeHeight = view.getLayoutParams().height;
            writtenHeight = nativeHeight;
            nativeMinimum = view.getMinimumHeight();
            writtenMinimum = nativeMinimum;
            // For wrap or match heights the current laid-out height stands in as the native size,
            // which is zero before the first layout.
            nativeMeasured = nativeHeight > 0 ? nativeHeight : view.getHeight();
            Method readMinimum = null;
            try {
                // getMethod finds only public methods, inherited ones included; a failure leaves
                // the getter null and widget minimums read as 0.
                readMinimum = view.getClass().getMethod("getMinHeight");
                readMinimum.setAccessible(true);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
            }
            widgetMinimum = readMinimum;
            Method writeMinimum = null;
            // The setter is looked up only when a getter exists, so a written value can always be
            // read back.
            if (widgetMinimum != null) {
                try {
                    writeMinimum = view.getClass().getMethod(
                            "setMinHeight", int.class);
                    writeMinimum.setAccessible(true);
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                }
            }
            widgetMinimumSetter = writeMinimum;
            nativeWidgetMinimum = readWidgetMinimum(view);
            writtenWidgetMinimum = nativeWidgetMinimum;
            // The class ancestry scan runs only when no getMinHeight getter was found.
            boolean constraint = widgetMinimum != null;
            for (Class<?> type = view.getClass(); type != null && !constraint;
                    type = type.getSuperclass()) {
                constraint = "androidx.constraintlayout.widget.ConstraintLayout"
                        .equals(type.getName());
            }
            exactWrap = constraint;
        }

        /**
         * Writes the largest of the native minimum and every owner's requirement as minimum
         * height, a layout height from heightFor, and the widget minimum, touching each only when
         * it differs from the live value.
         */
        public void apply(ViewGroup view) {
            int minimum = nativeMinimum;
            for (int owned : owners.values()) minimum = Math.max(minimum, owned);
            writtenMinimum = minimum;
            writtenHeight = heightFor(minimum);
            // With owners present the widget minimum is raised to the leased minimum; with none it
            // returns to its native value.
            int nativeMinimumRestore = owners.isEmpty()
                    ? nativeWidgetMinimum : Math.max(nativeWidgetMinimum, minimum);
            writing = true;
            try {
                if (view.getMinimumHeight() != writtenMinimum) {
                    view.setMinimumHeight(writtenMinimum);
                }
                if (widgetMinimumSetter != null
                        && readWidgetMinimum(view) != nativeMinimumRestore) {
                    try {
                        widgetMinimumSetter.invoke(view, nativeMinimumRestore);
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                    }
                }
                // Read back rather than assumed, so a failed setter call is not later mistaken for
                // an outside change.
                writtenWidgetMinimum = readWidgetMinimum(view);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params.height != writtenHeight) {
                    params.height = writtenHeight;
                    // setLayoutParams is what makes the changed height count in the next layout
                    // pass.
                    view.setLayoutParams(params);
                }
            } finally {
                writing = false;
            }
        }

        /**
         * Smallest height a lease may request: the larger native minimum together with the fixed
         * native height, or for non-fixed heights the last measured height unless exactWrap. E.g.
         * WRAP_CONTENT, measured 60, minimums 0 gives 60 normally and 0 with exactWrap.
         */
        public int floor() {
            return Math.max(nativeWidgetMinimum, Math.max(nativeMinimum,
                    nativeHeight > 0 ? nativeHeight
                            : (exactWrap ? 0 : nativeMeasured)));
        }

        /**
         * Layout height to write for a leased minimum. A fixed height grows to the minimum, e.g.
         * 48 with minimum 56 gives 56, and WRAP_CONTENT on an exactWrap view becomes an explicit
         * height. Any other native value is kept, and growth then relies on the minimum height
         * alone.
         */
        public int heightFor(int minimum) {
            if (owners.isEmpty()) return nativeHeight;
            if (nativeHeight > 0) return Math.max(nativeHeight, minimum);
            if (nativeHeight == ViewGroup.LayoutParams.WRAP_CONTENT && exactWrap) {
                return Math.max(minimum, Math.max(nativeMinimum, nativeWidgetMinimum));
            }
            return nativeHeight;
        }

        /**
         * A live value differing from the last written one was set by someone else and becomes the
         * new native value; nativeMeasured follows only positive fixed heights.
         */
        public void readNative(ViewGroup view) {
            if (view.getLayoutParams().height != writtenHeight) {
                nativeHeight = view.getLayoutParams().height;
                if (nativeHeight > 0) nativeMeasured = nativeHeight;
            }
            if (view.getMinimumHeight() != writtenMinimum) {
                nativeMinimum = view.getMinimumHeight();
            }
            int widgetMinimum = readWidgetMinimum(view);
            if (widgetMinimum != writtenWidgetMinimum) {
                nativeWidgetMinimum = widgetMinimum;
            }
        }
        /**
         * Returns 0 when the view has no public getMinHeight or the call fails.
         */
        public int readWidgetMinimum(View view) {
            if (widgetMinimum == null) return 0;
            try {
                return ((Number) widgetMinimum.invoke(view)).intValue();
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                return 0;
            }
        }
    }

    /**
     * Native clip flags and bounds of a container plus each owner's lease: true means the owner
     * needs children drawn past the container, false only has the bounds expanded. overflow holds
     * each owner's ink extent.
     */
    public static final class ClipState {
        final Map<ColorOsSizing, Boolean> owners = new WeakHashMap<>();
        final Map<ColorOsSizing, Ink> overflow = new WeakHashMap<>();
        /**
         * clipChildren and clipToPadding as found when the first lease was taken; restored when
         * the last lease ends.
         */
        final boolean children;
        final boolean padding;
        Rect nativeClip;
        /**
         * Bounds last handed to the view, compared with live bounds to spot outside changes.
         */
        Rect writtenClip;
        int nativeClipHeight;
        boolean writing;

        public ClipState(ViewGroup view) {
            children = view.getClipChildren();
            padding = view.getClipToPadding();
            nativeClip = copy(view.getClipBounds());
            writtenClip = copy(nativeClip);
            nativeClipHeight = nativeClipHeight(view);
        }

        /**
         * Adopts outside clip changes, disables child and padding clipping while any owner leases
         * true, and sets the expanded clip bounds.
         */
        public void apply(ViewGroup view) {
            Rect current = view.getClipBounds();
            // Live bounds that differ from the last written ones were set elsewhere and become the
            // native clip.
            if (!same(current, writtenClip)) {
                nativeClip = copy(current);
                nativeClipHeight = nativeClipHeight(view);
            }

            boolean active = owners.containsValue(true);
            // When every lease is false the original flags stay and only the bounds expand.
            boolean desiredChildren = active ? false : children;
            boolean desiredPadding = active ? false : padding;
            if (view.getClipChildren() != desiredChildren) {
                view.setClipChildren(desiredChildren);
            }
            if (view.getClipToPadding() != desiredPadding) {
                view.setClipToPadding(desiredPadding);
            }

            Rect desired = expandedClip(view);
            // Recorded even when no write is needed, so later comparisons match the current
            // bounds.
            writtenClip = copy(desired);
            if (!same(current, desired)) {
                writing = true;
                try {
                    view.setClipBounds(desired);
                } finally {
                    writing = false;
                }
            }
        }

        /**
         * Extends a native clip that spans the view's full native height down to the live height
         * and out to every owner's ink; null bounds, or bounds that already crop the view, come
         * back unchanged. E.g. native (0,0,w,40) with native height 40, live height 56 and ink
         * -6..62 gives (0,-6,w,62).
         */
        public Rect expandedClip(ViewGroup view) {
            Rect result = copy(nativeClip);
            if (result == null
                    || result.top > 0
                    || result.bottom < nativeClipHeight) {
                return result;
            }
            int nativeBottom = result.bottom;
            // The live height includes the minimum and a positive layout height, since a lease may
            // have raised them before layout ran.
            int liveHeight = Math.max(view.getHeight(), view.getMinimumHeight());
            if (view.getLayoutParams() != null) {
                liveHeight = Math.max(liveHeight, view.getLayoutParams().height);
            }
            result.bottom = Math.max(nativeBottom, liveHeight);
            for (Ink ink : overflow.values()) {
                result.top = Math.min(result.top, ink.top);
                result.bottom = Math.max(result.bottom, ink.bottom);
            }
            return result;
        }
    }

    /** Weakly referenced source view of a tracked mirror frame and whether the frame is attached. */
    public static final class Mirror {
        /**
         * Replaced on every trackMirror call; once the source is collected, measure stops clipping
         * for this frame.
         */
        WeakReference<View> source = new WeakReference<>(null);
        /**
         * Sampled in trackMirror and updated through mirrorAttached; measure skips unattached
         * frames.
         */
        boolean attached;

        private Mirror() {
        }
    }

    /**
     * Host container chosen by surface(): expandable hosts get height leases along the path and an
     * expandable clip, while keepCenter hosts take no height lease and are clipped from the ink
     * around the centered anchor.
     */
    public static final class Surface {
        final ViewGroup view;
        final boolean expandable;
        final boolean keepCenter;
        public Surface(ViewGroup view, boolean expandable) {
            this(view, expandable, false);
        }

        public Surface(ViewGroup view, boolean expandable, boolean keepCenter) {
            this.view = view;
            this.expandable = expandable;
            this.keepCenter = keepCenter;
        }
    }

    /**
     * Vertical extent, in a container's coordinates, that drawing must reach; top may be negative.
     */
    public static final class Ink {
        final int top;
        final int bottom;
        public Ink(int top, int bottom) {
            this.top = top;
            this.bottom = bottom;
        }
    }

    /**
     * Height the native clip is compared against: a fixed native height, else an exactWrap view's
     * positive minimum, else the larger of measured height and minimum; without a height lease,
     * the current height.
     */
    private static int nativeClipHeight(ViewGroup view) {
        HeightState state = HEIGHTS.get(view);
        if (state == null) return view.getHeight();
        if (state.nativeHeight > 0) return state.nativeHeight;
        int nativeMinimum = Math.max(state.nativeMinimum, state.nativeWidgetMinimum);
        if (state.exactWrap && nativeMinimum > 0) return nativeMinimum;
        return Math.max(state.nativeMeasured, nativeMinimum);
    }

    /**
     * Drops this instance's lease and ink; the last owner out restores the original flags and
     * native bounds, otherwise the remaining leases are applied again.
     */
    private void releaseClip(ViewGroup view) {
        held.remove(view);
        ClipState state = CLIPS.get(view);
        if (state == null) return;
        state.owners.remove(this);
        state.overflow.remove(this);
        // False leases count as owners too, so the flags stay under lease until every owner has
        // left.
        if (state.owners.isEmpty()) {
            Rect current = view.getClipBounds();
            // Keeps bounds set elsewhere rather than reverting them to an older native copy.
            if (!same(current, state.writtenClip)) {
                state.nativeClip = copy(current);
            }
            CLIPS.remove(view);
            view.setClipChildren(state.children);
            view.setClipToPadding(state.padding);
            view.setClipBounds(state.nativeClip);
        } else {
            state.apply(view);
        }
    }

    /**
     * Only this instance's record goes; the frame stays registered in MIRRORS.
     */
    private void releaseMirror(ViewGroup frame) {
        mirrors.remove(frame);
    }

    /**
     * Marks each container from `from` up to, but not including, the surface view as needing
     * unclipped drawing; an expandable surface gets a false lease so its bounds still expand. With
     * a null surface view the walk runs to the top of the hierarchy.
     */
    private static void clipPath(
            ViewGroup from,
            Surface surface,
            Map<ViewGroup, Boolean> targets) {
        ViewGroup current = from;
        while (current != null && current != surface.view) {
            targets.put(current, true);
            current = current.getParent() instanceof ViewGroup
                    ? (ViewGroup) current.getParent() : null;
        }
        if (surface.expandable) targets.put(surface.view, false);
    }

    /** Records the source view for a mirror frame; returns true when the frame was not tracked before. */
    public static boolean trackMirror(ViewGroup frame, View source) {
        // Checked before insertion, so a repeat call with a new source reports false.
        boolean added = !MIRRORS.containsKey(frame);
        Mirror state = MIRRORS.get(frame);
        if (state == null) MIRRORS.put(frame, state = new Mirror());
        state.source = new WeakReference<>(source);
        // Attachment is read once here; later changes must come through mirrorAttached.
        state.attached = frame.isAttachedToWindow();
        return added;
    }

    public static List<ViewGroup> trackedMirrors() {
        // Returns a copy, so callers can iterate while MIRRORS changes.
        return new ArrayList<>(MIRRORS.keySet());
    }
    /**
     * Frames never passed to trackMirror are ignored.
     */
    public static void mirrorAttached(ViewGroup frame, boolean attached) {
        Mirror state = MIRRORS.get(frame);
        if (state != null) state.attached = attached;
    }

    /**
     * Empties the shared registry only; instances drop their own mirror frames at their next
     * measure or release.
     */
    public static void clearMirrors() {
        MIRRORS.clear();
    }

    /**
     * Treats clip bounds coming in for a leased container as its new native clip and returns the
     * expanded bounds to use instead. The value passes through with no lease, during this class's
     * own write, or when it equals the last written bounds.
     */
    public static Rect retainClipBounds(View view, Rect current) {
        ClipState state = CLIPS.get(view);
        if (state == null || state.writing || state.owners.isEmpty()
                || same(current, state.writtenClip)) return current;
        Rect updated = copy(current);
        // When the vertical edges match what was written, only horizontal edges changed, so the
        // native vertical extent is kept rather than the expanded one.
        if (updated != null && state.nativeClip != null
                && state.writtenClip != null
                && updated.top == state.writtenClip.top
                && updated.bottom == state.writtenClip.bottom) {
            updated.top = state.nativeClip.top;
            updated.bottom = state.nativeClip.bottom;
        }
        state.nativeClip = updated;
        // The cast holds because only ViewGroups are keys of CLIPS.
        state.nativeClipHeight = nativeClipHeight((ViewGroup) view);
        Rect desired = state.expandedClip((ViewGroup) view);
        state.writtenClip = copy(desired);
        return desired;
    }

    /**
     * Returns an incoming minimum height raised to every owner's requirement, recording it as
     * native when it differs from the last write. E.g. owners need 56 and 30 comes in: native
     * becomes 30 and 56 is returned.
     */
    public static int retainMinimumHeight(View view, int current) {
        HeightState state = HEIGHTS.get(view);
        if (state == null || state.writing || state.owners.isEmpty()) return current;
        if (current != state.writtenMinimum) state.nativeMinimum = current;
        int desired = current;
        for (int owned : state.owners.values()) desired = Math.max(desired, owned);
        state.writtenMinimum = desired;
        return desired;
    }

    /**
     * Same rule as retainMinimumHeight, applied to the widget minimum read through getMinHeight.
     */
    public static int retainWidgetMinimumHeight(View view, int current) {
        HeightState state = HEIGHTS.get(view);
        if (state == null || state.writing || state.owners.isEmpty()) return current;
        if (current != state.writtenWidgetMinimum) state.nativeWidgetMinimum = current;
        int desired = current;
        for (int owned : state.owners.values()) desired = Math.max(desired, owned);
        state.writtenWidgetMinimum = desired;
        return desired;
    }

    /**
     * Raises a leased container's height measure spec to at least its written minimum or height.
     * It is not skipped while writing, and it re-reads and re-applies the state first, even for
     * UNSPECIFIED specs, which are then returned unchanged. E.g. AT_MOST 40 with a requirement of
     * 56 becomes EXACTLY 56; EXACTLY 60 stays.
     */
    public static int retainMeasureSpec(View view, int spec) {
        HeightState state = HEIGHTS.get(view);
        if (state == null || state.owners.isEmpty()) return spec;
        ViewGroup frame = (ViewGroup) view;
        state.readNative(frame);
        state.apply(frame);
        // writtenHeight is negative for WRAP_CONTENT or MATCH_PARENT, so the written minimum
        // decides then.
        int required = Math.max(state.writtenMinimum, state.writtenHeight);
        if (View.MeasureSpec.getMode(spec) == View.MeasureSpec.UNSPECIFIED) {
            return spec;
        }
        return View.MeasureSpec.getSize(spec) >= required ? spec
                : View.MeasureSpec.makeMeasureSpec(
                        required, View.MeasureSpec.EXACTLY);
    }

    /**
     * Rewrites the height of incoming layout params in place, adopting a changed height as native
     * and replacing it with heightFor of the largest native minimum and owner requirement.
     */
    public static ViewGroup.LayoutParams retainLayoutParams(
            View view, ViewGroup.LayoutParams current) {
        HeightState state = HEIGHTS.get(view);
        if (state == null || state.writing || state.owners.isEmpty()
                || current == null) return current;
        if (current.height != state.writtenHeight) {
            state.nativeHeight = current.height;
            if (state.nativeHeight > 0) state.nativeMeasured = state.nativeHeight;
        }
        int desired = Math.max(state.nativeMinimum, state.nativeWidgetMinimum);
        for (int owned : state.owners.values()) desired = Math.max(desired, owned);
        current.height = state.heightFor(desired);
        state.writtenHeight = current.height;
        return current;
    }

    /**
     * Equal when both are null or all four edges match.
     */
    private static boolean same(Rect first, Rect second) {
        return first == second || (first != null && second != null
                && first.left == second.left && first.top == second.top
                && first.right == second.right && first.bottom == second.bottom);
    }

    /**
     * Keeps stored bounds independent of any Rect passed in or handed out.
     */
    private static Rect copy(Rect source) {
        return source == null ? null
                : new Rect(source.left, source.top, source.right, source.bottom);
    }

    /**
     * Vertical extent, in source's coordinates, of a box `height` tall centered on anchor, widened
     * to at least the source's own bounds. The start offset is (anchorHeight - height)/2, e.g. -8
     * for a 40px anchor and a 56px box, and each step up adds the view's top and translation minus
     * the parent's scroll. At top 10 inside a 48px source that gives 2, so the result is (0, 58).
     */
    private static Ink sourceInk(View anchor, View source, int height) {
        float top = (anchor.getHeight() - height) / 2f;
        View current = anchor;
        while (current != source) {
            // Returns null when source is not an ancestor of anchor.
            if (!(current.getParent() instanceof View)) return null;
            top += current.getTop() + current.getTranslationY()
                    - ((View) current.getParent()).getScrollY();
            current = (View) current.getParent();
        }
        return new Ink(Math.min(0, (int) Math.floor(top)),
                Math.max(source.getHeight(),
                        (int) Math.ceil(top + height)));
    }

    /**
     * Walks from the frame up to root, leasing unclipped drawing at each level and unioning the
     * ink extent, in that level's coordinates, with any ink already collected for it. The ink
     * arrives as measured against the mirror's source and is used as-is in the frame's
     * coordinates.
     */
    private static void clipMirrorPath(
            ViewGroup from,
            ViewGroup root,
            Ink inkInRoot,
            Map<ViewGroup, Boolean> targets,
            Map<ViewGroup, Ink> ink) {
        ViewGroup current = from;
        float top = inkInRoot.top;
        float bottom = inkInRoot.bottom;
        while (current != null) {
            targets.put(current, true);
            Ink old = ink.get(current);
            ink.put(current, new Ink(
                    old == null ? (int) Math.floor(top)
                            : Math.min(old.top, (int) Math.floor(top)),
                    old == null ? (int) Math.ceil(bottom)
                            : Math.max(old.bottom, (int) Math.ceil(bottom))));
            // Ends at root, or where the chain leaves the ViewGroup hierarchy.
            if (current == root || !(current.getParent() instanceof ViewGroup)) {
                break;
            }
            ViewGroup parent = (ViewGroup) current.getParent();
            // Maps the extent into the parent by scaling about the pivot, then offsetting by
            // position and translation minus the parent's scroll; min and max keep top above
            // bottom under negative scale. E.g. pivot 20, scale 0.5, extent 0..60, child top 100
            // gives 110..140.
            float pivot = current.getPivotY();
            float scale = current.getScaleY();
            float childTop = current.getTop() + current.getTranslationY()
                    - parent.getScrollY();
            float newTop = pivot + (top - pivot) * scale + childTop;
            float newBottom = pivot + (bottom - pivot) * scale + childTop;
            top = Math.min(newTop, newBottom);
            bottom = Math.max(newTop, newBottom);
            current = parent;
        }
    }
    /**
     * Picks the host by walking the ancestors of from, matching resource entry names and class
     * simple names. Three id groups return at once. Otherwise the outermost QuickStatusBarHeader
     * match wins, then the innermost status bar match, then the parent of the outermost status
     * icon group, then from's own parent; the view is null only when from has no ViewGroup parent.
     */
    private static Surface surface(ViewGroup from) {
        ViewParent current = from.getParent();
        ViewGroup fallback = null;
        ViewGroup quick = null;
        ViewGroup clock = null;
        ViewGroup indicators = null;
        ViewGroup notification = null;
        while (current instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) current;
            String name = group.getClass().getSimpleName();
            // Views without an id skip the resource lookup and match by class name only.
            String id = group.getId() == View.NO_ID ? ""
                    : tryResourceEntryName(group);
            if ("qs_status_bar_container_layout".equals(id)) {
                // keepCenter is set only for a horizontal LinearLayout whose vertical gravity is
                // center_vertical.
                return new Surface(group, true,
                        group instanceof LinearLayout
                                && ((LinearLayout) group).getOrientation()
                                        == LinearLayout.HORIZONTAL
                                && (((LinearLayout) group).getGravity()
                                        & Gravity.VERTICAL_GRAVITY_MASK)
                                        == Gravity.CENTER_VERTICAL);
            }
            if ("qs_fake_status_layout".equals(id)
                    || "separateqs_fake_status_layout".equals(id)
                    || "simple_qs_fake_status_layout".equals(id)) {
                return new Surface(group, true);
            }
            if ("header_container".equals(id)) {
                notification = group;
            }
            // The remembered header_container is returned only once it or a higher group matches
            // the header class or footer id.
            if (notification != null
                    && ("OplusQSSimpleHeader".equals(name)
                    || "simple_qs_footer".equals(id))) {
                return new Surface(notification, true);
            }
            if (name.contains("QuickStatusBarHeader")
                    || "quick_status_bar_header".equals(id)) {
                quick = group;
            }
            if (clock == null
                    && (name.contains("PhoneStatusBarView")
                    || name.contains("KeyguardStatusBarView")
                    || "status_bar".equals(id)
                    || "keyguard_header".equals(id)
                    || "keyguard_status_bar".equals(id))) {
                clock = group;
            }
            if ("system_icons".equals(id)
                    || "quick_qs_status_icons".equals(id)) {
                indicators = current.getParent() instanceof ViewGroup
                        ? (ViewGroup) current.getParent() : group;
            }
            current = current.getParent();
        }
        if (quick != null) return new Surface(quick, true);
        if (clock != null) return new Surface(clock, false);
        if (indicators != null) fallback = indicators;
        else if (from.getParent() instanceof ViewGroup) {
            fallback = (ViewGroup) from.getParent();
        }
        return new Surface(fallback, false);
    }

    /**
     * Lookup failures, such as an id missing from the resources, give an empty name instead of
     * throwing.
     */
    private static String tryResourceEntryName(ViewGroup view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException ignored) {
            return "";
        }
    }

    /**
     * Debug text of native and leased values; a view with neither lease reports only
     * allocation=native.
     */
    public static String describe(View view) {
        HeightState height = HEIGHTS.get(view);
        ClipState clip = CLIPS.get(view);
        String text = height == null ? "allocation=native"
                : "nativeLpH=" + height.nativeHeight
                + " nativeMinH=" + height.nativeMinimum
                + " allocatedH=" + height.writtenHeight
                + " allocatedMinH=" + height.writtenMinimum
                + " nativeWidgetMinH=" + height.nativeWidgetMinimum
                + " allocatedWidgetMinH=" + height.writtenWidgetMinimum;
        if (clip == null) return text;
        return text + " nativeClip=" + clip.nativeClip
                + " nativeClipH=" + clip.nativeClipHeight
                + " overflowLease=" + clip.owners.containsValue(true);
    }

    /**
     * Sizes the metrics for the anchor and updates this instance's leases to match; anchor's
     * parent is cast to ViewGroup whenever leases are needed. Defaults are 20dp high and 180dp
     * wide, and once the host is laid out the width becomes half its width but at least 24dp.
     */
    public TrioSizing.Metrics measure(
            ViewGroup parent,
            View anchor,
            TrioAppearance appearance) {
        float density = parent.getResources().getDisplayMetrics().density;
        Surface host = surface(parent);
        ViewGroup source = host.view;
        float clockHeight = 20f * density;
        int maximumHeight = Math.round(clockHeight);
        int maximumWidth = Math.round(180f * density);
        if (source != null) {
            if (source.getWidth() > 0) {
                maximumWidth = Math.max(Math.round(24f * density),
                        source.getWidth() / 2);
            }
            if (host.expandable) {
                // For expandable hosts the limit is the root view's height less its bottom
                // padding, the host's offset below the root's top, and the vertical padding and
                // margins from the anchor up to the host. E.g. root 800, host 40 below it, 12 of
                // surroundings gives 748.
                View notification = source.getRootView();
                int[] notificationLocation = new int[2];
                int[] statusLocation = new int[2];
                notification.getLocationInWindow(notificationLocation);
                source.getLocationInWindow(statusLocation);
                int surroundings = 0;
                ViewParent current = anchor.getParent();
                surroundings += anchor.getPaddingTop()
                        + anchor.getPaddingBottom() + margins(anchor);
                while (current instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) current;
                    surroundings += group.getPaddingTop()
                            + group.getPaddingBottom() + margins(group);
                    if (group == source) break;
                    current = group.getParent();
                }
                if (notification.getHeight() > 0) {
                    maximumHeight = Math.max(1, notification.getHeight()
                            - notification.getPaddingBottom()
                            - Math.max(0, statusLocation[1]
                            - notificationLocation[1])
                            - surroundings);
                }
            } else if (source.getHeight() > 0) {
                // Fixed hosts allow their inner height, capped by the inner size of a fixed layout
                // height.
                int available = source.getHeight() - source.getPaddingTop()
                        - source.getPaddingBottom();
                ViewGroup.LayoutParams statusParams = source.getLayoutParams();
                if (statusParams != null && statusParams.height > 0) {
                    available = Math.min(available, statusParams.height
                            - source.getPaddingTop() - source.getPaddingBottom());
                }
                maximumHeight = Math.max(1, available);
                // The anchor can then grow only symmetrically about its center, to twice the
                // distance to the nearer inner edge; e.g. a center at 20 in a 48 host without
                // padding gives 40.
                if (anchor.getHeight() > 0) {
                    int[] statusLocation = new int[2];
                    int[] anchorLocation = new int[2];
                    source.getLocationInWindow(statusLocation);
                    anchor.getLocationInWindow(anchorLocation);
                    int anchorCenter = anchorLocation[1] - statusLocation[1]
                            + anchor.getHeight() / 2;
                    int anchorRadius = Math.min(
                            anchorCenter - source.getPaddingTop(),
                            source.getHeight() - source.getPaddingBottom()
                                    - anchorCenter);
                    maximumHeight = Math.min(maximumHeight,
                            Math.max(1, anchorRadius * 2));
                }
            }
        }
        TrioSizing.Metrics metrics = TrioSizing.measure(
                appearance, density, maximumHeight, maximumWidth);
        Set<ViewGroup> nextHeightPaths =
                Collections.newSetFromMap(new IdentityHashMap<>());
        int required = metrics.height;
        Map<ViewGroup, Boolean> nextClips = new IdentityHashMap<>();
        Map<ViewGroup, Ink> nextInks = new IdentityHashMap<>();
        // The height path starts at anchor's parent with the metrics height plus anchor's own
        // padding and margins.
        if (host.expandable) {
            ViewGroup chipShell = (ViewGroup) anchor.getParent();
            required += anchor.getPaddingTop() + anchor.getPaddingBottom();
            required += margins(anchor);
            reservePath(chipShell, host, required, nextHeightPaths);
        }
        // Non-expandable hosts need clip leases only when the metrics exceed the 20dp default.
        if (source != null && (host.expandable || metrics.height > Math.round(clockHeight))) {
            clipPath((ViewGroup) anchor.getParent(), host, nextClips);
        }
        // A centered host leases unclipped drawing only if the ink spills past its bounds; this
        // entry replaces the false one clipPath gave it.
        if (host.keepCenter) {
            Ink ink = sourceInk(anchor, source, metrics.height);
            if (ink != null) {
                nextInks.put(source, ink);
                nextClips.put(source, ink.top < 0
                        || ink.bottom > source.getHeight());
            }
        }

        Set<ViewGroup> requestedMirrors =
                Collections.newSetFromMap(new IdentityHashMap<>());
        // Each tracked mirror whose source is alive and attached, and whose own host is
        // expandable, gets a clip path carrying the ink measured against its source.
        for (Map.Entry<ViewGroup, Mirror> mirror : MIRRORS.entrySet()) {
            ViewGroup frame = mirror.getKey();
            Mirror state = mirror.getValue();
            View origin = state.source.get();
            Ink ink = origin != null && state.attached
                    ? sourceInk(anchor, origin, metrics.height)
                    : null;
            Surface frameHost = surface(frame);
            if (ink != null && frameHost.expandable) {
                requestedMirrors.add(frame);
                mirrors.add(frame);
                clipMirrorPath(frame, frameHost.view, ink, nextClips, nextInks);
            }
        }
        // Iterates copies because the release methods remove from these sets; heights on the new
        // path were already acquired by reservePath, so only stale ones are released.
        for (ViewGroup frame : mirrors.toArray(new ViewGroup[0])) {
            if (!requestedMirrors.contains(frame)) releaseMirror(frame);
        }
        for (ViewGroup old : heights.toArray(new ViewGroup[0])) {
            if (!nextHeightPaths.contains(old)) {
                releaseHeight(old);
            }
        }

        for (ViewGroup old : held.toArray(new ViewGroup[0])) {
            if (!nextClips.containsKey(old)) {
                releaseClip(old);
            }
        }
        // Takes or updates a lease on every target after stale ones are released; a target without
        // ink drops this instance's earlier overflow.
        for (Map.Entry<ViewGroup, Boolean> desired : nextClips.entrySet()) {
            ViewGroup target = desired.getKey();
            ClipState state = CLIPS.get(target);
            if (state == null) {
                state = new ClipState(target);
                CLIPS.put(target, state);
            }
            state.owners.put(this, desired.getValue());
            if (nextInks.containsKey(target)) {
                state.overflow.put(this, nextInks.get(target));
            } else {
                state.overflow.remove(this);
            }
            held.add(target);
            state.apply(target);
        }
        return metrics;
    }

    /**
     * A copy of the mirror frames this instance clipped for in its last measure.
     */
    public List<ViewGroup> mirrorFrames() {
        return new ArrayList<>(mirrors);
    }

    /**
     * Ends all of this instance's leases; the shared mirror registrations are left untouched.
     */
    public void release() {
        for (ViewGroup frame : mirrors.toArray(new ViewGroup[0])) {
            releaseMirror(frame);
        }
        for (ViewGroup old : heights.toArray(new ViewGroup[0])) {
            releaseHeight(old);
        }
        for (ViewGroup target : held.toArray(new ViewGroup[0])) {
            releaseClip(target);
        }
    }
}

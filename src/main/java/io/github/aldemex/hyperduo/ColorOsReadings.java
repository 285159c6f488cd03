/*
 * Lays out a row of up to three status bar pieces: a drawn signal glyph, a perf label of up to two
 * lines and a single-line type label, placed in the order and sizes the current TrioAppearance
 * chooses. update copies state and appearance into the children and must run first, since
 * onMeasure and onLayout place nothing while appearance is null. onMeasure and onLayout both call
 * plan, which passes child sizes, gaps and a drop order to OutRingLayout.solve and uses the
 * reserve width, per-slot widths, near edges and shared scale it returns. Whether the radio notice
 * was actually placed is tracked across layouts and reported to ColorOsHooks.
 */
package io.github.aldemex.hyperduo;

import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

// The inserted reading row and its labels.
final class ColorOsReadings extends ViewGroup {
  private final TrioState state;
  private final View glyphHost;
  private final Signal signal;
  private final TrioHooks.PerfLabel perf;
  private final TrioHooks.OutTypeLabel type;
  /**
   * Two signal values filled by TrioRenderer.outSignalLevels in update and drawn by Signal; update
   * treats index 0 as traffic and index 1 as state, and clamps index 0 to at least zero.
   */
  private final int[] levels = new int[2];
  private TrioAppearance appearance;
  /**
   * Foreground color at the previous update, so a color change alone still repaints the signal.
   */
  private int last;
  /**
   * notice means the type label carries radio-notice text this update; noticed means the last
   * layout placed it at a positive scale.
   */
  private boolean notice, noticed;

  public ColorOsReadings(Context context, TrioState state, View glyphHost) {
    super(context);
    this.state = state;
    this.glyphHost = glyphHost;
    signal = new Signal(context);
    perf = new TrioHooks.PerfLabel(context);
    type = new TrioHooks.OutTypeLabel(context);
    setupText(perf, false);
    setupText(type, true);
    addView(signal);
    addView(perf);
    addView(type);
    setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  /**
   * Maps each appearance.outOrder code to a child, 1 signal, 2 perf and 3 type; any other code
   * leaves a null slot that plan and onLayout skip.
   */
  private View[] orderedViews() {
    View[] ordered = new View[appearance.outOrder.length];
    for (int slot = 0; slot < ordered.length; slot++) {
      ordered[slot] = switch (appearance.outOrder[slot]) {
        case 1 -> signal;
        case 2 -> perf;
        case 3 -> type;
        default -> null;
      };
    }
    return ordered;
  }

  private OutRingLayout.Plan plan(int viewWidth, int viewHeight) {
    View[] ordered = orderedViews();
    int[] widths = new int[ordered.length];
    int[] heights = new int[ordered.length];
    int[] gaps = new int[ordered.length];
    boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    int[] margins = TrioHooks.outLabelMargins(this);
    // In RTL the two margins swap roles, so the gap between pieces and the separator before a
    // trailing type label trade values.
    int gap = rtl ? margins[0] : margins[1];
    for (int index = 0; index < ordered.length; index++) {
      View child = ordered[index];
      if (child != null && child.getVisibility() == VISIBLE) {
        // The perf label reserves at least TrioHooks.perfWidth for its current text, which can
        // exceed its measured width; missing or non-visible children keep zero width and height.
        widths[index] =
            child == perf
                ? Math.max(perf.getMeasuredWidth(), TrioHooks.perfWidth(perf, perf.getText().toString()))
                : child.getMeasuredWidth();
        heights[index] = child.getMeasuredHeight();
      }
      // A gap is filled for every slot, empty ones included, so the solver gets one gap per
      // position.
      gaps[index] = TrioHooks.outGapFor(appearance.outOrder[index], this, gap);
    }
    int separator = 0;
    int last = ordered.length - 1;
    // A separator is added only when the last slot is the type label (code 3) and it has a width.
    if (last >= 0 && widths[last] > 0 && appearance.outOrder[last] == 3) {
      separator = rtl ? margins[1] : margins[0];
    }
    int[] drop = TrioHooks.outRingDropOrder(appearance);
    // While a notice shows, the type label's slot is moved to the end of the drop order, e.g. drop
    // {0,2,1} with type at 0 becomes {2,1,0}; if that slot is not listed, count reaches the full
    // length and nothing is appended. The local array notice is separate from the field.
    if (notice) {
      int typeIndex = -1;
      for (int index = 0; index < ordered.length; index++) {
        if (ordered[index] == type) typeIndex = index;
      }
      int[] notice = new int[drop.length];
      int count = 0;
      for (int target : drop) {
        if (target != typeIndex) notice[count++] = target;
      }
      if (count < notice.length) notice[count] = typeIndex;
      drop = notice;
    }
    return OutRingLayout.solve(viewWidth, 0, 0, 0, viewHeight, widths, heights, gaps, separator, drop);
  }

  private static void setupText(TextView view, boolean single) {
    view.setGravity(Gravity.CENTER);
    // Perf may wrap to two lines while type stays on one; both start gone until update gives them
    // text.
    if (single) {
      view.setSingleLine(true);
    } else {
      view.setMaxLines(2);
    }
    view.setIncludeFontPadding(false);
    view.setLetterSpacing(-0.04f);
    view.setVisibility(GONE);
  }

  /**
   * True only after a layout placed notice text at a positive scale; a notice squeezed out by the
   * solver leaves this false.
   */
  public boolean hasVisibleRadioNotice() {
    return notice && noticed;
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (appearance == null) return;
    View[] ordered = orderedViews();
    OutRingLayout.Plan layout = plan(getWidth(), getHeight());
    boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    boolean drawn = false;
    for (int index = 0; index < ordered.length; index++) {
      View child = ordered[index];
      if (child == null || child.getVisibility() != VISIBLE) continue;
      int width = layout.widths[index];
      // A visible child given no width stays visible but fully transparent and keeps its previous
      // bounds.
      if (width <= 0) {
        child.setAlpha(0f);
        continue;
      }
      int height = child.getMeasuredHeight();
      // near is the child's end edge measured from the leading side: with near 30 and width 20,
      // LTR gives x 10 (spanning 10 to 30) and RTL in a 100 wide row gives x 70 (70 to 90), the
      // mirror image.
      int x =
          Math.round(
              rtl ? getWidth() - layout.near[index] : layout.near[index] - width);
      int y = (getHeight() - height) / 2;
      child.setAlpha(layout.scale > 0f ? 1f : 0f);
      // The pivot sits at the near edge and vertical center, so a scale below one shrinks each
      // child toward that edge.
      child.setPivotX(rtl ? 0f : width);
      child.setPivotY(height / 2f);
      child.setScaleX(layout.scale);
      child.setScaleY(layout.scale);
      child.layout(x, y, x + width, y + height);
      if (child == type && notice && layout.scale > 0f) drawn = true;
    }
    // Hosts are invalidated only when the placed-notice result flips, not on every layout.
    if (noticed != drawn) {
      noticed = drawn;
      ColorOsHooks.invalidateHosts();
    }
  }

  @Override
  public void onMeasure(int widthSpec, int heightSpec) {
    if (appearance == null) {
      setMeasuredDimension(0, 0);
      return;
    }
    int height =
        TrioRenderer.outSignalHeight(
            appearance.outSignalSize, getResources().getDisplayMetrics().density, appearance);
    // The signal size comes from the renderer and is forced exactly, while the labels measure at
    // their natural size.
    signal.measure(
        MeasureSpec.makeMeasureSpec(TrioRenderer.outSignalWidth(height, appearance), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    perf.measure(unspecified, unspecified);
    type.measure(unspecified, unspecified);
    // Height follows the parent's size unless it is unspecified, then it is the tallest of signal
    // and labels.
    int contentHeight =
        MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
            ? Math.max(height, Math.max(perf.getMeasuredHeight(), type.getMeasuredHeight()))
            : MeasureSpec.getSize(heightSpec);
    // An unspecified width becomes a large finite bound instead of zero; the reported width is the
    // plan's reserve, passed through resolveSize.
    int available =
        MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
            ? Integer.MAX_VALUE / 4
            : MeasureSpec.getSize(widthSpec);
    setMeasuredDimension(
        resolveSize(plan(available, contentHeight).reserve, widthSpec), resolveSize(contentHeight, heightSpec));
  }

  /**
   * Draws from the row's levels, foreground color and appearance, so update invalidates it when
   * any of these change.
   */
  public final class Signal extends View {
    public Signal(Context context) {
      super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
      TrioRenderer.drawOutSignal(
          canvas, getWidth(), getHeight(), levels[0], levels[1], state.foreground(), appearance);
    }
  }

  /**
   * Applies one state snapshot and appearance to all three children, setting each property only
   * when it differs. Appearance is compared by reference, so a new but equal instance still
   * repaints the signal and requests layout.
   */
  public void update(TrioAppearance next) {
    boolean nextReserve = appearance != next;
    appearance = next;
    int oldTraffic = levels[0];
    int oldState = levels[1];
    TrioRenderer.outSignalLevels(
        next.dataSimOnly, state.mobileLevel, state.slotLevels, state.dataSlot, levels);
    if (levels[0] < 0) levels[0] = 0;

    // While registering, the signal glyph is hidden and the type text is empty, which also hides
    // the type label.
    boolean registering = state.mobileService == DuoPolicy.Radio.REGISTERING;
    signal.setVisibility(next.stackedOut() && !registering ? VISIBLE : GONE);
    if (nextReserve
        || oldTraffic != levels[0]
        || oldState != levels[1]
        || last != state.foreground()) signal.invalidate();

    perf.syncOffset();
    type.syncOffset();

    String text = TrioHooks.perfText(next);
    if (!text.contentEquals(perf.getText())) perf.setText(text);
    // Empty perf text hides the label; its size and line spacing are derived from the text, this
    // row and glyphHost.
    perf.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    float textSize = TrioHooks.perfTextSize(text, this, glyphHost);
    if (perf.getTextSize() != textSize) perf.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    int generation = TrioRenderer.fontGeneration();
    // Each label stores the weight and font generation it was styled with, and is restyled when
    // either differs.
    if (perf.weight != next.perfTypeWeight() || perf.fontGeneration != generation) {
      TrioRenderer.styleTextView(perf, next.perfTypeWeight());
      perf.weight = next.perfTypeWeight();
      perf.fontGeneration = generation;
    }
    float spacing = TrioHooks.perfLineSpacing(perf, text, this);
    if (perf.getLineSpacingMultiplier() != spacing) perf.setLineSpacing(0f, spacing);

    // Notice text replaces the mobile type only when the appearance folds mobile and DuoPolicy
    // reports a notice for the service state.
    notice = next.foldsMobile() && DuoPolicy.hasNotice(state.mobileService);
    String cellText =
        registering
            ? ""
            : notice
                ? ColorOsLabels.radioNotice(getContext(), state.mobileService)
                : next.visibleMobileType(state.mobileType, state.wifiPresent);
    if (!cellText.contentEquals(type.getText()) || type.suffixScale != next.typeSuffixScale) {
      TrioHooks.applyOutTypeText(type, cellText, next.typeSuffixScale);
    }
    // A notice shows even when typeOutOfRing is off; empty text always hides the label.
    type.setVisibility((notice || next.typeOutOfRing) && !cellText.isEmpty() ? VISIBLE : GONE);
    // outTypeSize is in dp and converted to pixels, e.g. 10 at density 2.75 gives 27.5 px.
    float typeSize = next.outTypeSize * getResources().getDisplayMetrics().density;
    if (type.getTextSize() != typeSize) type.setTextSize(TypedValue.COMPLEX_UNIT_PX, typeSize);
    if (type.appliedWeight != next.typeWeight || type.fontGeneration != generation) {
      TrioRenderer.styleTextView(type, next.typeWeight);
      type.appliedWeight = next.typeWeight;
      type.fontGeneration = generation;
    }

    int color = state.foreground();
    if (perf.getCurrentTextColor() != color) perf.setTextColor(color);
    if (type.getCurrentTextColor() != color) type.setTextColor(color);
    last = color;
    // The row hides itself when all three children are gone.
    boolean visible =
        signal.getVisibility() == VISIBLE
            || perf.getVisibility() == VISIBLE
            || type.getVisibility() == VISIBLE;
    setVisibility(visible ? VISIBLE : GONE);
    // Layout is requested here only for a new appearance instance.
    if (nextReserve) requestLayout();
  }
}

package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import java.util.List;
import unnamed.ie0;
import unnamed.jv1;
import unnamed.o01;

/**
 * Per-setting helpers for the part controls. A control has up to six pieces: a reader taking a
 * TrioSettings, a writer going through SettingsRepository, and title, summary, visibility and
 * options helpers computed from a TrioAppearance. All are private and static, and each reads only
 * the single field or flag it names.
 */
public final class PartControlsKt {
  /**
   * Readers return the stored field as it is, with no default or bound applied.
   */
  private static final int readWifiDx(TrioSettings $this$readWifiDx) {
    return $this$readWifiDx.wifiDx;
  }

  /**
   * Writers pass the value straight to the repository setter with no range check. They return
   * jv1.a whatever the value was, so the return says nothing about the write.
   */
  private static final jv1 writeWifiDx(SettingsRepository $this$writeWifiDx, int value) {
    $this$writeWifiDx.setWifiDx(value);
    return jv1.a;
  }

  /**
   * Title helpers never read their appearance argument and always return the same resource id,
   * whatever the appearance holds.
   */
  private static final int wifiDxTitle(TrioAppearance $this$wifiDxTitle) {
    return R.string.wifi_dx_title;
  }

  private static final int readMobileDx(TrioSettings $this$readMobileDx) {
    return $this$readMobileDx.mobileDx;
  }

  private static final jv1 writeMobileDx(SettingsRepository $this$writeMobileDx, int value) {
    $this$writeMobileDx.setMobileDx(value);
    return jv1.a;
  }

  private static final int mobileDxTitle(TrioAppearance $this$mobileDxTitle) {
    return R.string.mobile_dx_title;
  }

  private static final int mobileDxSummary(TrioAppearance $this$mobileDxSummary) {
    // Mobile X and Y use their own component summaries rather than the shared geometry summary
    // used by the pair and split controls.
    return R.string.component_dx_summary;
  }

  /**
   * Mobile offsets are gated on glyph alone. The charge-flow, pair and split controls each need a
   * second flag as well.
   */
  private static final boolean mobileDxVisible(TrioAppearance $this$mobileDxVisible) {
    return $this$mobileDxVisible.glyph;
  }

  private static final int readMobileDy(TrioSettings $this$readMobileDy) {
    return $this$readMobileDy.mobileDy;
  }

  private static final jv1 writeMobileDy(SettingsRepository $this$writeMobileDy, int value) {
    $this$writeMobileDy.setMobileDy(value);
    return jv1.a;
  }

  private static final int mobileDyTitle(TrioAppearance $this$mobileDyTitle) {
    return R.string.mobile_dy_title;
  }

  private static final int mobileDySummary(TrioAppearance $this$mobileDySummary) {
    return R.string.component_dy_summary;
  }

  private static final int readSim1Dx(TrioSettings $this$readSim1Dx) {
    return $this$readSim1Dx.sim1Dx;
  }

  private static final int readChargeFlowSpeed(TrioSettings $this$readChargeFlowSpeed) {
    return $this$readChargeFlowSpeed.chargeFlowSpeed;
  }

  private static final jv1 writeChargeFlowSpeed(SettingsRepository $this$writeChargeFlowSpeed, int value) {
    $this$writeChargeFlowSpeed.setChargeFlowSpeed(value);
    return jv1.a;
  }

  private static final int chargeFlowSpeedTitle(TrioAppearance $this$chargeFlowSpeedTitle) {
    return R.string.charge_flow_speed_title;
  }

  private static final int chargeFlowSpeedSummary(TrioAppearance $this$chargeFlowSpeedSummary) {
    return R.string.charge_flow_speed_summary;
  }

  private static final boolean chargeFlowSpeedVisible(TrioAppearance $this$chargeFlowSpeedVisible) {
    // Charge-flow speed is visible only when both glyph and chargeFlow are true. Width and
    // gradient use the identical check.
    return ($this$chargeFlowSpeedVisible.glyph && $this$chargeFlowSpeedVisible.chargeFlow);
  }

  /**
   * The options list names the same two flags the visibility check tests, in the same order: glyph
   * with the master title, then chargeFlow with the charge flow title. If the two are not kept in
   * step, the listed conditions stop matching what actually hides the control.
   */
  private static final List<o01> chargeFlowSpeedOptions(TrioAppearance $this$chargeFlowSpeedOptions) {
    return ie0.A(new o01[] {new o01($this$chargeFlowSpeedOptions.glyph, R.string.master_title), new o01($this$chargeFlowSpeedOptions.chargeFlow, R.string.charge_flow_title)});
  }

  private static final int readChargeFlowWidth(TrioSettings $this$readChargeFlowWidth) {
    return $this$readChargeFlowWidth.chargeFlowWidth;
  }

  private static final jv1 writeChargeFlowWidth(SettingsRepository $this$writeChargeFlowWidth, int value) {
    $this$writeChargeFlowWidth.setChargeFlowWidth(value);
    return jv1.a;
  }

  private static final int chargeFlowWidthTitle(TrioAppearance $this$chargeFlowWidthTitle) {
    return R.string.charge_flow_width_title;
  }

  private static final int chargeFlowWidthSummary(TrioAppearance $this$chargeFlowWidthSummary) {
    return R.string.charge_flow_width_summary;
  }

  private static final boolean chargeFlowWidthVisible(TrioAppearance $this$chargeFlowWidthVisible) {
    return ($this$chargeFlowWidthVisible.glyph && $this$chargeFlowWidthVisible.chargeFlow);
  }

  /**
   * Same two-entry list as the speed options, and it must match chargeFlowWidthVisible in the same
   * way.
   */
  private static final List<o01> chargeFlowWidthOptions(TrioAppearance $this$chargeFlowWidthOptions) {
    return ie0.A(new o01[] {new o01($this$chargeFlowWidthOptions.glyph, R.string.master_title), new o01($this$chargeFlowWidthOptions.chargeFlow, R.string.charge_flow_title)});
  }

  private static final int readChargeFlowGradient(TrioSettings $this$readChargeFlowGradient) {
    return $this$readChargeFlowGradient.chargeFlowGradient;
  }

  private static final jv1 writeChargeFlowGradient(SettingsRepository $this$writeChargeFlowGradient, int value) {
    $this$writeChargeFlowGradient.setChargeFlowGradient(value);
    return jv1.a;
  }

  private static final int chargeFlowGradientTitle(TrioAppearance $this$chargeFlowGradientTitle) {
    return R.string.charge_flow_gradient_title;
  }

  private static final int chargeFlowGradientSummary(TrioAppearance $this$chargeFlowGradientSummary) {
    return R.string.charge_flow_gradient_summary;
  }

  private static final boolean chargeFlowGradientVisible(TrioAppearance $this$chargeFlowGradientVisible) {
    return ($this$chargeFlowGradientVisible.glyph && $this$chargeFlowGradientVisible.chargeFlow);
  }

  /**
   * Same two-entry list as the speed options, and it must match chargeFlowGradientVisible in the
   * same way.
   */
  private static final List<o01> chargeFlowGradientOptions(TrioAppearance $this$chargeFlowGradientOptions) {
    return ie0.A(new o01[] {new o01($this$chargeFlowGradientOptions.glyph, R.string.master_title), new o01($this$chargeFlowGradientOptions.chargeFlow, R.string.charge_flow_title)});
  }

  private static final int readPairPitch(TrioSettings $this$readPairPitch) {
    return $this$readPairPitch.pairPitch;
  }

  private static final jv1 writePairPitch(SettingsRepository $this$writePairPitch, int value) {
    $this$writePairPitch.setPairPitch(value);
    return jv1.a;
  }

  private static final int pairPitchTitle(TrioAppearance $this$pairPitchTitle) {
    return R.string.pair_pitch_title;
  }

  private static final int pairPitchSummary(TrioAppearance $this$pairPitchSummary) {
    // geometry_value_summary is shared by every pair and split control. Editing that one string
    // changes the summary shown for all of them.
    return R.string.geometry_value_summary;
  }

  private static final boolean pairPitchVisible(TrioAppearance $this$pairPitchVisible) {
    // Pair controls need both glyph and slotted to be true. Pitch, bend, X and Y all share this
    // condition.
    return ($this$pairPitchVisible.glyph && $this$pairPitchVisible.slotted);
  }

  private static final int readPairBend(TrioSettings $this$readPairBend) {
    return $this$readPairBend.pairBend;
  }

  private static final jv1 writePairBend(SettingsRepository $this$writePairBend, int value) {
    $this$writePairBend.setPairBend(value);
    return jv1.a;
  }

  private static final int pairBendTitle(TrioAppearance $this$pairBendTitle) {
    return R.string.pair_bend_title;
  }

  private static final int pairBendSummary(TrioAppearance $this$pairBendSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean pairBendVisible(TrioAppearance $this$pairBendVisible) {
    return ($this$pairBendVisible.glyph && $this$pairBendVisible.slotted);
  }

  private static final int readPairX(TrioSettings $this$readPairX) {
    return $this$readPairX.pairX;
  }

  private static final jv1 writePairX(SettingsRepository $this$writePairX, int value) {
    $this$writePairX.setPairX(value);
    return jv1.a;
  }

  private static final int pairXTitle(TrioAppearance $this$pairXTitle) {
    return R.string.pair_x_title;
  }

  private static final int pairXSummary(TrioAppearance $this$pairXSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean pairXVisible(TrioAppearance $this$pairXVisible) {
    return ($this$pairXVisible.glyph && $this$pairXVisible.slotted);
  }

  private static final int readPairY(TrioSettings $this$readPairY) {
    return $this$readPairY.pairY;
  }

  private static final jv1 writePairY(SettingsRepository $this$writePairY, int value) {
    $this$writePairY.setPairY(value);
    return jv1.a;
  }

  private static final int pairYTitle(TrioAppearance $this$pairYTitle) {
    return R.string.pair_y_title;
  }

  private static final int pairYSummary(TrioAppearance $this$pairYSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean pairYVisible(TrioAppearance $this$pairYVisible) {
    return ($this$pairYVisible.glyph && $this$pairYVisible.slotted);
  }

  private static final int readSplitLeftDistance(TrioSettings $this$readSplitLeftDistance) {
    return $this$readSplitLeftDistance.splitLeftDistance;
  }

  private static final jv1 writeSplitLeftDistance(SettingsRepository $this$writeSplitLeftDistance, int value) {
    $this$writeSplitLeftDistance.setSplitLeftDistance(value);
    return jv1.a;
  }

  private static final int splitLeftDistanceTitle(TrioAppearance $this$splitLeftDistanceTitle) {
    return R.string.split_left_distance_title;
  }

  private static final int splitLeftDistanceSummary(TrioAppearance $this$splitLeftDistanceSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitLeftDistanceVisible(TrioAppearance $this$splitLeftDistanceVisible) {
    // Split controls show only when glyph and ring are both true and splitMode is exactly 1. Every
    // other splitMode value, including 0 and negatives, hides them. All twelve split predicates,
    // left and right, repeat this same condition, so any change to it must be made in each one.
    return ($this$splitLeftDistanceVisible.glyph && $this$splitLeftDistanceVisible.ring && $this$splitLeftDistanceVisible.splitMode == 1);
  }

  private static final int readSplitLeftBend(TrioSettings $this$readSplitLeftBend) {
    return $this$readSplitLeftBend.splitLeftBend;
  }

  private static final jv1 writeSplitLeftBend(SettingsRepository $this$writeSplitLeftBend, int value) {
    $this$writeSplitLeftBend.setSplitLeftBend(value);
    return jv1.a;
  }

  private static final int splitLeftBendTitle(TrioAppearance $this$splitLeftBendTitle) {
    return R.string.split_left_bend_title;
  }

  private static final int splitLeftBendSummary(TrioAppearance $this$splitLeftBendSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitLeftBendVisible(TrioAppearance $this$splitLeftBendVisible) {
    return ($this$splitLeftBendVisible.glyph && $this$splitLeftBendVisible.ring && $this$splitLeftBendVisible.splitMode == 1);
  }

  private static final int readSplitLeftHeight(TrioSettings $this$readSplitLeftHeight) {
    return $this$readSplitLeftHeight.splitLeftHeight;
  }

  private static final jv1 writeSplitLeftHeight(SettingsRepository $this$writeSplitLeftHeight, int value) {
    $this$writeSplitLeftHeight.setSplitLeftHeight(value);
    return jv1.a;
  }

  private static final int splitLeftHeightTitle(TrioAppearance $this$splitLeftHeightTitle) {
    return R.string.split_left_height_title;
  }

  private static final int splitLeftHeightSummary(TrioAppearance $this$splitLeftHeightSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitLeftHeightVisible(TrioAppearance $this$splitLeftHeightVisible) {
    return ($this$splitLeftHeightVisible.glyph && $this$splitLeftHeightVisible.ring && $this$splitLeftHeightVisible.splitMode == 1);
  }

  private static final int readSplitLeftTop(TrioSettings $this$readSplitLeftTop) {
    return $this$readSplitLeftTop.splitLeftTop;
  }

  private static final jv1 writeSplitLeftTop(SettingsRepository $this$writeSplitLeftTop, int value) {
    $this$writeSplitLeftTop.setSplitLeftTop(value);
    return jv1.a;
  }

  private static final int splitLeftTopTitle(TrioAppearance $this$splitLeftTopTitle) {
    return R.string.split_left_top_title;
  }

  private static final int splitLeftTopSummary(TrioAppearance $this$splitLeftTopSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitLeftTopVisible(TrioAppearance $this$splitLeftTopVisible) {
    return ($this$splitLeftTopVisible.glyph && $this$splitLeftTopVisible.ring && $this$splitLeftTopVisible.splitMode == 1);
  }

  private static final int readSplitLeftBottom(TrioSettings $this$readSplitLeftBottom) {
    return $this$readSplitLeftBottom.splitLeftBottom;
  }

  private static final jv1 writeSplitLeftBottom(SettingsRepository $this$writeSplitLeftBottom, int value) {
    $this$writeSplitLeftBottom.setSplitLeftBottom(value);
    return jv1.a;
  }

  private static final int splitLeftBottomTitle(TrioAppearance $this$splitLeftBottomTitle) {
    return R.string.split_left_bottom_title;
  }

  private static final int splitLeftBottomSummary(TrioAppearance $this$splitLeftBottomSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitLeftBottomVisible(TrioAppearance $this$splitLeftBottomVisible) {
    return ($this$splitLeftBottomVisible.glyph && $this$splitLeftBottomVisible.ring && $this$splitLeftBottomVisible.splitMode == 1);
  }

  private static final int readSplitLeftY(TrioSettings $this$readSplitLeftY) {
    return $this$readSplitLeftY.splitLeftY;
  }

  private static final jv1 writeSplitLeftY(SettingsRepository $this$writeSplitLeftY, int value) {
    $this$writeSplitLeftY.setSplitLeftY(value);
    return jv1.a;
  }

  private static final int splitLeftYTitle(TrioAppearance $this$splitLeftYTitle) {
    return R.string.split_left_y_title;
  }

  private static final int splitLeftYSummary(TrioAppearance $this$splitLeftYSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitLeftYVisible(TrioAppearance $this$splitLeftYVisible) {
    return ($this$splitLeftYVisible.glyph && $this$splitLeftYVisible.ring && $this$splitLeftYVisible.splitMode == 1);
  }

  private static final int readSplitRightDistance(TrioSettings $this$readSplitRightDistance) {
    return $this$readSplitRightDistance.splitRightDistance;
  }

  private static final jv1 writeSplitRightDistance(SettingsRepository $this$writeSplitRightDistance, int value) {
    $this$writeSplitRightDistance.setSplitRightDistance(value);
    return jv1.a;
  }

  private static final int splitRightDistanceTitle(TrioAppearance $this$splitRightDistanceTitle) {
    return R.string.split_right_distance_title;
  }

  private static final int splitRightDistanceSummary(TrioAppearance $this$splitRightDistanceSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitRightDistanceVisible(TrioAppearance $this$splitRightDistanceVisible) {
    return ($this$splitRightDistanceVisible.glyph && $this$splitRightDistanceVisible.ring && $this$splitRightDistanceVisible.splitMode == 1);
  }

  private static final int readSplitRightBend(TrioSettings $this$readSplitRightBend) {
    return $this$readSplitRightBend.splitRightBend;
  }

  private static final jv1 writeSplitRightBend(SettingsRepository $this$writeSplitRightBend, int value) {
    $this$writeSplitRightBend.setSplitRightBend(value);
    return jv1.a;
  }

  private static final int splitRightBendTitle(TrioAppearance $this$splitRightBendTitle) {
    return R.string.split_right_bend_title;
  }

  private static final int splitRightBendSummary(TrioAppearance $this$splitRightBendSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitRightBendVisible(TrioAppearance $this$splitRightBendVisible) {
    return ($this$splitRightBendVisible.glyph && $this$splitRightBendVisible.ring && $this$splitRightBendVisible.splitMode == 1);
  }

  private static final int readSplitRightHeight(TrioSettings $this$readSplitRightHeight) {
    return $this$readSplitRightHeight.splitRightHeight;
  }

  private static final jv1 writeSplitRightHeight(SettingsRepository $this$writeSplitRightHeight, int value) {
    $this$writeSplitRightHeight.setSplitRightHeight(value);
    return jv1.a;
  }

  private static final int splitRightHeightTitle(TrioAppearance $this$splitRightHeightTitle) {
    return R.string.split_right_height_title;
  }

  private static final int splitRightHeightSummary(TrioAppearance $this$splitRightHeightSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitRightHeightVisible(TrioAppearance $this$splitRightHeightVisible) {
    return ($this$splitRightHeightVisible.glyph && $this$splitRightHeightVisible.ring && $this$splitRightHeightVisible.splitMode == 1);
  }

  private static final int readSplitRightTop(TrioSettings $this$readSplitRightTop) {
    return $this$readSplitRightTop.splitRightTop;
  }

  private static final jv1 writeSplitRightTop(SettingsRepository $this$writeSplitRightTop, int value) {
    $this$writeSplitRightTop.setSplitRightTop(value);
    return jv1.a;
  }

  private static final int splitRightTopTitle(TrioAppearance $this$splitRightTopTitle) {
    return R.string.split_right_top_title;
  }

  private static final int splitRightTopSummary(TrioAppearance $this$splitRightTopSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitRightTopVisible(TrioAppearance $this$splitRightTopVisible) {
    return ($this$splitRightTopVisible.glyph && $this$splitRightTopVisible.ring && $this$splitRightTopVisible.splitMode == 1);
  }

  private static final int readSplitRightBottom(TrioSettings $this$readSplitRightBottom) {
    return $this$readSplitRightBottom.splitRightBottom;
  }

  private static final jv1 writeSplitRightBottom(SettingsRepository $this$writeSplitRightBottom, int value) {
    $this$writeSplitRightBottom.setSplitRightBottom(value);
    return jv1.a;
  }

  /**
   * This uses the same glyph-only rule as mobileDxVisible. It sits among the split-right helpers
   * but governs the mobile Y offset.
   */
  private static final boolean mobileDyVisible(TrioAppearance $this$mobileDyVisible) {
    return $this$mobileDyVisible.glyph;
  }

  private static final int splitRightBottomTitle(TrioAppearance $this$splitRightBottomTitle) {
    return R.string.split_right_bottom_title;
  }

  private static final int splitRightBottomSummary(TrioAppearance $this$splitRightBottomSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitRightBottomVisible(TrioAppearance $this$splitRightBottomVisible) {
    return ($this$splitRightBottomVisible.glyph && $this$splitRightBottomVisible.ring && $this$splitRightBottomVisible.splitMode == 1);
  }

  private static final int readSplitRightY(TrioSettings $this$readSplitRightY) {
    return $this$readSplitRightY.splitRightY;
  }

  private static final jv1 writeSplitRightY(SettingsRepository $this$writeSplitRightY, int value) {
    $this$writeSplitRightY.setSplitRightY(value);
    return jv1.a;
  }

  private static final int splitRightYTitle(TrioAppearance $this$splitRightYTitle) {
    return R.string.split_right_y_title;
  }

  private static final int splitRightYSummary(TrioAppearance $this$splitRightYSummary) {
    return R.string.geometry_value_summary;
  }

  private static final boolean splitRightYVisible(TrioAppearance $this$splitRightYVisible) {
    return ($this$splitRightYVisible.glyph && $this$splitRightYVisible.ring && $this$splitRightYVisible.splitMode == 1);
  }

  /**
   * The upper bound depends only on the capsule flag: 50 when capsule is set, 44 otherwise.
   * Nothing else in the appearance changes it. Nothing here pulls a stored clock size back down
   * when capsule is turned off and the bound drops from 50 to 44.
   */
  private static final int clockSizeLimit(TrioAppearance $this$clockSizeLimit) {
    return ($this$clockSizeLimit.capsule ? 50 : 44);
  }

  private static final int readClockSize(TrioSettings $this$readClockSize) {
    return $this$readClockSize.clockSize;
  }

  /**
   * The value is not checked against clockSizeLimit here, so any bound has to be enforced before
   * this call.
   */
  private static final jv1 writeClockSize(SettingsRepository $this$writeClockSize, int value) {
    $this$writeClockSize.setClockSize(value);
    return jv1.a;
  }

  private static final int clockSizeTitle(TrioAppearance $this$clockSizeTitle) {
    return R.string.clock_size_title;
  }

  private static final int clockSizeSummary(TrioAppearance $this$clockSizeSummary) {
    return R.string.clock_size_summary;
  }

  private static final boolean clockSizeGlyphVisible(TrioAppearance $this$clockSizeGlyphVisible) {
    return $this$clockSizeGlyphVisible.glyph;
  }

  /**
   * Clock size has a single gating flag, so its options list holds one entry. That entry matches
   * the glyph-only condition in clockSizeGlyphVisible.
   */
  private static final List<o01> clockSizeOptions(TrioAppearance $this$clockSizeOptions) {
    return ie0.z(new o01($this$clockSizeOptions.glyph, R.string.master_title));
  }

  private static final int readClockWeight(TrioSettings $this$readClockWeight) {
    return $this$readClockWeight.clockWeight;
  }

  private static final jv1 writeClockWeight(SettingsRepository $this$writeClockWeight, int value) {
    $this$writeClockWeight.setClockWeight(value);
    return jv1.a;
  }
}

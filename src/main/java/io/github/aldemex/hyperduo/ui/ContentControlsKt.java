/*
 * Builds settings rows for content options. contentControlsFor picks which ContentControl entries
 * a settings part shows and in what order, and ContentControlRow turns one entry into a dropdown
 * or a toggle. Dropdowns go through ContentChoice and toggles through ContentToggle. Both draw
 * their row inside ContentGate, which disables it and shows a hint while any Boolean gate in its
 * list is false. Position rows map the slots in settings.ringZones to option indices and back. A
 * picked value reaches the caller only as an update object passed to onChange, and the set*
 * methods write such values to a SettingsRepository.
 */
package io.github.aldemex.hyperduo.ui;

import io.github.aldemex.hyperduo.R;
import io.github.aldemex.hyperduo.TrioAppearance;
import io.github.aldemex.hyperduo.TrioSettings;
import io.github.aldemex.hyperduo.TrioZones;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposerImpl;
import unnamed.ap0;
import unnamed.SignalBoltPositionRestart;
import unnamed.SimCardRestartOrSwitchRow;
import unnamed.ChoiceCallback;
import unnamed.ContentIntSettingUpdate;
import unnamed.ContentToggleRestart;
import unnamed.ContentChoiceRow;
import unnamed.ControlChangeCallback;
import unnamed.OtherControlChangeCallback;
import unnamed.gp0;
import androidx.compose.foundation.layout.PaddingValues;
import top.yukonga.miuix.kmp.basic.DropdownEntry;
import unnamed.RingPositionCallback;
import unnamed.RingPositionUpdate;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.ContentGateRestart;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.m71;
import unnamed.rk;
import unnamed.ur;
import unnamed.PositionOrSliderRestart;
import unnamed.wa;
import unnamed.ControlRowRestart;
import unnamed.PickedValueUpdate;
import unnamed.yl1;
import unnamed.ContentBooleanSettingUpdate;
import unnamed.ze1;
import unnamed.OptionClickAction;

/**
 * Holds only static members. Each composable here takes a Composer and a $changed bit mask, opens
 * a restart group, and may skip its body when every input reads unchanged. Before returning, it
 * stores a restart object on the scope returned by endRestartGroup, built from its arguments and
 * the $changed it received.
 */
public final class ContentControlsKt {
    /**
     * Bolt position dropdown. The options come from boltPositionOptions and the selected index
     * from TrioZones.boltPosition. The row is gated on settings.enabled under the master title. A
     * picked index reaches onChange through a remembered ControlChangeCallback.
     */
    private static final void BoltPositionControl(TrioSettings settings, Function1 onChange, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-503890125);
        int $dirty = $changed;
        // Each parameter owns a three-bit slot: bits 1-3 for settings, bits 4-6 for onChange. A
        // slot that is already non-zero in $changed is kept. Otherwise it is filled with 4 or 2
        // from $composer2.changedInstance.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(settings) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onChange) ? 32 : 16;
        }
        // ($dirty & 0x13) equals 18 only when bit 0 is clear and both slots hold the unchanged
        // codes 2 and 16. In that case the body is skipped and skipToGroupEnd keeps the earlier
        // output. Example: a changed settings gives 4, and 4 + 16 = 20 is not 18, so the row is
        // rebuilt.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            int initialPosition = TrioZones.boltPosition(settings);
            int titleRes = R.string.ring_position_bolt;
            Integer summaryRes = R.string.show_bolt_summary;
            List<Integer> options = boltPositionOptions(settings);
            Boolean enabled = settings.enabled;
            Integer masterTitle = R.string.master_title;
            List gates = CollectionsKt.listOf(new Pair(enabled, masterTitle));
            // The onChange slot reads exactly 32 only when changedInstance saw a new onChange. The
            // callback is then rebuilt, as it also is when nothing has been remembered yet
            // (Composer.Empty). Otherwise the same callback object is reused across
            // recompositions, so the dropdown sees a stable handler.
            boolean invalid = ($dirty & 0x70) == 32;
            Object onSelected = $composer2.rememberedValue();
            if (invalid || onSelected == Composer.Companion.getEmpty()) {
                onSelected = new ControlChangeCallback(onChange, (byte) 27);
                $composer2.updateRememberedValue(onSelected);
            }
            // $default 96 sets bits 0x20 and 0x40. ContentChoice therefore replaces the false
            // passed for enabled with true, and the null hidden set with the empty set. $changed is 0 here
            // because a summary is given. Rows that pass a null summary use 384 = 0x180 to mark
            // that slot instead.
            ContentChoice(initialPosition, titleRes, summaryRes, options, gates, false, null, (Function1) onSelected,
                    $composer2, 0, 96);
        } else {
            $composer2.skipToGroupEnd();
        }
        m71 scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart holder gets the original $changed, not $dirty, so a rerun works out
            // again which inputs changed.
            scope.d = new SignalBoltPositionRestart(settings, onChange, $changed, (byte) 1);
        }
    }

    /**
     * Wraps the picked option index in a ContentIntSettingUpdate tagged 13 and passes it to
     * onChange. Nothing is written to settings here. Across this file's ContentIntSettingUpdate
     * calls, the tags run from 2 to 17 with no repeats.
     */
    public static Unit onBoltPositionChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 13));
        return Unit.INSTANCE;
    }

    /**
     * Passes the option index to the repository unchanged, with no offset, unlike
     * setCapsuleColumns.
     */
    public static Unit setBoltPosition(int it, SettingsRepository repository) {
        repository.setBoltPosition(it);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for BoltPositionControl. It reruns the row with the saved arguments and with
     * $changed | 1 passed through updateChangedFlags. Its own trailing changed argument is not
     * read.
     */
    public static Unit BoltPositionControl$lambda$1(TrioSettings settings, Function1 onChange, int $changed, Composer composer,
            int changed) {
        BoltPositionControl(settings, onChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the bolt dropdown labels: hidden, then native, then one drawing hint per zone from
     * TrioZones.boltPositionZones, in array order. Example: zones TOP and CENTRE with trioStyle 2
     * give hidden, native, top, right, so option 3 is the CENTRE zone.
     */
    public static final List<Integer> boltPositionOptions(TrioSettings settings) {
        List labels = CollectionsKt.listOf(new Integer[]{R.string.bolt_hidden, R.string.bolt_native});
        TrioZones.Zone[] boltPositionZones = TrioZones.boltPositionZones(settings);
        ArrayList zoneLabels = new ArrayList<>(boltPositionZones.length);
        for (TrioZones.Zone zone : boltPositionZones) {
            // A null zone maps to -1, and a zone not listed in $EnumSwitchMapping$1 maps to 0.
            // Both fall to the default branch and are labelled bottom.
            int mapped = zone == null ? -1 : WhenMappings.$EnumSwitchMapping$1[zone.ordinal()];
            int hint;
            switch (mapped) {
                case 1:
                    hint = R.string.drawing_hint_top;
                    break;
                case 2:
                    hint = R.string.drawing_hint_centre;
                    break;
                case 3:
                    hint = R.string.drawing_hint_left;
                    break;
                case 4:
                    // CENTRE is labelled right when trioStyle is 2, the value the Style row labels
                    // capsule, and centre otherwise. MIDDLE is always labelled centre.
                    hint = settings.trioStyle == 2 ? R.string.drawing_hint_right : R.string.drawing_hint_centre;
                    break;
                default:
                    hint = R.string.drawing_hint_bottom;
                    break;
            }
            zoneLabels.add(Integer.valueOf(hint));
        }
        // plus keeps the two fixed labels first, so an option index minus 2 is the zone's position
        // in the boltPositionZones array. Example: option 2 is the first zone.
        return CollectionsKt.plus(labels, zoneLabels);
    }

    /**
     * Two-option dropdown choosing between the signal-in-ring and signal-out-of-ring labels, gated
     * on settings.enabled. The second option is selected only when signalMode is 1. Any other
     * stored value, such as 0 or 5, selects the first.
     */
    private static final void SignalPositionControl(TrioSettings settings, Function1 onChange, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(109291328);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(settings) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onChange) ? 32 : 16;
        }
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            int initialPosition = settings.signalMode == 1 ? 1 : 0;
            int titleRes = R.string.ring_position_mobile;
            List options = CollectionsKt.listOf(new Integer[]{R.string.signal_mode_in_ring, R.string.signal_mode_out_ring});
            Boolean enabled = settings.enabled;
            Integer masterTitle = R.string.master_title;
            List gates = CollectionsKt.listOf(new Pair(enabled, masterTitle));
            boolean invalid = ($dirty & 0x70) == 32;
            Object onSelected = $composer2.rememberedValue();
            if (invalid || onSelected == Composer.Companion.getEmpty()) {
                onSelected = new ControlChangeCallback(onChange, (byte) 24);
                $composer2.updateRememberedValue(onSelected);
            }
            ContentChoice(initialPosition, titleRes, null, options, gates, false, null, (Function1) onSelected, $composer2,
                    384, 96);
        } else {
            $composer2.skipToGroupEnd();
        }
        m71 scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.d = new SignalBoltPositionRestart(settings, onChange, $changed, (byte) 0);
        }
    }

    /**
     * Forwards the picked index under tag 9. The conversion to a stored mode happens in
     * setSignalMode.
     */
    public static Unit onSignalModeChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 9));
        return Unit.INSTANCE;
    }

    /**
     * Clamps the index to 0 or 1. Index 1 stores 1, and any other index, including 0 or an
     * out-of-range value, stores 0.
     */
    public static Unit setSignalMode(int it, SettingsRepository repository) {
        repository.setSignalMode(it == 1 ? 1 : 0);
        return Unit.INSTANCE;
    }

    public static Unit SignalPositionControl$lambda$1(TrioSettings settings, Function1 onChange, int $changed, Composer composer,
            int changed) {
        SignalPositionControl(settings, onChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Dropdown for where Wi-Fi is drawn. The layout data (trioStyle, zones and ringZones) comes
     * from settings, but the showWifi flag and the enabled gate come from current. The two can
     * differ when ContentControlRow passes an explicit layout object. Option 0 is native, and
     * options 1 onward are the zones from TrioZones.zonesFor(settings), in order.
     */
    private static final void WifiPositionControl(TrioSettings current, TrioSettings settings, Function1 onChange,
            Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1442452964);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(current) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(settings) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onChange) ? 256 : 128;
        }
        // With three parameters, onChange occupies bits 7-9 (0x380), where 256 means changed and
        // 128 unchanged. ($dirty & 0x93) is 146 = 2 + 16 + 128 only when all three slots read
        // unchanged and bit 0 is clear.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // encodePart gives the code that the per-slot arrays in ringZones hold for Wi-Fi. The
            // loop below compares each slot's array against it, and only the first match counts.
            int wifiCode = TrioZones.encodePart(TrioZones.Part.WIFI);
            boolean capsule = settings.trioStyle == 2;
            TrioZones.Zone[] zonesFor = TrioZones.zonesFor(settings);
            List zones = ArraysKt.toList(zonesFor);
            int[][] ringZones = settings.ringZones;
            // Finds the first ring slot that contains the Wi-Fi code, or -1 when none
            // does.
            int slot = 0;
            while (true) {
                if (slot >= ringZones.length) {
                    slot = -1;
                    break;
                }
                if (ArraysKt.contains(ringZones[slot], wifiCode)) {
                    break;
                }
                slot++;
            }
            // The found slot number indexes entries$0 to get a Zone, and that Zone's position in
            // zones plus one is the option index, because option 0 is native. Example: a slot
            // whose Zone is the second element of zones gives 1 + 1 = 2. If the Zone is not in
            // zones, indexOf returns -1 and the result is 0.
            int initialPosition = slot < 0 ? 0 : zones.indexOf(EntriesMappings.entries$0.get(slot)) + 1;
            // While Wi-Fi is hidden, the row shows native, whichever slot holds its code.
            if (!current.showWifi) {
                initialPosition = 0;
            }
            int titleRes = R.string.ring_position_wifi;
            List labels = CollectionsKt.listOf(R.string.ring_position_native);
            ArrayList zoneLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zones, 10));
            for (TrioZones.Zone zone : (List<TrioZones.Zone>) zones) {
                int mapped = zone == null ? -1 : WhenMappings.$EnumSwitchMapping$1[zone.ordinal()];
                int hint;
                switch (mapped) {
                    case 1:
                        hint = R.string.drawing_hint_top;
                        break;
                    case 2:
                        hint = R.string.drawing_hint_centre;
                        break;
                    case 3:
                        hint = R.string.drawing_hint_left;
                        break;
                    case 4:
                        hint = capsule ? R.string.drawing_hint_right : R.string.drawing_hint_centre;
                        break;
                    default:
                        hint = R.string.drawing_hint_bottom;
                        break;
                }
                zoneLabels.add(Integer.valueOf(hint));
            }
            List options = CollectionsKt.plus(labels, zoneLabels);
            Boolean enabled = current.enabled;
            Integer masterTitle = R.string.master_title;
            List gates = CollectionsKt.listOf(new Pair(enabled, masterTitle));
            // onChange is the third parameter here, so its changed code is 256 in the 0x380 slot
            // rather than 32.
            boolean invalid = ($dirty & 0x380) == 256;
            Object onSelected = $composer2.rememberedValue();
            if (invalid || onSelected == Composer.Companion.getEmpty()) {
                onSelected = new ControlChangeCallback(onChange, (byte) 26);
                $composer2.updateRememberedValue(onSelected);
            }
            ContentChoice(initialPosition, titleRes, null, options, gates, false, null, (Function1) onSelected, $composer2,
                    384, 96);
        } else {
            $composer2.skipToGroupEnd();
        }
        m71 scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.d = new PositionOrSliderRestart(current, settings, onChange, $changed, (byte) 2);
        }
    }

    /**
     * Forwards the option index under tag 15. setWifiPosition passes it on without an offset, so
     * the native option is sent as 0.
     */
    public static Unit onWifiPositionChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 15));
        return Unit.INSTANCE;
    }

    public static Unit setWifiPosition(int it, SettingsRepository repository) {
        repository.setWifiPosition(it);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for WifiPositionControl. It passes both settings objects back as they were
     * saved, together with $changed | 1.
     */
    public static Unit WifiPositionControl$lambda$3(TrioSettings current, TrioSettings settings, Function1 onChange,
            int $changed, Composer composer, int changed) {
        WifiPositionControl(current, settings, onChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders one ContentControl row. Position rows are handled first by dedicated composables,
     * and most of them return right away. Every other control falls to the switch on
     * $EnumSwitchMapping$0, whose case numbers are set in WhenMappings. trioSettings is optional
     * (bit 8 of $default) and defaults to current. It only supplies layout data to the Wifi and
     * ring position rows, while the other rows read current or the TrioAppearance built from it.
     */
    public static final void ContentControlRow(ContentControl control, TrioSettings current, Function1 onChange,
            TrioSettings trioSettings, Composer $composer, int $changed, int $default) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1563008153);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // The enum slot is compared by ordinal as an int.
            $dirty |= $composer2.changed(control.ordinal()) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(current) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onChange) ? 256 : 128;
        }
        TrioSettings resolvedSettings = trioSettings;
        if (($changed & 0xc00) == 0) {
            // When trioSettings was left out (bit 8 of $default), its slot is marked 1024
            // (unchanged) without calling changedInstance, because the parameter holds no caller
            // value.
            $dirty |= (($default & 8) == 0 && $composer2.changedInstance(trioSettings)) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots. 1170 = 2 + 16 + 128 + 1024
        // means all four read unchanged and the call is not a restart.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            $composer2.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the default step is skipped.
            // resolvedSettings then keeps the trioSettings argument that the restart holder passed
            // back, which is the value resolved on the earlier run. Clearing the slot to 0 makes
            // any callee that receives it compare the value itself.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else if (($default & 8) != 0) {
                $dirty &= ~0x1c00;
                // the layout settings default to the current settings
                resolvedSettings = current;
            }
            $composer2.endDefaults();
            // For the rows built in this method, the master-title gate uses appearance.glyph
            // rather than settings.enabled. The position composables called below build their own
            // gate from settings.enabled.
            TrioAppearance appearance = TrioAppearance.of(current);
            Boolean glyph = appearance.glyph;
            Integer masterTitle = R.string.master_title;
            List gates = CollectionsKt.listOf(new Pair(glyph, masterTitle));
            int[] controlMapping = WhenMappings.$EnumSwitchMapping$0;
            TrioZones.Part ringPart;
            // Only the controls mapped to 18, 21 and 22 (Value, Type, Clock) get a ring part. For
            // them, a ring position dropdown is added when appearance.ring is true.
            switch (controlMapping[control.ordinal()]) {
                case 18:
                    ringPart = TrioZones.Part.VALUE;
                    break;
                case 21:
                    ringPart = TrioZones.Part.TYPE;
                    break;
                case 22:
                    ringPart = TrioZones.Part.CLOCK;
                    break;
                default:
                    ringPart = null;
                    break;
            }
            // Bolt returns straight after its row and never reaches the switch. The restart group
            // is still ended and a restart holder set first, because every exit must close the
            // group opened at the top.
            if (control == ContentControl.Bolt) {
                $composer2.startReplaceGroup(-1834318921);
                // Shifting by 3 moves current's slot (0x70) to the first slot (0xe) and onChange's
                // slot (0x380) to the second (0x70), which is BoltPositionControl's parameter
                // layout. Example: current changed (32) and onChange unchanged (128) arrive as 4
                // and 16.
                BoltPositionControl(current, onChange, $composer2, $dirty >> 3 & 0x7e);
                $composer2.end(false);
                m71 scope = $composer2.endRestartGroup();
                if (scope != null) {
                    scope.d = new ControlRowRestart(control, current, onChange, resolvedSettings, $changed, $default, (byte) 0);
                }
                return;
            }
            // An empty replace group stands in for a branch not taken. This way each branch's
            // group key sits at the same position whichever control is drawn.
            $composer2.startReplaceGroup(-1834253573);
            $composer2.end(false);
            if (control == ContentControl.Wifi) {
                $composer2.startReplaceGroup(-1834210359);
                WifiPositionControl(current, resolvedSettings, onChange, $composer2,
                        $dirty & 0x380 | ($dirty >> 3 & 0xe | $dirty >> 6 & 0x70));
                $composer2.end(false);
                m71 scope = $composer2.endRestartGroup();
                if (scope != null) {
                    scope.d = new ControlRowRestart(control, current, onChange, resolvedSettings, $changed, $default, (byte) 1);
                }
                return;
            }
            $composer2.startReplaceGroup(-1834131557);
            $composer2.end(false);
            // In ring mode, Value, Type and Clock get a position dropdown. Type and Clock stop
            // there. Value goes on past it and also gets the show-value toggle from case 18.
            if (appearance.ring && ringPart != null) {
                $composer2.startReplaceGroup(-1834088064);
                RingPositionControl(ringPart, resolvedSettings, onChange, $composer2,
                        $dirty >> 6 & 0x70 | $dirty & 0x380);
                if (control == ContentControl.Type || control == ContentControl.Clock) {
                    $composer2.end(false);
                    m71 scope = $composer2.endRestartGroup();
                    if (scope != null) {
                        scope.d = new ControlRowRestart(control, current, onChange, resolvedSettings, $changed, $default, (byte) 2);
                    }
                    return;
                }
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-1833939109);
                $composer2.end(false);
            }
            // After its dropdown, Mobile reaches case 27 in the switch, which adds nothing.
            if (control == ContentControl.Mobile) {
                $composer2.startReplaceGroup(-1833554337);
                SignalPositionControl(current, onChange, $composer2, $dirty >> 3 & 0x7e);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-1833342917);
                $composer2.end(false);
            }
            if (control == ContentControl.Sim1 || control == ContentControl.Sim2) {
                $composer2.startReplaceGroup(-1832913319);
                // The card rows are enabled only when signals sit in slots inside the ring
                // (slotted and not out of ring). Otherwise the row is still drawn, but disabled.
                // $dirty & 0x3f0 passes current's and onChange's slots in place and leaves the
                // part and enabled slots at 0 for the callee to check.
                SignalCardPositionControl(
                        control == ContentControl.Sim1 ? TrioZones.Part.SIM_1 : TrioZones.Part.SIM_2, current,
                        onChange, appearance.slotted && !appearance.signalOutOfRing, $composer2, $dirty & 0x3f0);
                $composer2.end(false);
                m71 scope = $composer2.endRestartGroup();
                if (scope != null) {
                    scope.d = new ControlRowRestart(control, current, onChange, resolvedSettings, $changed, $default, (byte) 4);
                }
                return;
            }
            $composer2.startReplaceGroup(-1832696133);
            $composer2.end(false);
            if (control == ContentControl.SimPair) {
                $composer2.startReplaceGroup(-1832649478);
                // SIM_PAIR is a constant, so its slot is filled with 6. That is not 0, so
                // RingPositionControl skips its changed check, and not 4, so it never counts as
                // changed when the callback is rebuilt.
                RingPositionControl(TrioZones.Part.SIM_PAIR, resolvedSettings, onChange, $composer2,
                        $dirty & 0x380 | ($dirty >> 6 & 0x70 | 6));
                $composer2.end(false);
                m71 scope = $composer2.endRestartGroup();
                if (scope != null) {
                    scope.d = new ControlRowRestart(control, current, onChange, resolvedSettings, $changed, $default, (byte) 5);
                }
                return;
            }
            $composer2.startReplaceGroup(-1832556261);
            $composer2.end(false);
            // Cases 7, 14, 15, 20, 22, 25 and 27 draw nothing. Those controls either returned
            // above or, for Mobile and for Clock outside ring mode, have nothing more to add. A
            // control whose mapping entry is 0 goes to the default branch.
            int mapped = controlMapping[control.ordinal()];
            Object empty = Composer.Companion.getEmpty();
            switch (mapped) {
                case 1: {
                    // CapsuleColumns
                    $composer2.startReplaceGroup(1188085137);
                    // The options are two and three columns, so capsuleColumns 2 gives index 0 and
                    // 3 gives index 1. setCapsuleColumns adds the 2 back.
                    int initialPosition = current.capsuleColumns - 2;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.capsule_columns_two,
                            R.string.capsule_columns_three});
                    // Every case below rebuilds its callback only when onChange's slot reads 256
                    // or nothing is remembered yet. Across ContentControlRow and the three
                    // position composables above, the ControlChangeCallback tags run from 2 to 29
                    // with no repeats.
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 17);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.capsule_columns_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 2: {
                    // SplitMode
                    $composer2.startReplaceGroup(1187968464);
                    // The stored int is the option index: 0 selects classic and 1 selects split.
                    // The off/on rows that follow use the same mapping, with 0 for off.
                    int initialPosition = current.splitMode;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.layout_classic, R.string.layout_split});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new OtherControlChangeCallback(onChange, (byte) 2);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.split_mode_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 3: {
                    // SplitLink
                    $composer2.startReplaceGroup(1187975049);
                    int initialPosition = current.splitLink;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.option_off, R.string.option_on});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 2);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.split_link_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 4: {
                    // SplitCap
                    $composer2.startReplaceGroup(1187981382);
                    int initialPosition = current.splitCap;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.option_off, R.string.option_on});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 3);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.split_cap_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 5: {
                    // ChargeFlowDirection
                    $composer2.startReplaceGroup(1187900260);
                    int initialPosition = current.chargeFlowDirection;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.charge_flow_clockwise,
                            R.string.charge_flow_counterclockwise});
                    Boolean chargeFlow = current.chargeFlow;
                    Integer chargeFlowTitle = R.string.charge_flow_title;
                    // The charge flow gate comes after the master gate. While both are closed, the
                    // hint names the master title. With the master gate open and chargeFlow false,
                    // it names charge_flow_title.
                    List chargeGates = CollectionsKt.plus(gates, new Pair(chargeFlow, chargeFlowTitle));
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 23);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.charge_flow_direction_title, null, options, chargeGates,
                            false, null, (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 6: {
                    // SignalLayout
                    $composer2.startReplaceGroup(1187958307);
                    // Paired is selected when the appearance has ring part 9. setSignalLayout
                    // stores true only for index 1.
                    int initialPosition = appearance.hasRingPart(9) ? 1 : 0;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.signal_layout_independent,
                            R.string.signal_layout_paired});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new OtherControlChangeCallback(onChange, (byte) 1);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.signal_layout_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 7:
                    // SimPair
                    $composer2.startReplaceGroup(1187813067);
                    $composer2.end(false);
                    break;
                case 8: {
                    // PairSim1
                    $composer2.startReplaceGroup(1187874588);
                    boolean showSim1 = appearance.showSim1;
                    Integer summaryRes = R.string.pair_visibility_summary;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 22);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    // A summary is passed, so the toggle's $changed is 0 and ContentToggle
                    // compares summaryRes itself.
                    ContentToggle(showSim1, R.string.show_sim_1_title, summaryRes, gates, (Function1) onChecked,
                            $composer2, 0);
                    $composer2.end(false);
                    break;
                }
                case 9: {
                    // PairSim2
                    $composer2.startReplaceGroup(1187883580);
                    boolean showSim2 = appearance.showSim2;
                    Integer summaryRes = R.string.pair_visibility_summary;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 11);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(showSim2, R.string.show_sim_2_title, summaryRes, gates, (Function1) onChecked,
                            $composer2, 0);
                    $composer2.end(false);
                    break;
                }
                case 10: {
                    // PairShape
                    $composer2.startReplaceGroup(1187999210);
                    int initialPosition = current.pairShape;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.dots_curved, R.string.dots_flat});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 5);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.pair_shape_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 11: {
                    // PairMirror
                    $composer2.startReplaceGroup(1188005668);
                    int initialPosition = current.pairMirror;
                    Integer summaryRes = R.string.pair_mirror_summary;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.option_off, R.string.option_on});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 6);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    // PairMirror is the one off/on dropdown with a summary, so it passes 0 instead
                    // of 384 for the summary slot.
                    ContentChoice(initialPosition, R.string.pair_mirror_title, summaryRes, options, gates, false,
                            null, (Function1) onSelected, $composer2, 0, 96);
                    $composer2.end(false);
                    break;
                }
                case 12: {
                    // PairReverse
                    $composer2.startReplaceGroup(1188012943);
                    int initialPosition = current.pairReverse;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.option_off, R.string.option_on});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 7);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.pair_reverse_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 13: {
                    // PairSingle
                    $composer2.startReplaceGroup(1188019532);
                    int initialPosition = current.pairSingle;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.option_off, R.string.option_on});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 8);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.pair_single_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 14:
                case 15:
                    // Sim1, Sim2
                    $composer2.startReplaceGroup(1187871787);
                    $composer2.end(false);
                    break;
                case 16: {
                    // Stacked
                    $composer2.startReplaceGroup(1187860384);
                    boolean stackedSignal = appearance.stackedSignal;
                    Integer summaryRes = R.string.stacked_signal_summary;
                    Boolean signalOutOfRing = appearance.signalOutOfRing;
                    Integer mobileTitle = R.string.ring_position_mobile;
                    // Stacked adds a gate on signalOutOfRing under the mobile position title. It
                    // is therefore disabled while signals sit inside the ring, and its hint names
                    // that row.
                    List stackedGates = CollectionsKt.plus(gates, new Pair(signalOutOfRing, mobileTitle));
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 21);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(stackedSignal, R.string.stacked_signal_title, summaryRes, stackedGates,
                            (Function1) onChecked, $composer2, 0);
                    $composer2.end(false);
                    break;
                }
                case 17: {
                    // DataSim
                    $composer2.startReplaceGroup(1187952620);
                    boolean dataSimOnly = appearance.dataSimOnly;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new OtherControlChangeCallback(onChange, (byte) 0);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    // 384 marks the summary slot because summaryRes is null. Toggles that pass a
                    // summary use 0.
                    ContentToggle(dataSimOnly, R.string.data_sim_only_title, null, gates, (Function1) onChecked,
                            $composer2, 384);
                    $composer2.end(false);
                    break;
                }
                case 18: {
                    // Value
                    $composer2.startReplaceGroup(1187922637);
                    boolean value = appearance.value;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 28);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(value, R.string.show_value_title, null, gates, (Function1) onChecked, $composer2, 384);
                    $composer2.end(false);
                    break;
                }
                case 19: {
                    // ChargingShowsValue
                    $composer2.startReplaceGroup(1187936394);
                    boolean chargingShowsValue = appearance.chargingShowsValue;
                    Integer summaryRes = R.string.charging_shows_value_summary;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 29);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(chargingShowsValue, R.string.charging_shows_value_title, summaryRes, gates,
                            (Function1) onChecked, $composer2, 0);
                    $composer2.end(false);
                    break;
                }
                case 20:
                    // Bolt
                    $composer2.startReplaceGroup(1188025675);
                    $composer2.end(false);
                    break;
                case 21: {
                    // Type
                    $composer2.startReplaceGroup(1188028580);
                    // typeMode is used as the index directly: 0 off, 1 inside, 2 outside.
                    int initialPosition = appearance.typeMode;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.mobile_type_off, R.string.mobile_type_inside,
                            R.string.mobile_type_outside});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 9);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.show_mobile_type_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 22:
                    // Clock
                    $composer2.startReplaceGroup(1188075307);
                    $composer2.end(false);
                    break;
                case 23: {
                    // Enabled
                    $composer2.startReplaceGroup(1187814441);
                    boolean enabled = current.enabled;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 19);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    Function1 onEnabledChecked = (Function1) onChecked;
                    // The master toggle gets an empty list as its gates instead of the master gate, so it
                    // is not gated on its own value. 3456 = 0xd80 marks both the summary slot and
                    // the gates slot.
                    ContentToggle(enabled, R.string.master_title, null, CollectionsKt.emptyList(), onEnabledChecked, $composer2, 3456);
                    $composer2.end(false);
                    break;
                }
                case 24: {
                    // Style
                    $composer2.startReplaceGroup(-1832289258);
                    // styles maps dropdown index to stored style: index 0 stores 0 and index 1
                    // stores 2. An unknown stored style, such as 1, gives -1 and then index 0. The
                    // same list goes into the callback, and onTrioStyleChanged and setTrioStyle
                    // both take it.
                    List styles = CollectionsKt.listOf(new Integer[]{0, 2});
                    int initialPosition = styles.indexOf(appearance.style);
                    if (initialPosition < 0) {
                        initialPosition = 0;
                    }
                    List options = CollectionsKt.listOf(new Integer[]{R.string.trio_style_ring, R.string.trio_style_capsule});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ChoiceCallback(onChange, styles, (byte) 12);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.trio_style_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 25:
                    // Wifi
                    $composer2.startReplaceGroup(1187831979);
                    $composer2.end(false);
                    break;
                case 26: {
                    // WifiStandard
                    $composer2.startReplaceGroup(1187835379);
                    boolean showWifiStandard = current.showWifiStandard;
                    Integer summaryRes = R.string.wifi_standard_summary;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 20);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(showWifiStandard, R.string.wifi_standard_title, summaryRes, gates,
                            (Function1) onChecked, $composer2, 0);
                    $composer2.end(false);
                    break;
                }
                case 27:
                    // Mobile
                    $composer2.startReplaceGroup(1187850187);
                    $composer2.end(false);
                    break;
                case 28: {
                    // ChargeFlow
                    $composer2.startReplaceGroup(1187892579);
                    boolean chargeFlow = current.chargeFlow;
                    Integer summaryRes = R.string.charge_flow_summary;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 18);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(chargeFlow, R.string.charge_flow_title, summaryRes, gates, (Function1) onChecked,
                            $composer2, 0);
                    $composer2.end(false);
                    break;
                }
                case 29: {
                    // PausedGray
                    $composer2.startReplaceGroup(1187912581);
                    // The boolean becomes an index: true selects the second (all) option and false
                    // the first. setPausedGrayAll turns index 1 back into true.
                    int initialPosition = current.pausedGrayAll ? 1 : 0;
                    Integer summaryRes = R.string.paused_gray_summary;
                    List options = CollectionsKt.listOf(new Integer[]{R.string.paused_gray_ring, R.string.paused_gray_all});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 25);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.paused_gray_title, summaryRes, options, gates, false,
                            null, (Function1) onSelected, $composer2, 0, 96);
                    $composer2.end(false);
                    break;
                }
                case 30: {
                    // MemoryInterval
                    $composer2.startReplaceGroup(1187987974);
                    // Stored seconds map to their position in 3, 5, 10. For example, 10 gives 2. A
                    // value not in the list, such as 7, gives -1 and then 0, so the row shows the
                    // 3-second label until something is picked.
                    int initialPosition = CollectionsKt.listOf(new Integer[]{3, 5, 10}).indexOf(current.memoryIntervalSeconds);
                    if (initialPosition < 0) {
                        initialPosition = 0;
                    }
                    List options = CollectionsKt.listOf(new Integer[]{R.string.memory_interval_3, R.string.memory_interval_5,
                            R.string.memory_interval_10});
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onSelected = $composer2.rememberedValue();
                    if (invalid || onSelected == empty) {
                        onSelected = new ControlChangeCallback(onChange, (byte) 4);
                        $composer2.updateRememberedValue(onSelected);
                    }
                    ContentChoice(initialPosition, R.string.memory_interval_title, null, options, gates, false, null,
                            (Function1) onSelected, $composer2, 384, 96);
                    $composer2.end(false);
                    break;
                }
                case 31: {
                    // TypeHideOnWifi
                    $composer2.startReplaceGroup(1188041923);
                    boolean typeHideOnWifi = current.typeHideOnWifi;
                    Integer summaryRes = R.string.type_hide_on_wifi_summary;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 10);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(typeHideOnWifi, R.string.type_hide_on_wifi_title, summaryRes, gates,
                            (Function1) onChecked, $composer2, 0);
                    $composer2.end(false);
                    break;
                }
                case 32: {
                    // HideHd
                    $composer2.startReplaceGroup(1188049975);
                    boolean hideHd = current.hideHd;
                    Integer summaryRes = R.string.hide_hd_summary;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 12);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(hideHd, R.string.hide_hd_title, summaryRes, gates, (Function1) onChecked, $composer2, 0);
                    $composer2.end(false);
                    break;
                }
                case 33: {
                    // Power
                    $composer2.startReplaceGroup(1188055628);
                    boolean perfPower = current.perfPower;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 13);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(perfPower, R.string.perf_power_title, null, gates, (Function1) onChecked, $composer2,
                            384);
                    $composer2.end(false);
                    break;
                }
                case 34: {
                    // Temperature
                    $composer2.startReplaceGroup(1188061129);
                    boolean perfTemp = current.perfTemp;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 14);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(perfTemp, R.string.perf_temp_title, null, gates, (Function1) onChecked, $composer2, 384);
                    $composer2.end(false);
                    break;
                }
                case 35: {
                    // ChargingTemp
                    $composer2.startReplaceGroup(1188066683);
                    boolean perfTempChargingOnly = current.perfTempChargingOnly;
                    Integer summaryRes = R.string.perf_temp_charging_only_summary;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 15);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(perfTempChargingOnly, R.string.perf_temp_charging_only_title, summaryRes, gates,
                            (Function1) onChecked, $composer2, 0);
                    $composer2.end(false);
                    break;
                }
                case 36: {
                    // ClockSeconds
                    $composer2.startReplaceGroup(1188078319);
                    boolean clockSeconds = current.clockSeconds;
                    Integer summaryRes = R.string.clock_seconds_summary;
                    boolean invalid = ($dirty & 0x380) == 256;
                    Object onChecked = $composer2.rememberedValue();
                    if (invalid || onChecked == empty) {
                        onChecked = new ControlChangeCallback(onChange, (byte) 16);
                        $composer2.updateRememberedValue(onChecked);
                    }
                    ContentToggle(clockSeconds, R.string.clock_seconds_title, summaryRes, gates, (Function1) onChecked,
                            $composer2, 0);
                    $composer2.end(false);
                    break;
                }
                default:
                    $composer2.startReplaceGroup(1187820248);
                    $composer2.end(false);
                    wa.o();
                    return;
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Controls that reach the switch end the restart group here with tag 3. The early exits
        // above used tags 0, 1, 2, 4 and 5.
        m71 scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.d = new ControlRowRestart(control, current, onChange, resolvedSettings, $changed, $default, (byte) 3);
        }
    }

    /**
     * Boolean handlers wrap the new checked state in a ContentBooleanSettingUpdate. Across this
     * file, their tags run from 0 to 14 with no repeats.
     */
    public static Unit onEnabledChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 2, it));
        return Unit.INSTANCE;
    }

    public static Unit setEnabled(boolean it, SettingsRepository repository) {
        repository.setEnabled(it);
        return Unit.INSTANCE;
    }

    /**
     * Carries both the styles list and the picked index, so the index becomes a style value only
     * when setTrioStyle runs.
     */
    public static Unit onTrioStyleChanged(Function1 onChange, List styles, int it) {
        onChange.invoke(new PickedValueUpdate(styles, it, (byte) 0));
        return Unit.INSTANCE;
    }

    /**
     * Reads the style at the picked index. With styles 0, 2, index 1 stores style 2. An index
     * outside the list throws IndexOutOfBoundsException.
     */
    public static Unit setTrioStyle(List styles, int it, SettingsRepository repository) {
        repository.setTrioStyle(((Number) styles.get(it)).intValue());
        return Unit.INSTANCE;
    }

    public static Unit onShowWifiStandardChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 13, it));
        return Unit.INSTANCE;
    }

    public static Unit setShowWifiStandard(boolean it, SettingsRepository repository) {
        repository.setShowWifiStandard(it);
        return Unit.INSTANCE;
    }

    public static Unit onStackedSignalChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 6, it));
        return Unit.INSTANCE;
    }

    public static Unit setStackedSignal(boolean it, SettingsRepository repository) {
        repository.setStackedSignal(it);
        return Unit.INSTANCE;
    }

    public static Unit onShowSim1Changed(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 1, it));
        return Unit.INSTANCE;
    }

    public static Unit setShowSim1(boolean it, SettingsRepository repository) {
        repository.setShowSim1(it);
        return Unit.INSTANCE;
    }

    public static Unit onShowSim2Changed(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 12, it));
        return Unit.INSTANCE;
    }

    public static Unit setShowSim2(boolean it, SettingsRepository repository) {
        repository.setShowSim2(it);
        return Unit.INSTANCE;
    }

    /**
     * The pair and split handlers below pass the index through unchanged. Their setters store it
     * as is, so 0 stands for the first option (off, curved or classic).
     */
    public static Unit onPairShapeChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 14));
        return Unit.INSTANCE;
    }

    public static Unit setPairShape(int it, SettingsRepository repository) {
        repository.setPairShape(it);
        return Unit.INSTANCE;
    }

    public static Unit onPairMirrorChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 5));
        return Unit.INSTANCE;
    }

    public static Unit setPairMirror(int it, SettingsRepository repository) {
        repository.setPairMirror(it);
        return Unit.INSTANCE;
    }

    public static Unit onPairReverseChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 16));
        return Unit.INSTANCE;
    }

    public static Unit setPairReverse(int it, SettingsRepository repository) {
        repository.setPairReverse(it);
        return Unit.INSTANCE;
    }

    public static Unit onPairSingleChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 2));
        return Unit.INSTANCE;
    }

    public static Unit setPairSingle(int it, SettingsRepository repository) {
        repository.setPairSingle(it);
        return Unit.INSTANCE;
    }

    public static Unit onSplitModeChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 12));
        return Unit.INSTANCE;
    }

    public static Unit setSplitMode(int it, SettingsRepository repository) {
        repository.setSplitMode(it);
        return Unit.INSTANCE;
    }

    public static Unit onSplitLinkChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 11));
        return Unit.INSTANCE;
    }

    public static Unit setSplitLink(int it, SettingsRepository repository) {
        repository.setSplitLink(it);
        return Unit.INSTANCE;
    }

    public static Unit onSplitCapChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 3));
        return Unit.INSTANCE;
    }

    public static Unit setSplitCap(int it, SettingsRepository repository) {
        repository.setSplitCap(it);
        return Unit.INSTANCE;
    }

    public static Unit onCapsuleColumnsChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 7));
        return Unit.INSTANCE;
    }

    /**
     * Undoes the offset applied when the row was built: index 0 stores 2 columns and index 1
     * stores 3.
     */
    public static Unit setCapsuleColumns(int it, SettingsRepository repository) {
        repository.setCapsuleColumns(it + 2);
        return Unit.INSTANCE;
    }

    public static Unit onSignalLayoutChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 17));
        return Unit.INSTANCE;
    }

    /**
     * Only index 1 turns the paired layout on. Index 0, or any other value, stores false.
     */
    public static Unit setSignalLayout(int it, SettingsRepository repository) {
        repository.setSignalLayout(it == 1);
        return Unit.INSTANCE;
    }

    public static Unit onDataSimOnlyChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 11, it));
        return Unit.INSTANCE;
    }

    public static Unit setDataSimOnly(boolean it, SettingsRepository repository) {
        repository.setDataSimOnly(it);
        return Unit.INSTANCE;
    }

    public static Unit onShowValueChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 0, it));
        return Unit.INSTANCE;
    }

    public static Unit setShowValue(boolean it, SettingsRepository repository) {
        repository.setShowValue(it);
        return Unit.INSTANCE;
    }

    public static Unit onChargingShowsValueChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 10, it));
        return Unit.INSTANCE;
    }

    public static Unit setChargingShowsValue(boolean it, SettingsRepository repository) {
        repository.setChargingShowsValue(it);
        return Unit.INSTANCE;
    }

    public static Unit onTypeHideOnWifiChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 7, it));
        return Unit.INSTANCE;
    }

    public static Unit setTypeHideOnWifi(boolean it, SettingsRepository repository) {
        repository.setTypeHideOnWifi(it);
        return Unit.INSTANCE;
    }

    public static Unit onHideHdChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 8, it));
        return Unit.INSTANCE;
    }

    public static Unit setHideHd(boolean it, SettingsRepository repository) {
        repository.setHideHd(it);
        return Unit.INSTANCE;
    }

    public static Unit onPerfPowerChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 5, it));
        return Unit.INSTANCE;
    }

    public static Unit setPerfPower(boolean it, SettingsRepository repository) {
        repository.setPerfPower(it);
        return Unit.INSTANCE;
    }

    public static Unit onPerfTempChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 9, it));
        return Unit.INSTANCE;
    }

    public static Unit setPerfTemp(boolean it, SettingsRepository repository) {
        repository.setPerfTemp(it);
        return Unit.INSTANCE;
    }

    public static Unit onPerfTempChargingOnlyChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 4, it));
        return Unit.INSTANCE;
    }

    public static Unit setPerfTempChargingOnly(boolean it, SettingsRepository repository) {
        repository.setPerfTempChargingOnly(it);
        return Unit.INSTANCE;
    }

    public static Unit onClockSecondsChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 14, it));
        return Unit.INSTANCE;
    }

    public static Unit setClockSeconds(boolean it, SettingsRepository repository) {
        repository.setClockSeconds(it);
        return Unit.INSTANCE;
    }

    public static Unit onChargeFlowChanged(Function1 onChange, boolean it) {
        onChange.invoke(new ContentBooleanSettingUpdate((byte) 3, it));
        return Unit.INSTANCE;
    }

    public static Unit setChargeFlow(boolean it, SettingsRepository repository) {
        repository.setChargeFlow(it);
        return Unit.INSTANCE;
    }

    public static Unit onChargeFlowDirectionChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 6));
        return Unit.INSTANCE;
    }

    public static Unit setChargeFlowDirection(int it, SettingsRepository repository) {
        repository.setChargeFlowDirection(it);
        return Unit.INSTANCE;
    }

    public static Unit onPausedGrayAllChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 8));
        return Unit.INSTANCE;
    }

    /**
     * Only index 1 stores true. Index 0 stores false.
     */
    public static Unit setPausedGrayAll(int it, SettingsRepository repository) {
        repository.setPausedGrayAll(it == 1);
        return Unit.INSTANCE;
    }

    public static Unit onMemoryIntervalChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 10));
        return Unit.INSTANCE;
    }

    /**
     * Maps the index back through 3, 5, 10. For example, index 1 stores 5 seconds. An index
     * outside 0 to 2 throws IndexOutOfBoundsException.
     */
    public static Unit setMemoryIntervalSeconds(int it, SettingsRepository repository) {
        repository.setMemoryIntervalSeconds(((Number) CollectionsKt.listOf(new Integer[]{3, 5, 10}).get(it)).intValue());
        return Unit.INSTANCE;
    }

    public static Unit onMobileTypeModeChanged(Function1 onChange, int it) {
        onChange.invoke(new ContentIntSettingUpdate(it, (byte) 4));
        return Unit.INSTANCE;
    }

    /**
     * Stores the index as the mode unchanged, so 2 is the outside choice in both the standalone
     * Type row and the ring row's trailing option.
     */
    public static Unit setMobileTypeMode(int it, SettingsRepository repository) {
        repository.setMobileTypeMode(it);
        return Unit.INSTANCE;
    }

    /**
     * The six recomposeControlRow methods are identical restart entries for ContentControlRow.
     * Each reruns it with the saved arguments, $changed | 1 through updateChangedFlags, and the
     * original $default. Omitted parameters therefore still count as omitted, and the saved
     * trioSettings is the value resolved on the earlier run.
     */
    public static Unit recomposeControlRow0(ContentControl control, TrioSettings current, Function1 onChange,
            TrioSettings settings, int $changed, int $default, Composer composer, int changed) {
        ContentControlRow(control, current, onChange, settings, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static Unit recomposeControlRow1(ContentControl control, TrioSettings current, Function1 onChange,
            TrioSettings settings, int $changed, int $default, Composer composer, int changed) {
        ContentControlRow(control, current, onChange, settings, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static Unit recomposeControlRow2(ContentControl control, TrioSettings current, Function1 onChange,
            TrioSettings settings, int $changed, int $default, Composer composer, int changed) {
        ContentControlRow(control, current, onChange, settings, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static Unit recomposeControlRow3(ContentControl control, TrioSettings current, Function1 onChange,
            TrioSettings settings, int $changed, int $default, Composer composer, int changed) {
        ContentControlRow(control, current, onChange, settings, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static Unit recomposeControlRow4(ContentControl control, TrioSettings current, Function1 onChange,
            TrioSettings settings, int $changed, int $default, Composer composer, int changed) {
        ContentControlRow(control, current, onChange, settings, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static Unit recomposeControlRow5(ContentControl control, TrioSettings current, Function1 onChange,
            TrioSettings settings, int $changed, int $default, Composer composer, int changed) {
        ContentControlRow(control, current, onChange, settings, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Holds the Zone constants as EnumEntries built from Zone.values() when the class loads. The
     * position rows index it with a ring slot number to find that slot's Zone.
     */
    public static final class EntriesMappings {
        public static final EnumEntries entries$0 = ur.u(TrioZones.Zone.values());
    }

    /**
     * Lookup tables from enum ordinal to the case numbers used by this file's switches. Each entry
     * is set inside its own try block. If a constant is missing at runtime, the NoSuchFieldError
     * is caught and that entry stays 0. Every switch that reads these tables sends 0 to its
     * default branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;
        public static final int[] $EnumSwitchMapping$2;

        static {
            int[] controlMapping = new int[ContentControl.values().length];
            try {
                controlMapping[ContentControl.CapsuleColumns.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.SplitMode.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.SplitLink.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.SplitCap.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.ChargeFlowDirection.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.SignalLayout.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.SimPair.ordinal()] = 7;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.PairSim1.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.PairSim2.ordinal()] = 9;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.PairShape.ordinal()] = 10;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.PairMirror.ordinal()] = 11;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.PairReverse.ordinal()] = 12;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.PairSingle.ordinal()] = 13;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Sim1.ordinal()] = 14;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Sim2.ordinal()] = 15;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Stacked.ordinal()] = 16;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.DataSim.ordinal()] = 17;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Value.ordinal()] = 18;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.ChargingShowsValue.ordinal()] = 19;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Bolt.ordinal()] = 20;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Type.ordinal()] = 21;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Clock.ordinal()] = 22;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Enabled.ordinal()] = 23;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Style.ordinal()] = 24;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Wifi.ordinal()] = 25;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.WifiStandard.ordinal()] = 26;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Mobile.ordinal()] = 27;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.ChargeFlow.ordinal()] = 28;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.PausedGray.ordinal()] = 29;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.MemoryInterval.ordinal()] = 30;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.TypeHideOnWifi.ordinal()] = 31;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.HideHd.ordinal()] = 32;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Power.ordinal()] = 33;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.Temperature.ordinal()] = 34;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.ChargingTemp.ordinal()] = 35;
            } catch (NoSuchFieldError e) {
            }
            try {
                controlMapping[ContentControl.ClockSeconds.ordinal()] = 36;
            } catch (NoSuchFieldError e) {
            }
            // The control numbers are the case labels in ContentControlRow. For example, Enabled
            // maps to 23, its master toggle case, and Bolt maps to 20, an empty case.
            $EnumSwitchMapping$0 = controlMapping;
            // The zone table covers TOP, MIDDLE, LEFT and CENTRE only. Any other zone, such as
            // BOTTOM, stays 0 and gets the bottom label.
            int[] zoneMapping = new int[TrioZones.Zone.values().length];
            try {
                zoneMapping[TrioZones.Zone.TOP.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                zoneMapping[TrioZones.Zone.MIDDLE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                zoneMapping[TrioZones.Zone.LEFT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                zoneMapping[TrioZones.Zone.CENTRE.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$1 = zoneMapping;
            int[] partMapping = new int[TrioZones.Part.values().length];
            try {
                partMapping[TrioZones.Part.WIFI.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                partMapping[TrioZones.Part.MOBILE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                partMapping[TrioZones.Part.SIM_1.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                partMapping[TrioZones.Part.SIM_2.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                partMapping[TrioZones.Part.SIM_PAIR.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            try {
                partMapping[TrioZones.Part.VALUE.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }
            try {
                partMapping[TrioZones.Part.BOLT.ordinal()] = 7;
            } catch (NoSuchFieldError e) {
            }
            try {
                partMapping[TrioZones.Part.TYPE.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
            }
            try {
                partMapping[TrioZones.Part.CLOCK.ordinal()] = 9;
            } catch (NoSuchFieldError e) {
            }
            try {
                partMapping[TrioZones.Part.MEMORY.ordinal()] = 10;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$2 = partMapping;
        }
    }

    private static final boolean signalInsideRing(TrioAppearance appearance) {
        return appearance.mobile && appearance.slotted && !appearance.signalOutOfRing;
    }

    /**
     * Dropdown that places one ring part in a zone. The options are a leading label (native, or
     * hidden for TYPE and MEMORY), one drawing hint per zone, and, for TYPE, a trailing outside
     * option. SIM_PAIR drops the leading label and uses fixed zones. The selected index comes from
     * the first slot in settings.ringZones that holds the part's code. The remembered callback
     * carries part and isSimPair so the handler can undo the SIM_PAIR shift.
     */
    private static final void RingPositionControl(TrioZones.Part part, TrioSettings settings, Function1 onChange,
            Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(454321987);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(part.ordinal()) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(settings) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onChange) ? 256 : 128;
        }
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            int currentZoneCode = TrioZones.encodePart(part);
            int[][] ringZones = settings.ringZones;
            List zones;
            // SIM_PAIR always offers TOP, CENTRE and BOTTOM whatever the settings. Other parts use
            // the zones TrioZones.zonesFor returns for these settings.
            if (part == TrioZones.Part.SIM_PAIR) {
                zones = CollectionsKt.listOf(new TrioZones.Zone[]{TrioZones.Zone.TOP, TrioZones.Zone.CENTRE,
                        TrioZones.Zone.BOTTOM});
            } else {
                zones = ArraysKt.toList(TrioZones.zonesFor(settings));
            }
            // Finds the first ring slot that contains this part's code. slot is -1
            // when no slot does.
            int slot = 0;
            while (true) {
                if (slot >= ringZones.length) {
                    slot = -1;
                    break;
                }
                if (ArraysKt.contains(ringZones[slot], currentZoneCode)) {
                    break;
                }
                slot++;
            }
            int initialIndex;
            if (slot < 0) {
                initialIndex = 0;
            } else {
                // The slot's Zone, located in zones, plus one for the leading option. Example:
                // zones TOP, MIDDLE, BOTTOM with the code in a slot whose Zone is BOTTOM gives 2 +
                // 1 = 3. A Zone missing from zones gives -1 + 1 = 0.
                initialIndex = zones.indexOf(EntriesMappings.entries$0.get(slot)) + 1;
            }
            // the outside mobile type mode sits after all zone options
            if (part == TrioZones.Part.TYPE && settings.mobileTypeMode == 2) {
                // Example: three zones give the options hidden, three zone hints, outside, so
                // index 4 selects outside whatever slot holds the code.
                initialIndex = zones.size() + 1;
            }
            int titleRes;
            switch (part) {
                case WIFI:
                    titleRes = R.string.ring_position_wifi;
                    break;
                case MOBILE:
                    titleRes = R.string.ring_position_mobile;
                    break;
                case SIM_1:
                    titleRes = R.string.ring_position_sim_1;
                    break;
                case SIM_2:
                    titleRes = R.string.ring_position_sim_2;
                    break;
                case SIM_PAIR:
                    titleRes = R.string.sim_pair_position_title;
                    break;
                case VALUE:
                    titleRes = R.string.ring_position_value;
                    break;
                case BOLT:
                    titleRes = R.string.ring_position_bolt;
                    break;
                case TYPE:
                    titleRes = R.string.ring_position_type;
                    break;
                case CLOCK:
                    titleRes = R.string.ring_position_clock;
                    break;
                case MEMORY:
                    titleRes = R.string.ring_position_memory;
                    break;
                default:
                    wa.o();
                    return;
            }
            // isSimPair is also checked with changed() below, so it takes part in rebuilding the
            // callback alongside the part slot.
            boolean isSimPair = part == TrioZones.Part.SIM_PAIR;
            List none = CollectionsKt.emptyList();
            // TYPE and MEMORY lead with the hidden label, and every other part except SIM_PAIR
            // leads with native. SIM_PAIR gets the empty list, so its first option is a zone.
            List labels = isSimPair ? none
                    : CollectionsKt.listOf(Integer.valueOf(part != TrioZones.Part.TYPE && part != TrioZones.Part.MEMORY
                    ? R.string.ring_position_native : R.string.signal_hidden));
            // the sim pair has no leading option, so its indices shift down by one
            if (isSimPair && --initialIndex < 0) {
                // Example: SIM_PAIR in a slot whose Zone is CENTRE gives 1 + 1 = 2, minus 1 = 1,
                // the second of top, centre, bottom. With no slot found, 0 - 1 is clamped to 0.
                initialIndex = 0;
            }
            ArrayList zoneLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zones, 10));
            for (TrioZones.Zone zone : (List<TrioZones.Zone>) zones) {
                int hint;
                switch (zone) {
                    case TOP:
                        hint = R.string.drawing_hint_top;
                        break;
                    case MIDDLE:
                        hint = R.string.drawing_hint_centre;
                        break;
                    case LEFT:
                        hint = R.string.drawing_hint_left;
                        break;
                    case CENTRE:
                        // CENTRE reads right when trioStyle is 2 and centre otherwise, the same
                        // rule as the bolt and Wi-Fi rows.
                        hint = settings.trioStyle == 2 ? R.string.drawing_hint_right
                                : R.string.drawing_hint_centre;
                        break;
                    default:
                        hint = R.string.drawing_hint_bottom;
                        break;
                }
                zoneLabels.add(Integer.valueOf(hint));
            }
            List options = CollectionsKt.plus(CollectionsKt.plus(labels, zoneLabels),
                    part == TrioZones.Part.TYPE ? CollectionsKt.listOf(Integer.valueOf(R.string.mobile_type_outside)) : none);
            Boolean enabled = settings.enabled;
            Integer masterTitle = R.string.master_title;
            List gates = CollectionsKt.listOf(new Pair(enabled, masterTitle));
            // SIM_PAIR never hides options. Signal-row parts hide the CENTRE option through
            // middleBlocked, and other parts hide none.
            Set hiddenIndices = part == TrioZones.Part.SIM_PAIR ? SetsKt.emptySet() : middleBlocked(part);
            // The handler is built from onChange, part and isSimPair. A new one is made when the
            // onChange slot reads 256, the part slot reads 4, $composer2.changed(isSimPair) is true, or
            // the value read back is Composer.Empty.
            boolean invalid = ($dirty & 0x380) == 256 | ($dirty & 0xe) == 4 | $composer2.changed(isSimPair);
            Object onSelected = $composer2.rememberedValue();
            if (invalid || onSelected == Composer.Companion.getEmpty()) {
                onSelected = new RingPositionCallback(onChange, part, isSimPair);
                $composer2.updateRememberedValue(onSelected);
            }
            // $default 32 lets enabled default to true while hiddenIndices is used as given. An
            // empty set sends ContentChoice down the plain dropdown path, and a non-empty one down
            // the per-item path.
            ContentChoice(initialIndex, titleRes, null, options, gates, false, hiddenIndices, (Function1) onSelected,
                    $composer2, 384, 32);
        } else {
            $composer2.skipToGroupEnd();
        }
        m71 scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.d = new PositionOrSliderRestart(part, settings, onChange, $changed, (byte) 3);
        }
    }

    /**
     * Wraps part, isSimPair and the picked index in a RingPositionUpdate. For SIM_PAIR, the index
     * still carries the one-step shift made when the options were built.
     */
    public static Unit RingPositionControl$lambda$2$0(Function1 onChange, TrioZones.Part $part, boolean $isSimPair, int it) {
        onChange.invoke(new RingPositionUpdate($part, $isSimPair, it, (byte) 1));
        return Unit.INSTANCE;
    }

    /**
     * Restores the SIM_PAIR shift before storing: index 0 stores 1 and index 1 stores 2. Other
     * parts store the index as picked, where 0 is the leading native or hidden option.
     */
    public static Unit RingPositionControl$lambda$2$0$0(TrioZones.Part $part, boolean $isSimPair, int it,
            SettingsRepository repository) {
        repository.setRingPartPosition($part, $isSimPair ? it + 1 : it);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for RingPositionControl, rerun with $changed | 1.
     */
    public static Unit RingPositionControl$lambda$3(TrioZones.Part part, TrioSettings settings, Function1 onChange,
            int $changed, Composer composer, int changed) {
        RingPositionControl(part, settings, onChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * For signal-row parts, returns a one-element set holding the CENTRE option's index, which is
     * its ordinal plus one for the leading label. Every other part gets an empty set, so none of
     * its options is disabled.
     */
    private static final Set<Integer> middleBlocked(TrioZones.Part part) {
        if (TrioZones.isSignalRow(part)) {
            return Collections.singleton(TrioZones.Zone.CENTRE.ordinal() + 1);
        }
        return SetsKt.emptySet();
    }

    /**
     * Dropdown for one SIM card's position, with four fixed options: hidden, top, centre, bottom.
     * The selected index is the card's slot plus one, so slot 0 selects top and no slot selects
     * hidden. The centre option and the option where the other card sits are disabled. enabled
     * comes from the caller and has no default.
     */
    private static final void SignalCardPositionControl(TrioZones.Part part, TrioSettings settings, Function1 onChange,
            boolean enabled, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-888855409);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(part.ordinal()) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(settings) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(enabled) ? 2048 : 1024;
        }
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            int currentZoneCode = TrioZones.encodePart(part);
            TrioZones.Part sim1 = TrioZones.Part.SIM_1;
            // The other card is SIM_2 when part is SIM_1, and SIM_1 for any other part.
            int otherZoneCode = TrioZones.encodePart(part == sim1 ? TrioZones.Part.SIM_2 : sim1);
            int[][] ringZones = settings.ringZones;
            int slot = 0;
            int otherSlot = -1;
            while (true) {
                if (slot >= ringZones.length) {
                    slot = -1;
                    break;
                }
                if (ArraysKt.contains(ringZones[slot], currentZoneCode)) {
                    break;
                }
                slot++;
            }
            // A card found in no slot gives -1 + 1 = 0, the hidden option.
            int initialPosition = slot + 1;
            // This second search leaves otherSlot at -1 when the other card is in no slot, so
            // nothing extra is hidden.
            for (int index = 0; index < ringZones.length; index++) {
                if (ArraysKt.contains(ringZones[index], otherZoneCode)) {
                    otherSlot = index;
                    break;
                }
            }
            // the centre and the other card's position cannot be chosen
            ze1 builder = new ze1();
            builder.add(TrioZones.Zone.CENTRE.ordinal() + 1);
            // The other card's slot gets the same plus-one offset as initialPosition. Example:
            // SIM_2 in slot 0 disables option 1 (top) in the SIM_1 row.
            if (otherSlot >= 0) {
                otherSlot++;
                builder.add(otherSlot);
            }
            ap0 backing = builder.e;
            backing.b();
            ze1 hideOptions = backing.m <= 0 ? ze1.f : builder;
            int titleRes = part == TrioZones.Part.SIM_1 ? R.string.ring_position_sim_1 : R.string.ring_position_sim_2;
            // The options are fixed rather than taken from zonesFor, so option i stands for slot i
            // - 1 for i from 1 to 3.
            List options = CollectionsKt.listOf(new Integer[]{R.string.signal_hidden, R.string.drawing_hint_top,
                    R.string.drawing_hint_centre, R.string.drawing_hint_bottom});
            Boolean settingsEnabled = settings.enabled;
            Integer masterTitle = R.string.master_title;
            List gates = CollectionsKt.listOf(new Pair(settingsEnabled, masterTitle));
            // There is no isSimPair here, so only a new onChange (256) or a new part (4) rebuilds
            // the callback. The ChoiceCallback carries part with tag 13.
            boolean invalid = ($dirty & 0x380) == 256 | ($dirty & 0xe) == 4;
            Object onSelected = $composer2.rememberedValue();
            if (invalid || onSelected == Composer.Companion.getEmpty()) {
                onSelected = new ChoiceCallback(onChange, part, (byte) 13);
                $composer2.updateRememberedValue(onSelected);
            }
            // $dirty << 6 moves enabled's slot (bits 10-12, 0x1c00) into ContentChoice's enabled
            // slot 0x70000, and 0x180 marks the null summary slot. $default 0 means both enabled
            // and hideOptions are used as passed.
            ContentChoice(initialPosition, titleRes, null, options, gates, enabled, hideOptions, (Function1) onSelected,
                    $composer2, $dirty << 6 & 0x70000 | 0x180, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        m71 scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.d = new SimCardRestartOrSwitchRow(part, settings, onChange, enabled, $changed);
        }
    }

    /**
     * Forwards the picked index with the part. The setter passes the index straight to
     * setRingPartPosition, so the hidden option is sent as 0.
     */
    public static Unit SignalCardPositionControl$lambda$3$0(Function1 onChange, TrioZones.Part $part, int it) {
        onChange.invoke(new PickedValueUpdate($part, it, (byte) 1));
        return Unit.INSTANCE;
    }

    public static Unit SignalCardPositionControl$lambda$3$0$0(TrioZones.Part $part, int it,
            SettingsRepository repository) {
        repository.setRingPartPosition($part, it);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for SignalCardPositionControl. It passes enabled back as saved, with $changed
     * | 1.
     */
    public static Unit SignalCardPositionControl$lambda$4(TrioZones.Part part, TrioSettings settings, Function1 onChange,
            boolean enabled, int $changed, Composer composer, int changed) {
        SignalCardPositionControl(part, settings, onChange, enabled, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shared dropdown row. It resolves defaulted arguments, then draws its content inside
     * ContentGate. The content lambda uses a plain dropdown when no option is hidden, and an item
     * list with per-item enabled flags otherwise. The eight parameters take three-bit slots in
     * order, from selectedIndex in bits 1-3 to onSelected in bits 22-24 (0x1c00000).
     */
    private static final void ContentChoice(int selectedIndex, int titleRes, Integer summaryRes, List<Integer> options,
            List<Pair> gates, boolean enabled, Set<Integer> hiddenIndices, Function1 onSelected, Composer $composer, int $changed,
            int $default) {
        int $dirty = $changed;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-2035081274);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(selectedIndex) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(titleRes) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(summaryRes) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(options) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(gates) ? 16384 : 8192;
        }
        // Bit 0x20 of $default means enabled was left out. Its slot is marked 0x30000 without a
        // check, and true is used below. Bit 0x40 does the same for hiddenIndices, which then
        // becomes the empty set.
        int enabledDefault = $default & 0x20;
        if (enabledDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changed(enabled) ? 131072 : 65536;
        }
        int hiddenDefault = $default & 0x40;
        Set resolvedHidden = hiddenIndices;
        if (hiddenDefault != 0) {
            $dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(hiddenIndices) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(onSelected) ? 8388608 : 4194304;
        }
        boolean resolvedEnabled = enabled;
        // 0x492493 keeps bit 0 and the low bit of all eight slots. 4793490 is the sum of the
        // unchanged codes 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304.
        if ($composer2.shouldExecute($dirty & 1, (0x492493 & $dirty) != 4793490)) {
            if (enabledDefault != 0) {
                resolvedEnabled = true;
            }
            if (hiddenDefault != 0) {
                resolvedHidden = SetsKt.emptySet();
            }
            // The gates slot (0xe000) shifts down 12 bits into ContentGate's first slot. 0x30
            // fills the content slot, so ContentGate does not compare the lambda.
            ContentGate(gates, gp0.S(600065774, new ContentChoiceRow(resolvedHidden, options, selectedIndex, titleRes, summaryRes,
                    resolvedEnabled, gates, onSelected), $composer2), $composer2, $dirty >> 12 & 0xe | 0x30);
        } else {
            $composer2.skipToGroupEnd();
        }
        m71 scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved enabled and hidden values but also the
            // original $default, so on a rerun the defaulted ones are replaced again in the same
            // way.
            boolean finalEnabled = resolvedEnabled;
            Set finalHidden = resolvedHidden;
            scope.d = (composer, changed) -> ContentChoice$lambda$1(selectedIndex, titleRes, summaryRes, options,
                    gates, finalEnabled, finalHidden, onSelected, $changed, $default, (Composer) composer,
                    (Integer) changed);
        }
    }

    public static Unit ContentChoice$lambda$1(int selectedIndex, int titleRes, Integer summaryRes, List options,
            List gates, boolean enabled, Set hiddenIndices, Function1 onSelected, int $changed, int $default, Composer composer,
            int changed) {
        ContentChoice(selectedIndex, titleRes, summaryRes, options, gates, enabled, hiddenIndices, onSelected,
                composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Body drawn inside the gate. Labels are read from string resources on each run. With no
     * hidden indices, it hands labels, selectedIndex and onSelected straight to
     * GlassDropdownPreference. Otherwise it builds one DropdownItem per option, with its own
     * enabled and checked state and a remembered click action, and hands over a DropdownEntry
     * instead.
     */
    public static Unit ContentChoice$lambda$0(Set hiddenIndices, List options, int selectedIndex, int titleRes,
            Integer summaryRes, boolean enabled, List gates, Function1 onSelected, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // (changed & 3) != 2 is false only when bit 0 is clear and bit 1 is set. The earlier
        // output is then kept.
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (hiddenIndices.isEmpty()) {
                $composer.startReplaceGroup(905640790);
                $composer.startReplaceGroup(1137594728);
                ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                Iterator iterator = options.iterator();
                while (iterator.hasNext()) {
                    labels.add(StringResources_androidKt.stringResource(((Number) iterator.next()).intValue(), $composer, 0));
                }
                $composer.end(false);
                String title = StringResources_androidKt.stringResource(titleRes, $composer, 0);
                String summaryText;
                if (summaryRes == null) {
                    $composer.startReplaceGroup(905851961);
                    $composer.end(false);
                    summaryText = null;
                } else {
                    $composer.startReplaceGroup(905851962);
                    summaryText = StringResources_androidKt.stringResource(summaryRes.intValue(), $composer, 0);
                    $composer.end(false);
                }
                PaddingValues settingsItemMargin = SettingsScreenKt.getSettingsItemMargin();
                // usable only when enabled and every gate is open
                boolean requirementsMet = false;
                // The row is usable only if enabled is true and every gate's first value is true.
                // With enabled true and an empty gate list, the result is true.
                if (enabled) {
                    requirementsMet = true;
                    for (Object gate : gates) {
                        if (!(Boolean) ((Pair) gate).getFirst()) {
                            requirementsMet = false;
                            break;
                        }
                    }
                }
                GlassDropdownKt.GlassDropdownPreference(labels, selectedIndex, title, summaryText, settingsItemMargin,
                        requirementsMet, onSelected, $composer, 24576, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(906105201);
                $composer.startReplaceGroup(1137611043);
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                Iterator iterator = options.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object option = iterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after counting past Int.MAX_VALUE options, and
                    // then the call throws instead of going on.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String label = StringResources_androidKt.stringResource(((Number) option).intValue(), $composer, 0);
                    // A hidden index still appears in the list, but as a disabled item. Example:
                    // hiddenIndices {2} with three options disables the third, and it can still
                    // show as checked if selectedIndex is 2.
                    boolean itemEnabled = !hiddenIndices.contains(index);
                    boolean checked = index == selectedIndex;
                    // Each item's click action is remembered in its own slot inside the loop. It
                    // is rebuilt when onSelected or that item's index reports a change.
                    boolean invalid = $composer.changed(onSelected) | $composer.changed(index);
                    Object onClick = $composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new OptionClickAction(onSelected, index, (byte) 0);
                        $composer.updateRememberedValue(onClick);
                    }
                    items.add(new DropdownItem(label, itemEnabled, checked, (Function0) onClick, 112));
                    index = nextIndex;
                }
                $composer.end(false);
                // dropdownEnabled repeats the requirementsMet test, so the entry itself and the
                // preference row turn off together.
                boolean dropdownEnabled = false;
                if (enabled) {
                    dropdownEnabled = true;
                    for (Object gate : gates) {
                        if (!(Boolean) ((Pair) gate).getFirst()) {
                            dropdownEnabled = false;
                            break;
                        }
                    }
                }
                DropdownEntry dropdown = new DropdownEntry(items, dropdownEnabled);
                String title = StringResources_androidKt.stringResource(titleRes, $composer, 0);
                String summaryText;
                if (summaryRes == null) {
                    $composer.startReplaceGroup(906862809);
                    $composer.end(false);
                    summaryText = null;
                } else {
                    $composer.startReplaceGroup(906862810);
                    summaryText = StringResources_androidKt.stringResource(summaryRes.intValue(), $composer, 0);
                    $composer.end(false);
                }
                PaddingValues settingsItemMargin = SettingsScreenKt.getSettingsItemMargin();
                boolean requirementsMet = false;
                if (enabled) {
                    requirementsMet = true;
                    for (Object gate : gates) {
                        if (!(Boolean) ((Pair) gate).getFirst()) {
                            requirementsMet = false;
                            break;
                        }
                    }
                }
                // On this path the selection and click handling travel inside the DropdownEntry,
                // so no selectedIndex or onSelected is passed directly.
                GlassDropdownKt.GlassDropdownPreference(dropdown, title, summaryText, null, settingsItemMargin,
                        requirementsMet, $composer, 24576, 8);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the clicked index unchanged to onSelected, the same value the plain path reports for
     * that option.
     */
    public static Unit ContentChoice$lambda$0$3$0$0(Function1 onSelected, int it) {
        onSelected.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Shared switch row. It draws a labelled toggle inside ContentGate and reports new checked
     * states to onChecked. Unlike ContentChoice, it has no enabled parameter, so only the gates
     * decide whether it can be used.
     */
    private static final void ContentToggle(boolean checked, int labelRes, Integer summaryRes, List<Pair> gates,
            Function1 onChecked, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(899654860);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(checked) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(labelRes) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(summaryRes) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(gates) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onChecked) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of the five slots. 9362 = 2 + 16 + 128 + 1024 + 8192
        // means all five read unchanged.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // The gates slot here is the fourth (0x1c00), so it shifts down 9 bits into
            // ContentGate's first slot. 0x30 again fills the content slot.
            ContentGate(gates, gp0.S(-420086620, new SimCardRestartOrSwitchRow(labelRes, summaryRes, gates, checked, onChecked), $composer2),
                    $composer2, $dirty >> 9 & 0xe | 0x30);
        } else {
            $composer2.skipToGroupEnd();
        }
        m71 scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentToggleRestart(checked, labelRes, summaryRes, gates, onChecked, $changed);
        }
    }

    /**
     * Toggle body. It resolves the label and the optional summary, then enables the switch only if
     * every gate's first value is true. The master toggle passes an empty list, so the loop never
     * runs and it stays usable.
     */
    public static Unit ContentToggle$lambda$0(int labelRes, Integer summaryRes, List gates, boolean checked,
            Function1 onChecked, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String label = StringResources_androidKt.stringResource(labelRes, $composer, 0);
            String summaryText;
            if (summaryRes == null) {
                $composer.startReplaceGroup(734339843);
                $composer.end(false);
                summaryText = null;
            } else {
                $composer.startReplaceGroup(734339844);
                summaryText = StringResources_androidKt.stringResource(summaryRes.intValue(), $composer, 0);
                $composer.end(false);
            }
            PaddingValues settingsItemMargin = SettingsScreenKt.getSettingsItemMargin();
            // usable only when every gate is open
            boolean requirementsMet = true;
            for (Object gate : gates) {
                if (!(Boolean) ((Pair) gate).getFirst()) {
                    requirementsMet = false;
                    break;
                }
            }
            yl1.a(checked, onChecked, label, summaryText, settingsItemMargin, requirementsMet, $composer, 6104);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ContentToggle, rerun with the saved arguments and $changed | 1.
     */
    public static Unit ContentToggle$lambda$1(boolean checked, int labelRes, Integer summaryRes, List gates,
            Function1 onChecked, int $changed, Composer composer, int changed) {
        ContentToggle(checked, labelRes, summaryRes, gates, onChecked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Wraps a row's content with a hint. When a gate is closed, the hint is built from the first
     * closed gate in list order, so earlier gates, such as the master one, take precedence.
     */
    private static final void ContentGate(List<Pair> gates, Function2 content, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1460132271);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(gates) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 32 : 16;
        }
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // the first closed gate explains why the control is disabled
            Pair blocker = null;
            for (Pair gate : gates) {
                if (!(Boolean) gate.getFirst()) {
                    blocker = gate;
                    break;
                }
            }
            String note = null;
            // The two branches open replace groups with different keys, so moving between the
            // blocked and open states swaps the group that holds the hint's string lookups.
            if (blocker == null) {
                $composer2.startReplaceGroup(-628115763);
            } else {
                $composer2.startReplaceGroup(-628115762);
                // Each gate pairs a Boolean (first) with a string resource (second). The hint is gate_hint
                // formatted with that title.
                note = StringResources_androidKt.stringResource(R.string.gate_hint, new Object[]{StringResources_androidKt.stringResource(((Number) blocker.getSecond()).intValue(), $composer2, 0)},
                        $composer2, 0);
            }
            $composer2.end(false);
            // With no blocker, this passes an empty string and false. With a blocker, it passes
            // the formatted hint and true. The content slot 0x70, shifted left 18 bits, becomes
            // 0x1c00000 in the flags given to this call.
            gp0.q(note == null ? "" : note, null, null, note != null, 0, 0L, 0L, content, $composer2,
                    $dirty << 18 & 0x1c00000);
        } else {
            $composer2.skipToGroupEnd();
        }
        m71 scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentGateRestart((byte) 3, $changed, gates, content);
        }
    }

    /**
     * Restart entry for ContentGate, rerun with $changed | 1.
     */
    public static Unit ContentGate$lambda$2(List gates, Function2 content, int $changed, Composer composer, int changed) {
        ContentGate(gates, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lists the controls one settings part shows for the current settings: entries owned by part,
     * minus Enabled and Style, filtered by the appearance. signalInRing needs slotted signals that
     * are not drawn out of the ring, and paired additionally needs ring part 9. When paired is
     * true, the SIM pair controls show and Sim1 and Sim2 are hidden. When signals are in the ring
     * but not paired, the reverse holds.
     */
    public static final List<ContentControl> contentControlsFor(TrioSettingsPart part, TrioSettings current) {
        TrioAppearance appearance = TrioAppearance.of(current);
        boolean signalInRing = appearance.slotted && !appearance.signalOutOfRing;
        boolean paired = signalInRing && appearance.hasRingPart(9);
        Iterable entries = ContentControl.getEntries();
        ArrayList visibleControls = new ArrayList<>();
        for (Object entry : entries) {
            ContentControl control = (ContentControl) entry;
            // Enabled and Style are left out here for every part, so this list never yields the
            // master or style row.
            if (control.getOwner() == part
                    && !CollectionsKt.listOf(new ContentControl[]{ContentControl.Enabled, ContentControl.Style}).contains(control)) {
                boolean visible;
                switch (control) {
                    case CapsuleColumns:
                        visible = appearance.capsule;
                        break;
                    case SplitMode:
                        visible = appearance.ring;
                        break;
                    case SplitLink:
                    case SplitCap:
                        // SplitLink and SplitCap appear only in ring mode with splitMode 1.
                        // SplitMode itself needs only ring mode.
                        visible = appearance.ring && appearance.splitMode == 1;
                        break;
                    case ChargeFlowDirection:
                        visible = current.chargeFlow;
                        break;
                    case SignalLayout:
                        visible = signalInRing;
                        break;
                    case SimPair:
                    case PairSim1:
                    case PairSim2:
                    case PairShape:
                    case PairMirror:
                    case PairReverse:
                    case PairSingle:
                        visible = paired;
                        break;
                    case Sim1:
                    case Sim2:
                        visible = signalInRing && !paired;
                        break;
                    case Stacked:
                        visible = appearance.signalOutOfRing;
                        break;
                    case DataSim:
                        // DataSim appears for stacked out-of-ring signals, or whenever ring part 2
                        // is present, because && binds before ||.
                        visible = appearance.signalOutOfRing && appearance.stackedSignal
                                || appearance.hasRingPart(2);
                        break;
                    default:
                        visible = true;
                        break;
                }
                if (visible) {
                    visibleControls.add(entry);
                }
            }
        }
        // Kotlin's sortedWith is stable. For parts other than Mobile, where every rank is 0, the
        // entries therefore keep their declared order.
        return CollectionsKt.sortedWith(visibleControls, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                ContentControl firstControl = (ContentControl) first;
                TrioSettingsPart mobile = TrioSettingsPart.Mobile;
                // mobile controls follow a fixed order; other parts keep their entry order
                Comparable firstRank = part != mobile ? 0
                        : CollectionsKt.listOf(new ContentControl[]{ContentControl.Mobile, ContentControl.Stacked,
                        ContentControl.SignalLayout, ContentControl.SimPair, ContentControl.Sim1, ContentControl.Sim2,
                        ContentControl.PairSim1, ContentControl.PairSim2, ContentControl.DataSim,
                        ContentControl.PairShape, ContentControl.PairMirror, ContentControl.PairReverse,
                        ContentControl.PairSingle}).indexOf(firstControl);
                ContentControl secondControl = (ContentControl) second;
                return firstRank.compareTo(part == mobile
                        ? CollectionsKt.listOf(new ContentControl[]{ContentControl.Mobile, ContentControl.Stacked,
                        ContentControl.SignalLayout, ContentControl.SimPair, ContentControl.Sim1, ContentControl.Sim2,
                        ContentControl.PairSim1, ContentControl.PairSim2, ContentControl.DataSim,
                        ContentControl.PairShape, ContentControl.PairMirror, ContentControl.PairReverse,
                        ContentControl.PairSingle}).indexOf(secondControl) : 0);
            }
        });
    }
}

package io.github.aldemex.hyperduo.ui

import androidx.compose.foundation.lazy.LazyListScope
import io.github.aldemex.hyperduo.Prefs
import io.github.aldemex.hyperduo.R
import io.github.aldemex.hyperduo.TrioAppearance
import io.github.aldemex.hyperduo.TrioPreviewView
import io.github.aldemex.hyperduo.TrioSettings
import io.github.aldemex.hyperduo.TrioZones

// Slot levels shown when the preview scene supplies none.
private val PREVIEW_SLOTS = intArrayOf(2, 4)

private val PreviewScene.previewSlots: IntArray
    get() = slotLevels ?: PREVIEW_SLOTS

/** The parts the drawing page lists; the clock is appended for trio styles 0 and 2. */
fun partsForPage(settings: TrioSettings): List<TrioSettingsPart> = buildList {
    // The style is normalised before the check, so out-of-range stored values still resolve to a
    // known style.
    val style = Prefs.normalizeTrioStyle(settings.trioStyle)
    add(TrioSettingsPart.Appearance)
    add(TrioSettingsPart.Battery)
    add(TrioSettingsPart.Wifi)
    add(TrioSettingsPart.Mobile)
    add(TrioSettingsPart.Value)
    add(TrioSettingsPart.Bolt)
    add(TrioSettingsPart.Readouts)
    if (style == 0 || style == 2) {
        add(TrioSettingsPart.Clock)
    }
}

fun LazyListScope.drawingTab(
    settings: TrioSettings,
    onSettingsChange: (TrioSettings) -> Unit,
    onEditPart: (TrioSettingsPart) -> Unit,
    onReset: () -> Unit,
    onSize: (TrioSettings) -> Unit,
) {
    item {
        DrawingEditorCard(settings, onSettingsChange, onEditPart, onReset, onSize)
    }
}

private fun applyPreviewState(
    view: TrioPreviewView,
    settings: TrioSettings,
    scene: PreviewScene,
    dark: Boolean,
    highlightColors: Int = 0,
    outTypeOnly: Boolean = false,
    outSignalOnly: Boolean = false,
    highlight: TrioZones.Zone? = null,
) {
    // A zero value means keep the view's current highlight colours, so zero itself can never be
    // applied as a colour.
    if (highlightColors != 0) {
        view.setHighlightColors(highlightColors)
    }
    view.setSettings(settings)
    view.setOutTypeOnly(outTypeOnly)
    view.setOutSignalOnly(outSignalOnly)
    view.setHighlight(highlight)
    view.setPreviewBackground(if (dark) 0xFF1C1B1F.toInt() else 0xFFF2F2F7.toInt())
    view.setForeground(if (dark) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())
    // Slot levels come from the scene, or PREVIEW_SLOTS when the scene has none; the other
    // non-scene arguments are fixed for every preview.
    view.setState(
        scene.level, scene.charging, scene.quickCharging, scene.powerSave,
        scene.low, scene.wifiLevel, 4, scene.previewSlots, "5GA",
    )
    view.setChargingPaused(scene.chargingPaused)
    view.setChargingSpeed(scene.chargingSpeed)
}

// Slot layouts are written as a whole; otherwise only the flags that changed are saved.
private fun applyZoneAssignment(
    settings: TrioSettings,
    repository: SettingsRepository,
    previous: TrioSettings,
) {
    // A slot layout is saved as one assignment and returns early, so flag changes made alongside
    // it are not written separately.
    if (TrioZones.hasSlots(settings)) {
        repository.applyRingAssignment(settings)
        return
    }
    // Each flag is written only when it differs from the previous settings, so unchanged values
    // cause no repository writes.
    if (settings.showWifi != previous.showWifi) {
        repository.setShowWifi(settings.showWifi)
    }
    if (settings.showMobile != previous.showMobile) {
        repository.setShowMobile(settings.showMobile)
    }
    if (settings.showValue != previous.showValue) {
        repository.setShowValue(settings.showValue)
    }
    if (settings.showBolt != previous.showBolt) {
        repository.setShowBolt(settings.showBolt)
    }
    if (settings.dualSim != previous.dualSim) {
        repository.setDualSim(settings.dualSim)
    }
    if (settings.valueCentred != previous.valueCentred) {
        repository.setValueCentred(settings.valueCentred)
    }
    if (settings.mobileTypeMode != previous.mobileTypeMode) {
        repository.setMobileTypeMode(settings.mobileTypeMode)
    }
}

private fun drawingPartLabel(part: TrioSettingsPart): Int = when (part) {
    TrioSettingsPart.Appearance -> R.string.drawing_part_appearance
    TrioSettingsPart.Readouts -> R.string.drawing_part_readouts
    TrioSettingsPart.Wifi -> R.string.show_wifi_title
    else -> part.part?.occupantLabelRes() ?: part.labelRes
}

private fun TrioZones.Part?.occupantLabelRes(): Int = when (this) {
    null -> R.string.drawing_occupant_none
    TrioZones.Part.WIFI -> R.string.drawing_occupant_wifi
    TrioZones.Part.MOBILE -> R.string.drawing_occupant_mobile
    TrioZones.Part.VALUE -> R.string.drawing_occupant_value
    TrioZones.Part.BOLT -> R.string.drawing_occupant_bolt
    TrioZones.Part.TYPE -> R.string.drawing_occupant_type
    TrioZones.Part.SIM_1 -> R.string.drawing_occupant_sim_1
    TrioZones.Part.SIM_2 -> R.string.drawing_occupant_sim_2
    TrioZones.Part.SIM_PAIR -> R.string.sim_pair_title
    TrioZones.Part.CLOCK -> R.string.drawing_occupant_clock
    TrioZones.Part.MEMORY -> R.string.drawing_occupant_memory
}

private fun partSummaryRes(part: TrioZones.Part): Int = when (part) {
    TrioZones.Part.WIFI -> R.string.show_wifi_summary
    TrioZones.Part.MOBILE -> R.string.show_mobile_summary
    TrioZones.Part.VALUE -> R.string.show_value_summary
    TrioZones.Part.BOLT -> R.string.show_bolt_summary
    TrioZones.Part.TYPE -> R.string.show_mobile_type_summary
    TrioZones.Part.SIM_1 -> R.string.show_sim_1_summary
    TrioZones.Part.SIM_2 -> R.string.show_sim_2_summary
    TrioZones.Part.SIM_PAIR -> R.string.sim_pair_summary
    TrioZones.Part.CLOCK -> R.string.show_clock_summary
    TrioZones.Part.MEMORY -> R.string.show_memory_summary
}

// Returns a copy with the two entries exchanged; out-of-range indices leave the copy unchanged.
private fun IntArray.swapped(first: Int, second: Int): IntArray {
    // The copy leaves the receiver untouched, so callers can compare the old and new arrays.
    val result = copyOf(size)
    if (first >= 0 && first < result.size && second >= 0 && second < result.size) {
        val tmp = result[first]
        result[first] = result[second]
        result[second] = tmp
    }
    return result
}

/**
 * Any code other than 1, 2 or 3, including 0, yields null.
 */
private fun trioSettingsPartFor(code: Int): TrioSettingsPart? = when (code) {
    1 -> TrioSettingsPart.Mobile
    2 -> TrioSettingsPart.Readouts
    3 -> TrioSettingsPart.Type
    else -> null
}

private fun zoneLabelRes(zone: TrioZones.Zone, appearance: TrioAppearance): Int = when (zone) {
    TrioZones.Zone.TOP -> R.string.drawing_hint_top
    // A capsule appearance labels its CENTRE zone as the right-hand hint.
    TrioZones.Zone.CENTRE -> if (appearance.capsule) R.string.drawing_hint_right else R.string.drawing_hint_centre
    TrioZones.Zone.BOTTOM -> R.string.drawing_hint_bottom
    TrioZones.Zone.MIDDLE -> R.string.drawing_hint_centre
    TrioZones.Zone.LEFT -> R.string.drawing_hint_left
}

private fun zonesFor(appearance: TrioAppearance): List<TrioZones.Zone> =
    TrioZones.zonesFor(appearance).toList()

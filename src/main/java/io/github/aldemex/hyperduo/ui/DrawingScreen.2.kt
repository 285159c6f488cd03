package io.github.aldemex.hyperduo.ui

import android.content.res.Configuration
import io.github.aldemex.hyperduo.R
import io.github.aldemex.hyperduo.TrioAppearance
import io.github.aldemex.hyperduo.TrioSettings
import io.github.aldemex.hyperduo.TrioZones
import unnamed.ab
import unnamed.c
import unnamed.c4
import unnamed.d70
import unnamed.db0
import unnamed.du1
import unnamed.eb0
import unnamed.er
import unnamed.f4
import unnamed.fl
import unnamed.fl1
import unnamed.g3
import unnamed.gr0
import unnamed.h01
import unnamed.h5
import unnamed.hp
import unnamed.i5
import unnamed.ie0
import unnamed.im1
import unnamed.j01
import unnamed.j5
import unnamed.j60
import unnamed.je0
import unnamed.ji0
import unnamed.jp
import unnamed.jt0
import unnamed.jv1
import unnamed.kk0
import unnamed.ko
import unnamed.m
import unnamed.n60
import unnamed.nm
import unnamed.ny
import unnamed.o60
import unnamed.pe
import unnamed.pq1
import unnamed.pr
import unnamed.qk
import unnamed.qq1
import unnamed.rk
import unnamed.sk0
import unnamed.sm
import unnamed.th1
import unnamed.tm
import unnamed.um
import unnamed.uy
import unnamed.vm
import unnamed.wa
import unnamed.wn1
import unnamed.wy
import unnamed.x02
import unnamed.x7
import unnamed.xm
import unnamed.y2
import unnamed.y50

private val DrawingItemMargin: h01 = j01(18.0f, 16.0f, 18.0f, 16.0f)

// Style, state, theme, glyph and size section of the editor card.
private fun drawingSection(
    settings: TrioSettings,
    enabled: Boolean,
    editAppearance: j60,
    edit: j60,
    sceneState: jt0,
    themeState: jt0,
    onGlyphChange: j60,
    appearance: TrioAppearance,
    signalLevel: Int,
    placementState: jt0,
    highlightState: jt0,
    assignState: jt0,
    openPartState: jt0,
    scope: xm,
    parentComposer: jp,
    changed: Int
): jv1 {
    // The body runs unless the 0x11 bits of changed equal exactly 16. composer.O receives bit 0
    // together with this flag.
    val shouldRun = (changed and 0x11) != 16
    val composer = parentComposer as d70
    if (composer.O(changed and 1, shouldRun)) {
        val scene = getScene(sceneState)
        val editChanged = composer.f(edit)
        var onStyleSelected = composer.L()
        val empty = hp.a
        // hp.a marks an empty slot. The callback is rebuilt only on first composition or when edit
        // changes, so recompositions reuse the same instance.
        if (editChanged || onStyleSelected === empty) {
            onStyleSelected = c(edit, placementState, 16.toByte())
            composer.h0(onStyleSelected)
        }
        DrawingStyleSelector(settings, scene, enabled, editAppearance, onStyleSelected as j60, composer, 0)
        val stateTitle = im1.g(R.string.drawing_state_title, composer)
        val typography = qq1.a
        wn1.a(stateTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as pq1).d(), composer, 0, 0, 131070)
        val currentScene = getScene(sceneState)
        val sceneChanged = composer.f(sceneState)
        var onSceneSelected = composer.L()
        if (sceneChanged || onSceneSelected === empty) {
            onSceneSelected = g(sceneState, 0.toByte())
            composer.h0(onSceneSelected)
        }
        val base = gr0.a
        SceneSelector(currentScene, onSceneSelected as j60, je0.b0(th1.b(base, 1.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13), composer, 384, 0)
        val themeRowModifier = je0.b0(th1.b(base, 1.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13)
        val themeSpacing = ab(8.0f, wa(0.toByte()))
        val themeChanged = composer.f(themeState)
        var themeContent = composer.L()
        if (themeChanged || themeContent === empty) {
            themeContent = fl(themeState, 4.toByte())
            composer.h0(themeContent)
        }
        pr.g(themeRowModifier, null, null, themeSpacing, null, null, false, null, themeContent as j60, composer, 24582, 494)
        val glyphScene = getScene(sceneState)
        val highlightedZone = getHighlightedZone(highlightState)
        var onZoneHighlighted = composer.L()
        // This lambda is built once with no key, so it keeps the highlightState it first captured.
        if (onZoneHighlighted === empty) {
            onZoneHighlighted = fl(highlightState, 5.toByte())
            composer.h0(onZoneHighlighted)
        }
        val onHighlight = onZoneHighlighted as j60
        // Only appearance, sceneState and signalLevel are keys. assignState and openPartState stay
        // as first captured until one of those keys changes.
        val tapKeysChanged = composer.h(appearance) or composer.f(sceneState) or composer.d(signalLevel)
        var onZoneTapped = composer.L()
        if (tapKeysChanged || onZoneTapped === empty) {
            onZoneTapped = vm(appearance, signalLevel, sceneState, assignState, openPartState)
            composer.h0(onZoneTapped)
        }
        val onTap = onZoneTapped as j60
        var onBattery = composer.L()
        if (onBattery === empty) {
            onBattery = pe(openPartState, 8.toByte())
            composer.h0(onBattery)
        }
        DrawingGlyph(settings, glyphScene, enabled, highlightedZone, onHighlight, onGlyphChange, onTap, onBattery as y50,
            je0.b0(th1.b(base, 1.0f), 0.0f, 14.0f, 0.0f, 0.0f, 13), composer, 113467392, 0)
        DrawingSizeControls(settings, getScene(sceneState), enabled, edit, composer, 0)
        // Both branches open and close a group, the empty one too, so the X and p calls stay
        // paired whichever branch runs.
        if (!appearance.glyph) {
            composer.X(-774631397)
            val masterOff = im1.g(R.string.drawing_master_off, composer)
            val bodyStyle = (composer.j(typography) as pq1).c()
            val color = (composer.j(tm.a) as sm).h()
            wn1.a(masterOff, je0.b0(base, 0.0f, 10.0f, 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                composer, 48, 0, 131064)
            composer.p(false)
        } else {
            composer.X(-774334975)
            composer.p(false)
        }
    } else {
        io.github.aldemex.hyperduo.R()
    }
    return jv1.a
}

private fun onStyleSelected(edit: j60, placementState: jt0, style: Int): jv1 {
    // The placement selection is cleared first, so PlacementFeedback, which shows only for a
    // non-null placement, disappears after a style change.
    setPlacement(placementState, null)
    edit.invoke(c4(style, 18.toByte()))
    return jv1.a
}

private fun applyTrioStyle(style: Int, repository: SettingsRepository): jv1 {
    repository.setTrioStyle(style)
    return jv1.a
}

private fun onSceneSelected(sceneState: jt0, scene: PreviewScene): jv1 {
    setScene(sceneState, scene)
    return jv1.a
}

// Lazy row items for the system, light and dark theme choices, keyed by their index.
private fun themeItems(themeState: jt0, scope: sk0): jv1 {
    val themes = ie0.A(arrayOf(R.string.drawing_theme_system, R.string.drawing_theme_light,
        R.string.drawing_theme_dark))
    val indexedThemes = qk.l0(eb0(g3(themes, 5.toByte())))
    val key = nm(19.toByte())
    val contentType = `DrawingScreenKt$DrawingEditorCard$lambda$36$1$2$0$$inlined$items$default$1`.INSTANCE
    val count = indexedThemes.size
    val keyFactory = `DrawingScreenKt$DrawingEditorCard$lambda$36$1$2$0$$inlined$items$default$2`(key, indexedThemes)
    val typeFactory = `DrawingScreenKt$DrawingEditorCard$lambda$36$1$2$0$$inlined$items$default$3`(contentType, indexedThemes)
    val itemContent = `DrawingScreenKt$DrawingEditorCard$lambda$36$1$2$0$$inlined$items$default$4`(indexedThemes, themeState)
    val content = ko(802480018, true, itemContent)
    (scope as kk0).b(count, keyFactory, typeFactory, content)
    return jv1.a
}

private fun themeItemKey(item: db0): Any? {
    return item.a
}

private fun onZoneHighlighted(highlightState: jt0, zone: TrioZones.Zone?): jv1 {
    setHighlightedZone(highlightState, zone)
    return jv1.a
}

// Opens the part shown in a tapped zone, or starts assigning one to an empty zone.
private fun onZoneTapped(appearance: TrioAppearance, signalLevel: Int, sceneState: jt0, assignState: jt0,
                         openPartState: jt0, zone: TrioZones.Zone): jv1 {
    // A null occupant means nothing currently fills the zone, so the tap starts assignment instead
    // of opening a part.
    val part = TrioZones.occupant(zone, appearance, getScene(sceneState).level,
        getScene(sceneState).charging, getScene(sceneState).wifiLevel, "5GA",
        signalLevel)
    if (part == null) {
        setAssignZone(assignState, zone)
    } else {
        setOpenPart(openPartState, TrioSettingsPart.of(part))
    }
    return jv1.a
}

private fun openBatteryPart(openPartState: jt0): jv1 {
    setOpenPart(openPartState, TrioSettingsPart.Battery)
    return jv1.a
}

private fun structureSection(openPartState: jt0, scope: xm, parentComposer: jp, changed: Int): jv1 {
    val shouldRun = (changed and 0x11) != 16
    val composer = parentComposer as d70
    if (composer.O(changed and 1, shouldRun)) {
        val title = im1.g(R.string.structure_title, composer)
        val summary = im1.g(R.string.capsule_container_summary, composer)
        val margin = DrawingItemMargin
        var onClick = composer.L()
        if (onClick === hp.a) {
            onClick = pe(openPartState, 4.toByte())
            composer.h0(onClick)
        }
        x02.b(title, summary, null, null, null, margin, onClick as y50, false, composer, 905969664, 0, 3318)
    } else {
        io.github.aldemex.hyperduo.R()
    }
    return jv1.a
}

private fun openStructurePart(openPartState: jt0): jv1 {
    setOpenPart(openPartState, TrioSettingsPart.Structure)
    return jv1.a
}

// Ring zone picker with the priority list of the selected zone.
private fun prioritySection(appearance: TrioAppearance, signalLevel: Int, ringZoneState: jt0, highlightState: jt0,
                            sceneState: jt0, onPriorityMove: o60, openPartState: jt0, placementState: jt0,
                            assignState: jt0, scope: xm, parentComposer: jp, changed: Int): jv1 {
    val shouldRun = (changed and 0x11) != 16
    val composer = parentComposer as d70
    if (composer.O(changed and 1, shouldRun)) {
        val zones: List<TrioZones.Zone> = zonesFor(appearance)
        composer.X(-372608960)
        val labels = ArrayList<String>(rk.S(zones, 10))
        for (zone in zones) {
            labels.add(im1.g(zoneLabelRes(zone, appearance), composer))
        }
        composer.p(false)
        val zoneIndex = zones.indexOf(getRingZone(ringZoneState))
        // When the stored ring zone is not among the zones this appearance offers, indexOf gives
        // -1 and the picker highlights the first label instead.
        val selectedIndex = if (zoneIndex < 0) 0 else zoneIndex
        val zonesChanged = composer.h(zones)
        var onRingZoneSelected = composer.L()
        val empty = hp.a
        if (zonesChanged || onRingZoneSelected === empty) {
            onRingZoneSelected = x7(zones, ringZoneState, highlightState, 5.toByte())
            composer.h0(onRingZoneSelected)
        }
        val onSelected = onRingZoneSelected as j60
        val base = gr0.a
        h5.i(labels, selectedIndex, onSelected, je0.b0(th1.b(base, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7), null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            null, composer, 3072)
        // Priorities are looked up by the ring zone's ordinal, so ringZones needs an entry for
        // every Zone ordinal. This uses the stored ring zone, not the clamped selectedIndex.
        val priorities = appearance.ringZones[getRingZone(ringZoneState).ordinal]
        if (appearance.signalOutOfRing) {
            composer.X(1335324425)
            SignalOutOfRingNotice(composer, 0)
            composer.p(false)
        } else {
            composer.X(1335377280)
            composer.p(false)
        }
        // The occupant must be computed with the same scene values and the fixed "5GA" label as
        // onZoneTapped, or the row marked as occupying could differ from the part a tap opens.
        val occupant = TrioZones.occupant(getRingZone(ringZoneState), appearance,
            getScene(sceneState).level, getScene(sceneState).charging,
            getScene(sceneState).wifiLevel, "5GA", signalLevel)
        val columnModifier = je0.b0(th1.b(base, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13)
        val measurePolicy = um.a(je0.g, y2.r, composer, 0)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = ie0.D(composer, columnModifier)
        composer.a0()
        if (composer.S) {
            composer.k(ji0.W)
        } else {
            composer.k0()
        }
        fl1.j(composer, y2.A, measurePolicy)
        fl1.j(composer, y2.z, localMap)
        fl1.j(composer, y2.B, compositeKeyHash)
        fl1.f(composer)
        fl1.j(composer, y2.y, materialized)
        // With no priorities the summary is shown and the loop below draws nothing.
        if (priorities.size == 0) {
            composer.X(-482313813)
            val emptySummary = im1.g(R.string.drawing_priority_empty_summary, composer)
            val bodyStyle = (composer.j(qq1.a) as pq1).c()
            val color = (composer.j(tm.a) as sm).h()
            wn1.a(emptySummary, je0.Z(base, 18.0f, 14.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0,
                131064)
            composer.p(false)
        } else {
            composer.X(-481958646)
            composer.p(false)
        }
        composer.X(1231380450)
        var index = 0
        // The index advances for every code, including ones decodePart cannot read, so row
        // indices, lastIndex and the moves sent to onPriorityMove all count positions in the raw
        // priorities array. For codes [a, unreadable, c], rows appear at 0 and 2 and lastIndex is
        // 2.
        for (code in priorities) {
            val next = index + 1
            val part = TrioZones.decodePart(code)
            if (part != null) {
                val lastIndex = priorities.size - 1
                val occupying = part == occupant
                val moveChanged = composer.f(onPriorityMove)
                var onMove = composer.L()
                if (moveChanged || onMove === empty) {
                    onMove = j5(onPriorityMove, ringZoneState, 4.toByte())
                    composer.h0(onMove)
                }
                val onMoveRow = onMove as n60
                // This lambda captures index, so index is part of its key. The move lambda above
                // captures no index and is keyed only by onPriorityMove.
                val toTopChanged = composer.f(onPriorityMove) or composer.d(index)
                var onToTop = composer.L()
                if (toTopChanged || onToTop === empty) {
                    onToTop = wy(onPriorityMove, index, ringZoneState)
                    composer.h0(onToTop)
                }
                val onToTopRow = onToTop as y50
                val partChanged = composer.d(part.ordinal)
                var onOpen = composer.L()
                if (partChanged || onOpen === empty) {
                    onOpen = f4(part, openPartState, 8.toByte())
                    composer.h0(onOpen)
                }
                PriorityPreferenceRow(index, part, lastIndex, occupying, onMoveRow, onToTopRow, onOpen as y50, composer, 0)
            }
            index = next
        }
        // The first call closes the group around the rows. The second closes the column node
        // opened before the header.
        composer.p(false)
        composer.p(true)
        val selection = getPlacement(placementState)
        if (selection == null) {
            composer.X(1336897209)
            composer.p(false)
        } else {
            composer.X(1336897210)
            PlacementFeedback(selection, appearance, getScene(sceneState), signalLevel, composer, 0)
            composer.p(false)
        }
        var onAssign = composer.L()
        // This callback is built once with no key and reads the ring zone only when pressed.
        if (onAssign === empty) {
            onAssign = ny(ringZoneState, assignState, 1.toByte())
            composer.h0(onAssign)
        }
        je0.H(onAssign as y50, je0.b0(th1.b(base, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, 0.0f, 0.0f, 0.0f, null, null,
            null, `ComposableSingletons$DrawingScreenKt`.INSTANCE.`getLambda$_1982893520$app`(), composer, 54, 1020)
    } else {
        io.github.aldemex.hyperduo.R()
    }
    return jv1.a
}

private fun onRingZoneSelected(zones: List<*>, ringZoneState: jt0, highlightState: jt0, index: Int): jv1 {
    // The index must lie within zones, or get throws.
    setRingZone(ringZoneState, zones.get(index) as TrioZones.Zone)
    // The highlight is dropped so a zone highlighted under the previous ring zone does not carry
    // over.
    setHighlightedZone(highlightState, null)
    return jv1.a
}

private fun onPriorityMoved(onPriorityMove: o60, ringZoneState: jt0, from: Int, to: Int): jv1 {
    // The ring zone is read when the move fires, not when the lambda was built, so the move always
    // targets the zone selected at that moment.
    onPriorityMove.invoke(getRingZone(ringZoneState), from, to)
    return jv1.a
}

private fun onPriorityToTop(onPriorityMove: o60, index: Int, ringZoneState: jt0): jv1 {
    // Moving to the top is a move from index to position 0 in the same ring zone's list.
    onPriorityMove.invoke(getRingZone(ringZoneState), index, 0)
    return jv1.a
}

private fun openPriorityPart(part: TrioZones.Part, openPartState: jt0): jv1 {
    val settingsPart = TrioSettingsPart.of(part)
    // Parts with no matching settings page are ignored, and nothing opens.
    if (settingsPart != null) {
        setOpenPart(openPartState, settingsPart)
    }
    return jv1.a
}

private fun onAssignRingZone(ringZoneState: jt0, assignState: jt0): jv1 {
    setAssignZone(assignState, getRingZone(ringZoneState))
    return jv1.a
}

private fun outsideSection(settings: TrioSettings, enabled: Boolean, edit: j60, sceneState: jt0, openPartState: jt0,
                           scope: xm, parentComposer: jp, changed: Int): jv1 {
    val shouldRun = (changed and 0x11) != 16
    val composer = parentComposer as d70
    if (composer.O(changed and 1, shouldRun)) {
        val scene = getScene(sceneState)
        var onPartClick = composer.L()
        val empty = hp.a
        if (onPartClick === empty) {
            onPartClick = fl(openPartState, 6.toByte())
            composer.h0(onPartClick)
        }
        val onPart = onPartClick as j60
        val editChanged = composer.f(edit)
        var onOrderChanged = composer.L()
        if (editChanged || onOrderChanged === empty) {
            onOrderChanged = er(edit, 3.toByte())
            composer.h0(onOrderChanged)
        }
        DrawingOutsideParts(settings, scene, enabled, onPart, onOrderChanged as j60, composer, 3072)
    } else {
        io.github.aldemex.hyperduo.R()
    }
    return jv1.a
}

private fun openOutsidePart(openPartState: jt0, part: TrioSettingsPart): jv1 {
    setOpenPart(openPartState, part)
    return jv1.a
}

private fun onOutOrderChanged(edit: j60, order: IntArray): jv1 {
    edit.invoke(m(order, 18.toByte()))
    return jv1.a
}

private fun applyOutOrder(order: IntArray, repository: SettingsRepository): jv1 {
    repository.setOutOrder(order)
    return jv1.a
}

private fun closeCapsuleSheet(capsuleSheetState: jt0): jv1 {
    setCapsuleSheetOpen(capsuleSheetState, false)
    return jv1.a
}

// Capsule container sheet, at most 72% of the screen height.
private fun capsuleSheetContent(bottomPadding: Float, settings: TrioSettings, edit: j60, parentComposer: jp, changed: Int): jv1 {
    val shouldRun = (changed and 3) != 2
    val composer = parentComposer as d70
    if (composer.O(changed and 1, shouldRun)) {
        val base = gr0.a
        // Height is capped at 72% of the screen height in dp, for example 800 dp gives 576 dp.
        // bottomPadding is added below the rows.
        val sheetModifier = je0.b0(du1.O(th1.d(th1.b(base, 1.0f), (composer.j(i5.a) as Configuration).screenHeightDp * 0.72f, 1),
            du1.G(composer)), 0.0f, 0.0f, 0.0f, bottomPadding, 7)
        val measurePolicy = um.a(je0.g, y2.r, composer, 0)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = ie0.D(composer, sheetModifier)
        composer.a0()
        if (composer.S) {
            composer.k(ji0.W)
        } else {
            composer.k0()
        }
        fl1.j(composer, y2.A, measurePolicy)
        fl1.j(composer, y2.z, localMap)
        fl1.j(composer, y2.B, compositeKeyHash)
        fl1.f(composer)
        fl1.j(composer, y2.y, materialized)
        CapsuleContainerRows(settings, edit, je0.a0(base, 4.0f, 0.0f, 2), composer, 384, 0)
        composer.p(true)
    } else {
        io.github.aldemex.hyperduo.R()
    }
    return jv1.a
}

private fun assignPart(settings: TrioSettings, zone: TrioZones.Zone, edit: j60, placementState: jt0,
                       assignState: jt0, part: TrioZones.Part?): jv1 {
    // A null part clears the zone. A placement is recorded only when a real part was assigned.
    val updated = TrioZones.withPiece(settings, zone.ordinal, part)
    // Both the updated and the previous settings are captured, so applyAssignment can hand each of
    // them to applyZoneAssignment.
    edit.invoke(uy(updated, settings, 1.toByte()))
    setPlacement(placementState, if (part != null) ZoneSelection(zone, part) else null)
    // The assign zone is cleared last, after the edit and placement are set.
    setAssignZone(assignState, null)
    return jv1.a
}

private fun applyAssignment(updated: TrioSettings, previous: TrioSettings,
                            repository: SettingsRepository): jv1 {
    applyZoneAssignment(updated, repository, previous)
    return jv1.a
}

/**
 * The state must hold a Boolean, or the cast throws.
 */
private fun isRoleMenuOpen(state: jt0): Boolean {
    return state.getValue() as Boolean
}

private fun openAssignedPart(assignState: jt0, openPartState: jt0, part: TrioZones.Part): jv1 {
    // The assign zone is cleared before the part opens, so assignment ends when the user jumps to
    // the part.
    setAssignZone(assignState, null)
    setOpenPart(openPartState, TrioSettingsPart.of(part))
    return jv1.a
}

private fun cancelAssign(assignState: jt0): jv1 {
    setAssignZone(assignState, null)
    return jv1.a
}

private fun onRoleColorPicked(roleState: jt0, roleMenuState: jt0, color: RoleColor): jv1 {
    setActiveRole(roleState, color)
    // Picking a colour also closes the role menu.
    setRoleMenuOpen(roleMenuState, false)
    return jv1.a
}

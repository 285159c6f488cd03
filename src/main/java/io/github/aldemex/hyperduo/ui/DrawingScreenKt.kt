@file:JvmName("DrawingScreenKt")

package io.github.aldemex.hyperduo.ui

import android.content.Context
import io.github.aldemex.hyperduo.R
import io.github.aldemex.hyperduo.TrioPreviewView
import io.github.aldemex.hyperduo.TrioSettings
import java.io.File
import unnamed.ab
import unnamed.at
import unnamed.ce1
import unnamed.d70
import unnamed.da1
import unnamed.du1
import unnamed.ee
import unnamed.ee1
import unnamed.fl1
import unnamed.gp0
import unnamed.gr0
import unnamed.h5
import unnamed.hp
import unnamed.ie0
import unnamed.im1
import unnamed.j01
import unnamed.j60
import unnamed.je0
import unnamed.ji0
import unnamed.jp
import unnamed.jr0
import unnamed.js
import unnamed.jv1
import unnamed.la0
import unnamed.lr
import unnamed.o60
import unnamed.qa0
import unnamed.rk1
import unnamed.s91
import unnamed.sm
import unnamed.td1
import unnamed.th1
import unnamed.tm
import unnamed.um
import unnamed.ur
import unnamed.wa
import unnamed.wk
import unnamed.wn1
import unnamed.x02
import unnamed.y2
import unnamed.y50
import unnamed.yi0
import unnamed.z91
import unnamed.zr

private fun DrawingSmallPreview(
    settings: TrioSettings,
    scene: PreviewScene,
    previewFlag: Boolean,
    modifier: jr0,
    firstOption: Boolean,
    secondOption: Boolean,
    composer: jp,
    changed: Int,
    defaults: Int,
) {
    var firstValue = firstOption
    var secondValue = secondOption
    var dirty = changed
    val comp = composer as d70
    comp.Y(1839682006)
    // Each parameter owns a 3-bit slot in the change mask.
    if ((changed and 6) == 0) {
        dirty = (if (comp.h(settings)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.d(scene.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(previewFlag)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 2048 else 1024)
    }
    // A set defaults bit gives the slot both bits (0x6000), so no comparison runs here, and
    // firstValue is forced to false below.
    val firstDefault = defaults and 0x10
    if (firstDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.g(firstValue)) 16384 else 8192)
    }
    val secondDefault = defaults and 0x20
    if (secondDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.g(secondValue)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 and the lower bit of every slot; 74898 is 0x12492. The second argument
    // is false only when bit 0 is clear and each slot holds exactly its lower value: 2, 16, 128,
    // 1024, 0x2000 or 0x10000.
    if (comp.O(dirty and 1, (dirty and 0x12493) != 74898)) {
        if (firstDefault != 0) {
            firstValue = false
        }
        if (secondDefault != 0) {
            secondValue = false
        }
        val settingsChanged = comp.h(settings)
        // Each mask is one bit wider than its slot. Comparing with the upper value alone (32 here)
        // tests that single case.
        val sceneBits = dirty and 0x70
        val flagBits = dirty and 0x380
        val firstBits = dirty and 0xe000
        val secondBits = dirty and 0x70000
        // The lambda captures every input, so it is rebuilt whenever the settings check is true or
        // any captured slot holds its upper value (32, 256, 16384, 131072).
        val invalidFactory = settingsChanged or (sceneBits == 32) or (flagBits == 256) or
            (firstBits == 16384) or (secondBits == 131072)
        var factory = comp.L()
        val empty = hp.a
        if (invalidFactory || factory === empty) {
            // Builds the preview view once; the update block below re-applies the state.
            factory = j60 { context ->
                val view = TrioPreviewView(context as Context)
                // 144 = 0x90 sets bits 4 and 7. Under the Kotlin $default convention, this selects
                // the declared defaults for the fifth and eighth parameters.
                `applyPreviewState$default`(view, settings, scene, previewFlag, 0, firstValue, secondValue, null, 144, null)
                view
            }
            comp.h0(factory)
        }
        val invalidUpdate = comp.h(settings) or (sceneBits == 32) or (flagBits == 256) or
            (firstBits == 16384) or (secondBits == 131072)
        var update = comp.L()
        if (invalidUpdate || update === empty) {
            update = j60 { view ->
                `applyPreviewState$default`(
                    view as TrioPreviewView, settings, scene, previewFlag, 0, firstValue, secondValue, null, 144, null
                )
                jv1.a
            }
            comp.h0(update)
        }
        // Moves the modifier slot from bits 10–12 into bits 4–6, the slot of the second parameter,
        // where modifier is passed. For example, 2048 shr 6 = 32.
        du1.a(factory as j60, modifier, update as j60, comp, (dirty shr 6) and 0x70)
    } else {
        io.github.aldemex.hyperduo.R()
    }
    // Captured after default resolution. The restart also passes the same defaults mask, so
    // defaulted options stay false on every rerun.
    val restartFirst = firstValue
    val restartSecond = secondValue
    val scope = comp.r()
    if (scope != null) {
        // Reruns with the original arguments and bit 0 of changed set.
        scope.d = { nextComposer, _ ->
            DrawingSmallPreview(
                settings, scene, previewFlag, modifier, restartFirst, restartSecond,
                nextComposer as jp, lr.X(changed or 1), defaults
            )
            jv1.a
        }
    }
}

private fun DrawingStyleSelector(
    settings: TrioSettings,
    scene: PreviewScene,
    previewFlag: Boolean,
    settingsForStyle: j60,
    onStyleSelected: j60,
    composer: jp,
    changed: Int,
) {
    val setModifier = y2.y
    val setCompositeKeyHash = y2.B
    val setLocalMap = y2.z
    val setMeasurePolicy = y2.A
    val comp = composer as d70
    comp.Y(1058022572)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.h(settings)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.d(scene.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(previewFlag)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(settingsForStyle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.h(onStyleSelected)) 16384 else 8192)
    }
    // 0x2493 covers bit 0 and the lower bit of five slots; 9362 is 0x2492.
    if (comp.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        // styles and styleLabels are read by the same index, so both lists must stay the same
        // length and order.
        val styles = ie0.A(arrayOf(0, 2))
        val styleLabels = ie0.A(arrayOf(R.string.trio_style_ring, R.string.trio_style_capsule))
        val baseModifier = gr0.a
        val rowModifier = je0.b0(th1.b(baseModifier, 1.0f), 0.0f, 0.0f, 0.0f, 18.0f, 7)
        val rowPolicy = da1.a(ab(8.0f, wa(0.toByte())), y2.o, comp, 6)
        val rowKeyHash = comp.T.hashCode()
        val rowLocals = comp.l()
        val rowMaterialized = ie0.D(comp, rowModifier)
        comp.a0()
        val nodeFactory = ji0.W
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.k0()
        }
        fl1.j(comp, setMeasurePolicy, rowPolicy)
        fl1.j(comp, setLocalMap, rowLocals)
        fl1.j(comp, setCompositeKeyHash, rowKeyHash)
        fl1.f(comp)
        fl1.j(comp, setModifier, rowMaterialized)
        comp.X(-1156642977)
        styles.forEachIndexed { index, item ->
            val style = (item as Number).toInt()
            val currentStyle = settings.trioStyle
            val selected = currentStyle == style
            // The cached preview settings depend on both this chip's style and the selected one.
            // If either changes, settingsForStyle is called again.
            val invalidPreview = comp.d(style) or comp.d(currentStyle)
            var stylePreview = comp.L()
            val empty = hp.a
            // The cached value lives in this iteration's position, so keeping the style list fixed
            // keeps each cache tied to its chip.
            if (invalidPreview || stylePreview === empty) {
                stylePreview = settings.withComponentsFrom(settingsForStyle.invoke(style) as TrioSettings, style)
                comp.h0(stylePreview)
            }
            val styleSettings = stylePreview as TrioSettings
            val clippedModifier = x02.p(yi0(1.0f, true), z91.a(12.0f))
            val background: Long
            if (selected) {
                comp.X(-598814024)
                background = (ur.B(comp).n.getValue() as wk).a
            } else {
                comp.X(-598812580)
                background = ur.B(comp).m()
            }
            comp.p(false)
            val backgroundModifier = du1.n(clippedModifier, background, at.u)
            val borderWidth = if (selected) 2.0f else 0.0f
            val borderColor: Long
            if (selected) {
                comp.X(-598809105)
                borderColor = ur.B(comp).i()
                comp.p(false)
            } else {
                comp.X(-598808493)
                comp.p(false)
                borderColor = wk.g
            }
            val borderShape = z91.a(12.0f)
            val borderBrush = rk1(borderColor)
            val borderModifier = backgroundModifier.c(ee(borderWidth, borderBrush, borderShape))
            val invalidSemantics = comp.g(selected)
            var semantics = comp.L()
            if (invalidSemantics || semantics === empty) {
                semantics = j60 { receiver ->
                    ce1.d(selected, receiver as ee1)
                    jv1.a
                }
                comp.h0(semantics)
            }
            val semanticsModifier = td1.a(borderModifier, false, semantics as j60)
            val enabled = settings.enabled
            val role = s91(3)
            val selectCallbackChanged = (dirty and 0xe000) == 16384
            val invalidClick = comp.d(style) or selectCallbackChanged
            var onClick = comp.L()
            if (invalidClick || onClick === empty) {
                onClick = y50 {
                    onStyleSelected.invoke(style)
                    jv1.a
                }
                comp.h0(onClick)
            }
            val chipModifier = je0.Y(h5.s(semanticsModifier, enabled, role, null, onClick as y50, 10), 6.0f)
            val centerAlignment = y2.s
            val columnPolicy = um.a(je0.g, centerAlignment, comp, 48)
            val columnKeyHash = comp.T.hashCode()
            val columnLocals = comp.l()
            val columnMaterialized = ie0.D(comp, chipModifier)
            comp.a0()
            if (comp.S) {
                comp.k(nodeFactory)
            } else {
                comp.k0()
            }
            fl1.j(comp, setMeasurePolicy, columnPolicy)
            fl1.j(comp, setLocalMap, columnLocals)
            fl1.j(comp, setCompositeKeyHash, columnKeyHash)
            fl1.f(comp)
            fl1.j(comp, setModifier, columnMaterialized)
            // 0x380 and 0x70 keep the flag and scene slots where they are, since both functions
            // take them third and second. 0xc00 marks the modifier slot with both bits, and 48 =
            // 0x10 | 0x20 marks both options as defaulted. The settings slot stays 0 because
            // styleSettings differs per chip.
            DrawingSmallPreview(
                styleSettings, scene, previewFlag, th1.c(th1.b(baseModifier, 1.0f), 64.0f), false, false, comp,
                (dirty and 0x380) or ((dirty and 0x70) or 0xc00), 48
            )
            val label = im1.g((styleLabels[index] as Number).toInt(), comp)
            val labelStyle = ur.E(comp).b()
            val labelColor: Long
            if (selected) {
                comp.X(460729572)
                labelColor = (ur.B(comp).o.getValue() as wk).a
            } else {
                comp.X(460731067)
                labelColor = ur.B(comp).e()
            }
            comp.p(false)
            wn1.a(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, comp, 0, 0, 131066)
            comp.p(true)
        }
        comp.p(false)
        comp.p(true)
    } else {
        io.github.aldemex.hyperduo.R()
    }
    val scope = comp.r()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            DrawingStyleSelector(
                settings, scene, previewFlag, settingsForStyle, onStyleSelected,
                nextComposer as jp, lr.X(changed or 1)
            )
            jv1.a
        }
    }
}

fun FontSettingsRows(
    settings: TrioSettings,
    installing: Boolean,
    onPickFont: y50,
    onClearFont: j60,
    composer: jp,
    changed: Int,
) {
    val comp = composer as d70
    comp.Y(-764370216)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.h(settings)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.g(installing)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onPickFont)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(onClearFont)) 2048 else 1024)
    }
    // Four slots: 0x493 against 1170 (0x492) follows the same rule as the five-slot version.
    if (comp.O(dirty and 1, (dirty and 0x493) != 1170)) {
        js.g(
            im1.g(R.string.group_font, comp), je0.b0(gr0.a, 0.0f, 4.0f, 0.0f, 0.0f, 13),
            j01(18.0f, 8.0f, 18.0f, 8.0f), comp, 3120
        )
        h5.f(
            null,
            gp0.S(1475759431, o60 { _, contentComposer, contentChanged ->
                val rowsChanged = contentChanged as Int
                // The content is skipped only when the masked value is exactly 16.
                val rowsSkippable = (rowsChanged and 0x11) != 16
                val rowsComp = contentComposer as d70
                if (rowsComp.O(rowsChanged and 1, rowsSkippable)) {
                    val fontPath = settings.fontPath
                    val title = im1.g(R.string.font_title, rowsComp)
                    val summary: String
                    if (installing) {
                        rowsComp.X(865617807)
                        summary = im1.g(R.string.font_installing, rowsComp)
                        rowsComp.p(false)
                    } else if (fontPath.length == 0) {
                        rowsComp.X(865620403)
                        summary = im1.g(R.string.font_summary_system, rowsComp)
                        rowsComp.p(false)
                    } else {
                        rowsComp.X(865623115)
                        rowsComp.p(false)
                        // Only the file name is shown; the directory part of fontPath is dropped.
                        summary = File(fontPath).name
                    }
                    // Picking a font is disabled while an install is running.
                    x02.b(
                        title, summary, null, null, null, settingsItemMargin, onPickFont, !installing, rowsComp,
                        100663296, 0, 1270
                    )
                    val noFont = fontPath.length == 0
                    val clearTitle = im1.g(R.string.font_clear_title, rowsComp)
                    val clearSummary: String
                    if (noFont) {
                        rowsComp.X(1065087779)
                        clearSummary = im1.g(R.string.font_clear_summary_idle, rowsComp)
                        rowsComp.p(false)
                    } else {
                        rowsComp.X(1065180872)
                        clearSummary = im1.g(R.string.font_clear_summary, rowsComp)
                        rowsComp.p(false)
                    }
                    val clearItemMargin = settingsItemMargin
                    // Clearing needs a font set and no install running.
                    val clearEnabled = !noFont && !installing
                    // The lambda passes fontPath as read during this composition, so it must be
                    // rebuilt when fontPath or the callback changes.
                    val invalidClear = rowsComp.f(onClearFont) or rowsComp.f(fontPath)
                    var onClear = rowsComp.L()
                    if (invalidClear || onClear === hp.a) {
                        onClear = y50 {
                            onClearFont.invoke(fontPath)
                            jv1.a
                        }
                        rowsComp.h0(onClear)
                    }
                    x02.b(
                        clearTitle, clearSummary, null, null, null, clearItemMargin, onClear as y50, clearEnabled,
                        rowsComp, 100663296, 0, 1270
                    )
                } else {
                    io.github.aldemex.hyperduo.R()
                }
                jv1.a
            }, comp),
            comp, 24576, 15
        )
    } else {
        io.github.aldemex.hyperduo.R()
    }
    val scope = comp.r()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            FontSettingsRows(settings, installing, onPickFont, onClearFont, nextComposer as jp, lr.X(changed or 1))
            jv1.a
        }
    }
}

private fun OrderButton(
    icon: qa0,
    labelRes: Int,
    enabled: Boolean,
    onClick: y50,
    composer: jp,
    changed: Int,
) {
    val comp = composer as d70
    comp.Y(2062044464)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.f(icon)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.d(labelRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(onClick)) 2048 else 1024)
    }
    if (comp.O(dirty and 1, (dirty and 0x493) != 1170)) {
        zr.a(
            onClick, th1.e(gr0.a, 36.0f), enabled, 0L, 0.0f, 0.0f, 0.0f,
            gp0.S(-246514800, { iconComposer: Any?, iconChanged: Any? ->
                val iconChangedBits = iconChanged as Int
                // The icon content is skipped only when the masked value is exactly 2.
                val iconSkippable = (iconChangedBits and 3) != 2
                val iconComp = iconComposer as d70
                if (iconComp.O(iconChangedBits and 1, iconSkippable)) {
                    val label = im1.g(labelRes, iconComp)
                    val tint: Long
                    // Enabled and disabled states read different tint values, so the icon tint
                    // follows the button state.
                    if (enabled) {
                        iconComp.X(-677516217)
                        tint = (iconComp.j(tm.a) as sm).h()
                        iconComp.p(false)
                    } else {
                        iconComp.X(-677514057)
                        tint = ((iconComp.j(tm.a) as sm).V.getValue() as wk).a
                        iconComp.p(false)
                    }
                    // A 20 dp icon is drawn inside the 36 dp button.
                    la0.a(icon, label, th1.e(gr0.a, 20.0f), tint, iconComp, 384)
                } else {
                    io.github.aldemex.hyperduo.R()
                }
                jv1.a
            }, comp),
            comp,
            ((dirty shr 9) and 0xe) or 0x6000030 or (dirty and 0x380)
        )
    } else {
        io.github.aldemex.hyperduo.R()
    }
    val scope = comp.r()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            OrderButton(icon, labelRes, enabled, onClick, nextComposer as jp, lr.X(changed or 1))
            jv1.a
        }
    }
}

package io.github.aldemex.hyperduo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.aldemex.hyperduo.R
import io.github.aldemex.hyperduo.TrioSettings
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.extra.SuperDialog
import unnamed.ComposerImpl

/**
 * The Parts tab: one card per part of the page; a tap on a part opens its settings sheet
 * ([PartsTabSheet]). A colour row of the sheet closes it and opens the colour dialog; reset-all
 * closes it and asks first ([PartColorDialogs]).
 */
fun LazyListScope.partsTab(
    repository: SettingsRepository,
    settingsState: MutableState<TrioSettings>,
    openPart: MutableState<TrioSettingsPart?>,
) {
    val settings = settingsState.value
    partsForPage(settings).forEach { part ->
        item(part.name) {
            Card(Modifier.padding(horizontal = 12.dp, vertical = 6.dp).fillMaxWidth()) {
                Text(
                    stringResource(part.labelRes),
                    Modifier.fillMaxWidth().clickable { openPart.value = part }.padding(16.dp),
                )
            }
        }
    }
}

/** Enabled and Style are the Appearance part's own rows; contentControlsFor lists the rest. */
private fun appearanceRows(part: TrioSettingsPart, settings: TrioSettings, onChange: (Any?) -> Any?): ((Any?, Any?) -> Any?)? =
    if (part != TrioSettingsPart.Appearance) null else ({ composer, _ ->
        for (control in listOf(ContentControl.Enabled, ContentControl.Style)) {
            ContentControlsKt.ContentControlRow(control, settings, onChange, settings, ComposerImpl.of(composer as Composer), 0, 0)
        }
        Unit
    })

/** The sheet of the part open in the Parts tab; it sits beside the tab's list, not in it (a list composes only what shows). */
@Composable
fun PartsTabSheet(
    repository: SettingsRepository,
    settingsState: MutableState<TrioSettings>,
    openPart: MutableState<TrioSettingsPart?>,
    colorRole: MutableState<RoleColor?>,
    confirmReset: MutableState<Boolean>,
) {
    val settings = settingsState.value
    // Each control hands its write over as a (SettingsRepository) -> Unit and shows what is stored after it.
    val onChange = remember {
        { edit: Any? ->
            @Suppress("UNCHECKED_CAST")
            update(repository, settingsState) { (edit as (SettingsRepository) -> Any?)(it) }
            Unit
        }
    }
    // The sheet keeps showing its part while it closes; what follows the close waits until it is gone.
    var shownPart by remember { mutableStateOf<TrioSettingsPart?>(null) }
    var pendingRole by remember { mutableStateOf<RoleColor?>(null) }
    var pendingReset by remember { mutableStateOf(false) }
    openPart.value?.let { shownPart = it }
    val part = shownPart ?: return
    PartControlsKt.PartSettingsSheet(
        openPart.value != null, part, settings, onChange,
        { role -> pendingRole = role as RoleColor; openPart.value = null; Unit },
        { pendingReset = true; openPart.value = null; Unit },
        { openPart.value = null; Unit },
        {
            colorRole.value = pendingRole
            confirmReset.value = pendingReset
            pendingRole = null
            pendingReset = false
            Unit
        },
        null, settings, appearanceRows(part, settings, onChange), ComposerImpl.of(currentComposer), 0, 0, 0,
    )
}

/** The colour dialog and the reset-all confirmation that a part sheet opens, from the Parts and the Drawing tab. */
@Composable
fun PartColorDialogs(
    repository: SettingsRepository,
    settingsState: MutableState<TrioSettings>,
    colorRole: MutableState<RoleColor?>,
    confirmReset: MutableState<Boolean>,
) {
    val role = colorRole.value
    RoleColorDialog(
        role,
        { dark, argb -> update(repository, settingsState) { setRoleColor(it, role!!, dark, argb) } },
        { update(repository, settingsState) { it.resetComponentColors(listOf(role!!.name)) } },
        { colorRole.value = null },
    )
    SuperDialog(confirmReset.value, stringResource(R.string.color_reset_all), stringResource(R.string.color_reset_dialog_summary), { confirmReset.value = false }) {
        Button({ update(repository, settingsState) { it.resetRoleColors() }; confirmReset.value = false }) {
            `ComposableSingletons$SettingsScreenKt`.INSTANCE.`getLambda$641949252$app`().invoke(this, currentComposer, 0)
        }
    }
}

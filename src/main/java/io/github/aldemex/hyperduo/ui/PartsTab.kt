package io.github.aldemex.hyperduo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.aldemex.hyperduo.TrioSettings
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import unnamed.ComposerImpl
import unnamed.j60

/**
 * The Parts tab: one card per part of the page; a tap on a part opens its controls under it, where
 * the part's settings sheet will show them.
 */
fun LazyListScope.partsTab(
    repository: SettingsRepository,
    settingsState: MutableState<TrioSettings>,
    openPart: MutableState<TrioSettingsPart?>,
) {
    val settings = settingsState.value
    // Each control hands its write over as a (SettingsRepository) -> Unit and shows what is stored after it.
    val onChange = j60 { edit ->
        @Suppress("UNCHECKED_CAST")
        update(repository, settingsState) { (edit as (SettingsRepository) -> Any?)(it) }
    }
    partsForPage(settings).forEach { part ->
        item(part.name) {
            Card(Modifier.padding(horizontal = 12.dp, vertical = 6.dp).fillMaxWidth()) {
                Text(
                    stringResource(part.labelRes),
                    Modifier
                        .fillMaxWidth()
                        .clickable { openPart.value = if (openPart.value == part) null else part }
                        .padding(16.dp),
                )
                if (openPart.value == part) {
                    // Enabled and Style are the Appearance part's own rows; contentControlsFor lists the rest.
                    val controls = if (part == TrioSettingsPart.Appearance) {
                        listOf(ContentControl.Enabled, ContentControl.Style)
                    } else {
                        emptyList()
                    } + ContentControlsKt.contentControlsFor(part, settings)
                    Column {
                        controls.forEach { control ->
                            ContentControlsKt.ContentControlRow(
                                control, settings, onChange, settings, ComposerImpl.of(currentComposer), 0, 0,
                            )
                        }
                    }
                }
            }
        }
    }
}

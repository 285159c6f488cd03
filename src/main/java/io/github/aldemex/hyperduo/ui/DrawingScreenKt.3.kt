package io.github.aldemex.hyperduo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.aldemex.hyperduo.R
import io.github.aldemex.hyperduo.TrioAppearance
import io.github.aldemex.hyperduo.TrioSettings
import io.github.aldemex.hyperduo.TrioZones
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.extra.SuperBottomSheet
import top.yukonga.miuix.kmp.extra.SuperDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
private fun SceneSelector(
    scene: PreviewScene,
    onSceneChange: (PreviewScene) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keying by name keeps each button's identity stable across recompositions.
        items(PreviewScene.entries, key = { it.name }) { item ->
            TextButton(
                text = item.name,
                onClick = { onSceneChange(item) },
                colors = if (item == scene) ButtonDefaults.textButtonColorsPrimary() else ButtonDefaults.textButtonColors(),
            )
        }
    }
}

@Composable
private fun SignalOutOfRingNotice() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MiuixTheme.colorScheme.onSurfaceVariantActions,
        )
        Text(
            stringResource(R.string.drawing_signal_out_of_ring_notice),
            color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
            style = MiuixTheme.textStyles.footnote1,
        )
    }
}

@Composable
private fun ZonePickerDialog(
    zone: TrioZones.Zone,
    settings: TrioSettings,
    appearance: TrioAppearance,
    scene: PreviewScene,
    slot: Int,
    onPick: (TrioZones.Part?) -> Unit,
    onPartOptions: (TrioZones.Part) -> Unit,
    onDismiss: () -> Unit,
) {
    // The occupant is resolved for the preview scene's level, charging and Wi-Fi state, with a
    // fixed network label.
    val occupant = TrioZones.occupant(zone, appearance, scene.level, scene.charging, scene.wifiLevel, "5GA", slot)
    val choices = TrioZones.placementChoices(zone, settings, slot)
    // ringZones is indexed by Zone.ordinal, so its order must match Zone.entries.
    val ringParts = appearance.ringZones[zone.ordinal]
    // The zone can be emptied only when placing null is accepted, meaning place returns non-null.
    // Otherwise the "none" row stays disabled and shows the fixed-clock summary.
    val clearable = TrioZones.place(zone, null, settings, slot) != null
    // A part already placed in another zone is only moved after confirmation.
    var pendingMove by remember { mutableStateOf<ZoneMove?>(null) }
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    // The sheet is always shown, so the caller controls visibility by composing this dialog or
    // not.
    SuperBottomSheet(
        show = true,
        title = stringResource(
            R.string.drawing_pick_title,
            stringResource(zoneLabelRes(zone, appearance)),
            stringResource(occupantLabelRes(occupant)),
        ),
        onDismissRequest = onDismiss,
    ) {
        Column(Modifier.fillMaxWidth().padding(bottom = bottomPadding)) {
            // With fill = false the list shrinks to its content and scrolls only once it is taller
            // than the sheet allows.
            Column(
                Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 4.dp)
            ) {
                PickerRow(
                    title = stringResource(R.string.drawing_occupant_none),
                    summary = stringResource(
                        if (clearable) R.string.drawing_pick_none_summary else R.string.drawing_clock_fixed
                    ),
                    selected = occupant == null,
                    enabled = clearable,
                    onClick = { if (clearable) onPick(null) },
                    onOptions = null,
                )
                for (part in TrioZones.placeableParts()) {
                    val allowed = part in choices
                    val code = TrioZones.encodePart(part)
                    val inThisRing = code in ringParts
                    // This only searches other zones when the part is missing from this ring. If
                    // the code sits in several zones, the first zone in enum order is the one
                    // named in the move dialog.
                    val otherZone = if (!inThisRing) {
                        TrioZones.Zone.entries.firstOrNull { other ->
                            other != zone && code in appearance.ringZones[other.ordinal]
                        }
                    } else {
                        null
                    }
                    // Allowed parts get no summary. A part this zone rejects outright gets the
                    // signal-in-centre message, and any other disallowed part gets the
                    // zone-impossible message.
                    val summary = when {
                        allowed -> null
                        !TrioZones.accepts(zone, part, settings) ->
                            stringResource(R.string.drawing_pick_signal_in_centre, stringResource(occupantLabelRes(part)))
                        else ->
                            stringResource(R.string.drawing_pick_impossible, stringResource(zoneLabelRes(zone, appearance)))
                    }
                    PickerRow(
                        stringResource(occupantLabelRes(part)),
                        summary,
                        occupant == part,
                        inThisRing,
                        otherZone != null,
                        allowed,
                        {
                            // A tap on a disallowed row does nothing. A part already held by
                            // another zone goes through the confirmation dialog instead of being
                            // placed at once.
                            if (allowed) {
                                if (otherZone != null) {
                                    pendingMove = ZoneMove(part, otherZone)
                                } else {
                                    onPick(part)
                                }
                            }
                        },
                        if (allowed) {
                            { onPartOptions(part) }
                        } else {
                            null
                        },
                    )
                }
            }
        }
    }

    // Copying the delegated state into a local val lets it smart-cast to non-null, and the lambdas
    // below keep the move captured at composition.
    val move = pendingMove
    if (move != null) {
        SuperDialog(
            show = true,
            title = stringResource(R.string.drawing_move_title),
            summary = stringResource(
                R.string.drawing_move_summary,
                stringResource(occupantLabelRes(move.part)),
                stringResource(zoneLabelRes(move.from, appearance)),
            ),
            onDismissRequest = { pendingMove = null },
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                TextButton(
                    text = stringResource(R.string.cancel),
                    onClick = { pendingMove = null },
                    modifier = Modifier.weight(1f),
                )
                // The dialog closes before onPick runs, and move still holds the part because it
                // was captured from the local val.
                Button(
                    onClick = {
                        pendingMove = null
                        onPick(move.part)
                    },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColorsPrimary(),
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}

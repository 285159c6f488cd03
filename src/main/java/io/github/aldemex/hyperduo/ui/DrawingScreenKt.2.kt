package io.github.aldemex.hyperduo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.composables.icons.lucide.ChevronDown
import com.composables.icons.lucide.ChevronUp
import com.composables.icons.lucide.Lucide
import com.composables.icons.lucide.X
import io.github.aldemex.hyperduo.R
import io.github.aldemex.hyperduo.TrioAppearance
import io.github.aldemex.hyperduo.TrioZones
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.extra.SuperRadioButton
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
private fun PlacementFeedback(
    selectedZone: ZoneSelection,
    appearance: TrioAppearance,
    scene: PreviewScene,
    wifiDecibels: Int,
) {
    val occupant =
        TrioZones.occupant(
            selectedZone.zone,
            appearance,
            scene.level,
            scene.charging,
            scene.wifiLevel,
            "5GA",
            wifiDecibels,
        )
    // Nothing is shown when the chosen part already occupies its zone; text appears only when
    // another part wins the zone.
    if (occupant == selectedZone.part) return
    // Branches are checked in order, so charging explains any non-bolt mismatch before the bolt or
    // Wi-Fi cases are considered.
    val reason =
        when {
            scene.charging && selectedZone.part != TrioZones.Part.BOLT -> R.string.drawing_feedback_charging
            selectedZone.part == TrioZones.Part.BOLT && !scene.charging -> R.string.drawing_feedback_bolt
            selectedZone.part == TrioZones.Part.WIFI && scene.wifiLevel < 0 -> R.string.drawing_feedback_wifi
            else -> R.string.drawing_feedback_other
        }
    Text(
        text =
            stringResource(
                reason,
                stringResource(occupantLabelRes(selectedZone.part)),
                stringResource(zoneLabelRes(selectedZone.zone, appearance)),
                stringResource(occupantLabelRes(occupant)),
            ),
        modifier = Modifier.padding(top = 10.dp),
        color = MiuixTheme.colorScheme.onSurfaceSecondary,
        style = MiuixTheme.textStyles.body2,
    )
}

@Composable
private fun PriorityPreferenceRow(
    index: Int,
    part: TrioZones.Part,
    lastIndex: Int,
    canMove: Boolean,
    onMove: (Int, Int) -> Unit,
    onRemove: () -> Unit,
    onEdit: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .pointerInput(part, onEdit) {
                        // Taps are observed before the row's own click handling consumes them.
                        awaitEachGesture {
                            awaitFirstDown(pass = PointerEventPass.Initial)
                            // A cancelled gesture returns null, so dragging off or interrupting
                            // the press does not open the editor; the events are not consumed, so
                            // the radio button still receives them.
                            if (waitForUpOrCancellation(pass = PointerEventPass.Initial) != null) {
                                onEdit()
                            }
                        }
                    },
        ) {
            val title = stringResource(occupantLabelRes(part))
            // The first entry is labelled as showing only when the list can be reordered;
            // otherwise it falls back to the numbered first label, which always reads 1.
            val showing = index == 0 && canMove
            val orderText =
                when {
                    showing -> stringResource(R.string.drawing_priority_showing)
                    index == 0 -> stringResource(R.string.drawing_priority_first, index + 1)
                    else -> stringResource(R.string.drawing_priority_fallback, index + 1)
                }
            // Only the top entry appears checked; its click is a no-op because editing is handled
            // by the pointer handler above.
            SuperRadioButton(
                title = title,
                summary = orderText,
                checked = index == 0,
                onClick = {},
                insideMargin = SettingsItemMargin,
            )
        }
        Row(
            modifier = Modifier.padding(end = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Up is disabled at index 0 and down at lastIndex, so onMove only receives a step of
            // -1 or 1 that stays inside the list.
            OrderButton(Lucide.ChevronUp, R.string.drawing_priority_move_up, index > 0) { onMove(index, -1) }
            OrderButton(Lucide.ChevronDown, R.string.drawing_priority_move_down, index < lastIndex) { onMove(index, 1) }
            // Removal is always enabled, including for the last remaining entry.
            OrderButton(Lucide.X, R.string.drawing_priority_remove, true) { onRemove() }
        }
    }
}

@Composable
internal fun SceneChip(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .clip(RoundedCornerShape(999.dp))
                .background(
                    if (enabled) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.secondaryContainer,
                ).semantics { selected = enabled }
                .clickable(role = Role.RadioButton, onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 7.dp),
    ) {
        Text(
            text = label,
            color = if (enabled) MiuixTheme.colorScheme.onPrimary else MiuixTheme.colorScheme.onSurfaceVariantSummary,
            textAlign = TextAlign.Center,
            style = MiuixTheme.textStyles.footnote1,
        )
    }
}

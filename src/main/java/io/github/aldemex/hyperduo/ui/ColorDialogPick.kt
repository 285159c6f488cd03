/*
 * Shows a dialog for choosing a role's colour and stores the chosen colour. RoleColorDialog keeps
 * the dark/light side choice in remembered state. Tapping a palette swatch passes its Color to
 * ColorDialogPickListener, which reads the side at that moment and hands (dark, argb) to the
 * caller's onPick. setRoleColor maps a role and a side to one of the repository's twenty setters
 * and writes the argb through it.
 */
package io.github.aldemex.hyperduo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import io.github.aldemex.hyperduo.R
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.extra.SuperDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.runtime.MutableState

/**
 * Turns a swatch tap into an onPick call. The argument must be a Color and onDarkDelegate must
 * hold a Boolean when it is invoked, or the casts throw ClassCastException.
 */
private class ColorDialogPickListener(private val onPick: (Any?, Any?) -> Any?, private val onDarkDelegate: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // Color.value is the packed ULong form of the colour; it passes through Long so
        // onColorPicked can rebuild the same Color.
        onColorPicked((p1 as Color).value.toLong())
        return Unit
    }

    fun onColorPicked(l: Long) {
        // The side is read at pick time, not at construction, so switching sides after the dialog
        // opens still takes effect. toArgb turns a swatch built from 0xFF34C759 back into that
        // value as an Int, which is negative because the alpha byte is set.
        onPick.invoke(onDarkDelegate.value as Boolean, Color(l.toULong()).toArgb())
    }
}

/** The colours a role can take in the dialog. */
private val PALETTE = listOf(
    0xFFFF3B30, 0xFFF2B900, 0xFFC99700, 0xFF34C759, 0xFF1F8F3D, 0xFF00FF00,
    0xFF007AFF, 0xFF000080, 0xFF800080, 0xFFFFFFFF, 0xFF000000,
).map { Color(it) }

/**
 * The colour dialog of one role (shown while [role] is set): the side it colours (dark or light
 * status bar), the palette, and a reset of the role. A pick goes to [onPick] as (dark, argb).
 */
@Composable
fun RoleColorDialog(role: RoleColor?, onPick: (Boolean, Int) -> Unit, onReset: () -> Unit, onDismiss: () -> Unit) {
    // Starts on the dark side. It is not keyed on role, so the last side chosen stays selected
    // when the dialog reopens for another role while this composable remains composed.
    val dark: MutableState<Any?> = remember { mutableStateOf<Any?>(true) }
    // A new listener is built on each recomposition. It holds the state object rather than its
    // value, so it sees side changes made later.
    val listener = ColorDialogPickListener({ side, argb -> onPick(side as Boolean, argb as Int); Unit }, dark)
    // The dialog is visible only while role is non-null; its title is the role's label, or null
    // when there is no role.
    SuperDialog(
        role != null, role?.let { stringResource(it.labelRes) }, stringResource(R.string.color_dialog_summary), onDismiss,
    ) {
        Row {
            // These are two tappable labels, true for dark and false for light; the selected one
            // is drawn in the primary colour.
            for ((side, label) in listOf(true to R.string.color_on_dark, false to R.string.color_on_light)) {
                Text(
                    stringResource(label),
                    Modifier.clickable { dark.value = side }.padding(8.dp),
                    color = if (dark.value == side) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurfaceVariantSummary,
                )
            }
        }
        FlowRow(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (color in PALETTE) {
                // Each swatch is a 32dp circle. Its accessibility description is its ARGB value as
                // eight uppercase hex digits, e.g. #FF007AFF.
                Box(
                    Modifier.padding(vertical = 4.dp).size(32.dp).clip(CircleShape).background(color)
                        .semantics { contentDescription = "#%08X".format(color.toArgb()) }
                        .clickable { listener.invoke(color) },
                )
            }
        }
        // Reset goes to onReset without a side, so the caller decides what it clears.
        Text(stringResource(R.string.color_reset), Modifier.clickable(onClick = onReset).padding(8.dp))
    }
}

/** Stores [argb] as [role]'s colour on a dark or light status bar. */
fun setRoleColor(repository: SettingsRepository, role: RoleColor, dark: Boolean, argb: Int) {
    // Used as an expression with no else, so the when must cover every RoleColor to compile. Each
    // branch takes the OnDark setter when dark is true and the OnLight setter otherwise; e.g.
    // (Charging, false) writes through setColorChargingOnLight.
    val set: (Int) -> Unit = when (role) {
        RoleColor.Low -> if (dark) repository::setColorLowOnDark else repository::setColorLowOnLight
        RoleColor.Charging -> if (dark) repository::setColorChargingOnDark else repository::setColorChargingOnLight
        RoleColor.QuickCharging -> if (dark) repository::setColorQuickChargingOnDark else repository::setColorQuickChargingOnLight
        RoleColor.FlashCharging -> if (dark) repository::setColorFlashChargingOnDark else repository::setColorFlashChargingOnLight
        RoleColor.SuperCharging -> if (dark) repository::setColorSuperChargingOnDark else repository::setColorSuperChargingOnLight
        RoleColor.BoltCharging -> if (dark) repository::setColorBoltChargingOnDark else repository::setColorBoltChargingOnLight
        RoleColor.BoltQuickCharging -> if (dark) repository::setColorBoltQuickChargingOnDark else repository::setColorBoltQuickChargingOnLight
        RoleColor.BoltFlashCharging -> if (dark) repository::setColorBoltFlashChargingOnDark else repository::setColorBoltFlashChargingOnLight
        RoleColor.BoltSuperCharging -> if (dark) repository::setColorBoltSuperChargingOnDark else repository::setColorBoltSuperChargingOnLight
        RoleColor.Critical -> if (dark) repository::setColorCriticalOnDark else repository::setColorCriticalOnLight
    }
    set(argb)
}

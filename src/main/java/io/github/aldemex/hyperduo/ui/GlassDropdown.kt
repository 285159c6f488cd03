/*
 * Draws a settings row with a list of options that opens inline below it when tapped. The
 * label-list overload turns plain strings into dropdown items and hands them to the entry-based
 * overload, which draws everything. Whether the list is open lives only in remembered local state,
 * so the caller never sees it; the caller learns of a pick only through the item's click callback.
 */
package io.github.aldemex.hyperduo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.basic.DropdownEntry
import top.yukonga.miuix.kmp.basic.DropdownItem

/** A choice row: the labels in order, [selectedIndex] marked, [onSelected] told the index picked. */
@Composable
fun GlassDropdownPreference(
    labels: List<String>,
    selectedIndex: Int,
    title: String,
    summary: String? = null,
    insideMargin: PaddingValues,
    enabled: Boolean,
    onSelected: (Int) -> Any?,
) {
    // Every item is enabled, and only the one whose index equals selectedIndex is marked. For
    // labels [A, B] and selectedIndex 1, the row shows B. An index outside the list marks nothing,
    // so the row shows no current option.
    val items = labels.mapIndexed { index, label -> DropdownItem(label, true, index == selectedIndex, { onSelected(index) }, 0) }
    GlassDropdownPreference(DropdownEntry(items, enabled), title, summary, null, insideMargin, enabled)
}

/**
 * A preference row showing its title, summary and the current option; a tap opens the list of
 * options under it (a glass panel), where options that are not enabled show but can't be picked.
 */
@Composable
fun GlassDropdownPreference(
    dropdown: DropdownEntry,
    title: String,
    summary: String?,
    leftAction: (@Composable () -> Unit)? = null,
    insideMargin: PaddingValues,
    enabled: Boolean,
) {
    val colors = MiuixTheme.colorScheme
    var expanded by remember { mutableStateOf(false) }
    // Both the row's flag and the entry's flag must be true; if either is false, taps are ignored
    // and the row is drawn at half opacity.
    val open = enabled && dropdown.enabled
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = open, role = Role.DropdownList) { expanded = !expanded }
                .padding(insideMargin)
                .alpha(if (open) 1f else 0.5f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leftAction?.invoke()
            Column(Modifier.weight(1f)) {
                Text(title)
                if (summary != null) {
                    Text(summary, color = colors.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
                }
            }
            // If several items are marked, the first one is shown; if none is marked, the trailing
            // text is left out.
            val current = dropdown.items.firstOrNull { it.selected }
            if (current != null) {
                Text(current.text, Modifier.padding(start = 8.dp), color = colors.onSurfaceVariantSummary)
            }
        }
        // Checking open as well as expanded hides the panel while the row is disabled; expanded
        // itself stays true, so the panel reappears when the row is enabled again.
        if (expanded && open) {
            Column(
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.secondaryContainer.copy(alpha = 0.6f)),
            ) {
                dropdown.items.forEach { item ->
                    Text(
                        item.text,
                        Modifier
                            .fillMaxWidth()
                            .semantics { selected = item.selected }
                            .clickable(enabled = item.enabled) {
                                // Each pick closes the panel before the option's callback runs; an
                                // item with a null onClick only closes the panel.
                                expanded = false
                                item.onClick?.invoke()
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .alpha(if (item.enabled) 1f else 0.4f),
                        color = if (item.selected) colors.primary else colors.onSurface,
                    )
                }
            }
        }
    }
}

// Stand-in for the miuix TabRow (not served): a row of equal tabs, the selected one filled.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
@JvmName("TabRow")
fun TabRow(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: ((Int) -> Unit)?,
    modifier: Modifier = Modifier,
    height: Dp = 42.dp,
    cornerRadius: Dp = 12.dp,
    itemSpacing: Dp = 9.dp,
) {
    val colors = MiuixTheme.colorScheme
    Row(modifier.height(height), horizontalArrangement = Arrangement.spacedBy(itemSpacing)) {
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedTabIndex
            Box(
                Modifier.weight(1f).fillMaxHeight().clip(RoundedCornerShape(cornerRadius))
                    .background(if (selected) colors.primary else colors.secondaryContainer)
                    .selectable(selected, role = Role.Tab) { onTabSelected?.invoke(index) },
                contentAlignment = Alignment.Center,
            ) { Text(tab, color = if (selected) colors.onPrimary else colors.onSurface) }
        }
    }
}

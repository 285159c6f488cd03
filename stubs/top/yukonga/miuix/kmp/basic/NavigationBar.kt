// Stand-in for the miuix bottom navigation bars (not served): a docked bar across the bottom and a
// floating capsule, each item an icon and/or a label that selects its index on tap.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** One destination of a navigation bar. */
class NavigationItem(val label: String, val icon: ImageVector)

@Composable
fun NavigationBar(
    items: List<NavigationItem>,
    selected: Int,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true,
    showLabel: Boolean = true,
) {
    Row(
        modifier.fillMaxWidth().background(MiuixTheme.colorScheme.surface).padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        items.forEachIndexed { index, item ->
            NavigationEntry(item, index == selected, showIcon, showLabel, Modifier.weight(1f)) { onClick(index) }
        }
    }
}

@Composable
fun FloatingNavigationBar(
    items: List<NavigationItem>,
    selected: Int,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true,
    showLabel: Boolean = true,
    color: Color = MiuixTheme.colorScheme.surface,
) {
    Row(
        modifier.padding(horizontal = 36.dp, vertical = 12.dp).fillMaxWidth()
            .clip(RoundedCornerShape(50)).background(color).padding(6.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        items.forEachIndexed { index, item ->
            NavigationEntry(item, index == selected, showIcon, showLabel, Modifier.weight(1f)) { onClick(index) }
        }
    }
}

@Composable
private fun NavigationEntry(
    item: NavigationItem,
    selected: Boolean,
    showIcon: Boolean,
    showLabel: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val tint = if (selected) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurfaceVariantSummary
    Column(
        modifier.clickable(role = Role.Tab, onClick = onClick).semantics { this.selected = selected }
            .padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showIcon) {
            Image(item.icon, item.label.takeIf { !showLabel }, Modifier.size(24.dp), colorFilter = ColorFilter.tint(tint))
        }
        if (showLabel) {
            Text(item.label, color = tint, style = MiuixTheme.textStyles.body2)
        }
    }
}

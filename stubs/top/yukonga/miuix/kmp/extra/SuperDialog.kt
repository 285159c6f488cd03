// Stand-in for the miuix SuperDialog (not served): a window dialog with title, summary and content.
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun SuperDialog(
    show: Boolean,
    title: String? = null,
    summary: String? = null,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!show) return
    Dialog(onDismissRequest = { onDismissRequest?.invoke() }) {
        Column(
            Modifier.clip(RoundedCornerShape(24.dp)).background(MiuixTheme.colorScheme.surface).padding(24.dp),
        ) {
            if (title != null) Text(title, style = MiuixTheme.textStyles.title2)
            if (summary != null) {
                Text(summary, Modifier.padding(vertical = 12.dp), color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
            }
            content()
        }
    }
}

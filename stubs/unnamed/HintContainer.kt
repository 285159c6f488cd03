// Stand-in for the library composable the gated rows are wrapped in (gp0.q; not identified): the row,
// then, while the row is blocked, one line saying why.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun HintContainer(hint: String, visible: Boolean, content: @Composable () -> Unit) {
    Column {
        content()
        if (visible) {
            Text(
                hint,
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                style = MiuixTheme.textStyles.body2,
            )
        }
    }
}

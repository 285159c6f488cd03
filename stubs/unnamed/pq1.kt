// Stand-in name for the miuix TextStyles with the getters the minified code reads by their short names.
package unnamed

import androidx.compose.ui.text.TextStyle
import top.yukonga.miuix.kmp.theme.TextStyles

typealias pq1 = TextStyles

/** Chip labels, body text and sub-headings. */
fun TextStyles.b(): TextStyle = footnote1
fun TextStyles.c(): TextStyle = body2
fun TextStyles.d(): TextStyle = subtitle

// Stand-in name for compose-ui Modifier as the preview's modifier parameter.
package unnamed

typealias jr0 = androidx.compose.ui.Modifier

/** Modifier.then under its short name. */
fun androidx.compose.ui.Modifier.c(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

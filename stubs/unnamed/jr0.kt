// Stand-in name for compose-ui Modifier as the preview's modifier parameter.
package unnamed

typealias jr0 = androidx.compose.ui.Modifier

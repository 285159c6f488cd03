// Stand-in name for compose-ui ImageVector (the Lucide icons the order buttons draw).
package unnamed

typealias qa0 = androidx.compose.ui.graphics.vector.ImageVector

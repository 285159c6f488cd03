// Stand-in name for compose-ui SemanticsPropertyReceiver.
package unnamed

typealias ee1 = androidx.compose.ui.semantics.SemanticsPropertyReceiver

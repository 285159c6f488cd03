// Stand-in name for androidx.compose.runtime.MutableState (minified alias of MutableState).
package unnamed

/** A snapshot state of the drawing editor's second rendition. */
typealias jt0 = androidx.compose.runtime.MutableState<Any?>

// Stand-in name for androidx.compose.runtime.MutableState as the drawing editor holds its states.
package unnamed

/** A snapshot state of the drawing editor; the accessors cast its value. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>

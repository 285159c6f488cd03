// Stand-in name for compose-foundation LazyListScope (the receiver of the theme row's items).
package unnamed

typealias sk0 = androidx.compose.foundation.lazy.LazyListScope

// Stand-in name for compose-foundation ColumnScope (the receiver of the section bodies).
package unnamed

typealias xm = androidx.compose.foundation.layout.ColumnScope

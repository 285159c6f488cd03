// Stand-in name for kotlin.collections.IndexedValue; a is its index.
package unnamed

typealias db0 = IndexedValue<*>

val IndexedValue<*>.a: Int get() = index

// Stand-in for a merged Kotlin stdlib lambda class; id 5 is withIndex()'s { iterator() }.
package unnamed

/** The iterator factory of an iterable. */
class g3(private val iterable: Any?, private val id: Byte) : Function0<Iterator<*>> {
    override fun invoke(): Iterator<*> = when (id.toInt()) {
        5 -> (iterable as Iterable<*>).iterator()
        else -> throw IllegalArgumentException("lambda $id")
    }
}

// Stand-in name for a Compose transition's animation state: `d` is the animated value's state and
// `f()` the transition's current segment (`ft1`), as the two animation providers in ui/ read them.
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

typealias ft1 = Transition.Segment<*>

class it1(private val transition: Transition<*>, @JvmField val d: State<*>) {
    fun f(): ft1 = transition.segment
}

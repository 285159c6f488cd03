/*
 * Returns, on each call, d.value read from the held it1.
 */
package io.github.aldemex.hyperduo.ui

import unnamed.it1

class AnimateFloatValueProvider(private val transition: it1) : () -> Any? {
    override fun invoke(): Any? {
        return transition.d.value
    }
}

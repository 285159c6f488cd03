/*
 * Returns, on each call, the result of f() on the held it1.
 */
package io.github.aldemex.hyperduo.ui

import unnamed.ft1
import unnamed.it1

class AnimateFloatTargetProvider(private val transition: it1) : () -> Any? {
    override fun invoke(): ft1 {
        return transition.f()
    }
}

package io.github.aldemex.hyperduo.ui

import unnamed.gp0
import unnamed.j60
import unnamed.jt0
import unnamed.jv1
import unnamed.n60
import unnamed.wk

/**
 * The dark flag is read from the delegate on each pick, so every pick passes the flag's current
 * value.
 */
private class ColorDialogPickListener(private val onPick: n60, private val onDarkDelegate: jt0) : j60 {
    override fun invoke(p1: Any?): Any {
        onColorPicked((p1 as wk).a)
        return jv1.a
    }

    fun onColorPicked(l: Long) {
        onPick.invoke(onDarkDelegate.value as Boolean, gp0.Y(l))
    }
}

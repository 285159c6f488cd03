/*
 * A suspending wrapper that passes path straight to FontInstaller.remove.
 */
package io.github.aldemex.hyperduo.ui

/**
 * 删除指定路径的字体。
 */
suspend fun removeFont(path: String) {
    FontInstaller.remove(path)
}

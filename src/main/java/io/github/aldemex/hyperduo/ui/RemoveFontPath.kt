/*
 * A suspending pass-through to FontInstaller.remove that takes its path as fontPath.
 */
package io.github.aldemex.hyperduo.ui

/**
 * 删除指定路径的字体。
 */
suspend fun removeFontPath(fontPath: String) {
    FontInstaller.remove(fontPath)
}

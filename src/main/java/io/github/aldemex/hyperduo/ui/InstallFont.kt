/*
 * Installs a font chosen by uri through FontInstaller, then reports the outcome with showMessage
 * and sets the installing flag to false in all three result branches. On success, it first removes
 * the previously stored font file if its path differs, then saves the new path through update and
 * applyInstalledFont.
 */
package io.github.aldemex.hyperduo.ui

import android.content.Context
import android.net.Uri
import android.util.Log

import io.github.aldemex.hyperduo.R
import io.github.aldemex.hyperduo.TrioSettings

import androidx.compose.runtime.MutableState

/**
 * 安装所选字体；成功时删除先前安装的其他字体并保存新路径，随后提示结果。
 */
suspend fun installFont(
    fontContext: Context,
    uri: Uri,
    settingsState: MutableState<Any?>,
    showMessage: (Any?) -> Any?,
    repository: SettingsRepository,
    settingsDelegate: MutableState<Any?>,
    installingFontDelegate: MutableState<Any?>,
) {
    // The when has no else branch, so it must list every FontInstaller.Result case in order to
    // compile.
    when (val r = FontInstaller.install(fontContext, uri)) {
        is FontInstaller.Result.Installed -> {
            // 若此前已安装其他字体则删除之。
            val oldPath = (settingsState.value as TrioSettings).fontPath
            // An empty path means no font was stored. An equal path is skipped so the file that
            // was just installed is not deleted.
            if (oldPath.isNotEmpty() && oldPath != r.path) {
                FontInstaller.remove(oldPath)
            }
            // oldPath was read from settingsState before this write, so it still holds the
            // previous font's path.
            update(repository, settingsDelegate) { applyInstalledFont(r, it) }
            showMessage.invoke(fontContext.getString(R.string.font_applied, r.name))
            installingFontDelegate.value = false
        }
        FontInstaller.Result.NotAFont -> {
            showMessage.invoke(fontContext.getString(R.string.font_not_a_font))
            installingFontDelegate.value = false
        }
        is FontInstaller.Result.Failed -> {
            Log.w("HyperDuo", "font install failed: ${r.detail}")
            showMessage.invoke(fontContext.getString(R.string.font_failed))
            installingFontDelegate.value = false
        }
    }
}

private fun applyInstalledFont(r: FontInstaller.Result.Installed, repository: SettingsRepository) {
    repository.setFontPath(r.path)
}

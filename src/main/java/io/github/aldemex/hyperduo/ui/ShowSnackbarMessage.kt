/*
 * Shows message in the given host for the short duration; as a suspend call, it returns only once
 * showSnackbar returns.
 */
package io.github.aldemex.hyperduo.ui

import top.yukonga.miuix.kmp.basic.SnackbarDuration
import top.yukonga.miuix.kmp.basic.SnackbarHostState

/** 挂起接口：展示一条 Snackbar 消息。 */
suspend fun showSnackbarMessage(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message, SnackbarDuration.Short)
}

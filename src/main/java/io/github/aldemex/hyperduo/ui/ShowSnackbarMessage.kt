package io.github.aldemex.hyperduo.ui

import unnamed.cj1
import unnamed.ui1

/** 挂起接口：展示一条 Snackbar 消息。 */
suspend fun showSnackbarMessage(snackbarHostState: cj1, message: String) {
    // Suspends until the snackbar call returns; the message is shown as given.
    snackbarHostState.b(message, ui1.a)
}

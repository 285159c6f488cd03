/*
 * Checks a releases endpoint for a newer published build, downloads the asset that fits this
 * flavor into the cache folder and starts the package installer on it. All progress goes through
 * one StateFlow. check moves it to Checking and then to UpToDate, NoRelease, Available or Failed.
 * download acts only from Available and ends in Ready or Failed, and install takes the Ready file.
 * Network work runs on one IO scope whose supervisor job keeps a failed launch from cancelling the
 * others, and dispose cancels that scope.
 */
package io.github.aldemex.hyperduo.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import io.github.aldemex.hyperduo.BuildConfig
import io.github.aldemex.hyperduo.R
import io.github.aldemex.hyperduo.ReleaseVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Looks for a newer release of the `update_repo` project, downloads the asset built for this
 * flavor and hands it to the package installer. The releases address is a setting (system property
 * `hyperduo.update.api`), so starts and tests can point it at a stand-in server.
 */
class UpdateController(
    private val context: Context,
    private val api: String = System.getProperty("hyperduo.update.api")
        ?: "https://api.github.com/repos/${context.getString(R.string.update_repo)}/releases",
) {
    /** What the updates section shows; each state names its text. */
    sealed class State(val text: Int) {
        object Idle : State(R.string.update_summary_idle)
        object Checking : State(R.string.update_checking)
        object UpToDate : State(R.string.update_uptodate)
        object NoRelease : State(R.string.update_no_release)
        class Available(val version: String, val notes: String, val asset: String, val url: String) :
            State(R.string.update_available)
        object Downloading : State(R.string.update_downloading)
        class Ready(val file: File) : State(R.string.update_ready)
        object Failed : State(R.string.update_failed)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state

    fun check(): Job {
        _state.value = State.Checking
        return scope.launch {
            _state.value = try {
                // A non-200 reply, a network error and malformed JSON all end in Failed, so the
                // flow never stays at Checking.
                newest(JSONArray(String(fetch(api), Charsets.UTF_8)))
            } catch (e: Exception) {
                State.Failed
            }
        }
    }

    /** The newest published release, if newer than this build and with an asset for its flavor. */
    private fun newest(releases: JSONArray): State {
        // The releases list comes newest first; drafts and pre-releases are not offered.
        val release = (0 until releases.length()).map { releases.getJSONObject(it) }
            .firstOrNull { !it.optBoolean("draft") && !it.optBoolean("prerelease") }
            ?: return State.NoRelease
        // A tag such as "v0.5.1" becomes "0.5.1" before it is compared.
        val version = release.getString("tag_name").removePrefix("v")
        // An equal version counts as up to date, so only a strictly newer tag is offered.
        if (compareVersions(version, BuildConfig.VERSION_NAME) <= 0) return State.UpToDate
        val assets = release.optJSONArray("assets") ?: JSONArray()
        // Picks the best-scoring asset, then rejects it if its score is not above zero. An empty
        // or missing asset list therefore also gives NoRelease.
        val asset = (0 until assets.length()).map { assets.getJSONObject(it) }
            .maxByOrNull { ReleaseVariant.score(it.getString("name"), version, BuildConfig.FLAVOR) }
            ?.takeIf { ReleaseVariant.score(it.getString("name"), version, BuildConfig.FLAVOR) > 0 }
            ?: return State.NoRelease
        return State.Available(version, release.optString("body"), asset.getString("name"),
            asset.getString("browser_download_url"))
    }

    fun download(): Job? {
        // Outside Available this returns null and leaves the state untouched, so a repeated tap
        // during Downloading does nothing.
        val available = _state.value as? State.Available ?: return null
        _state.value = State.Downloading
        return scope.launch {
            _state.value = try {
                // The cache folder is the one file_paths shares with the installer.
                val file = File(context.cacheDir, available.asset)
                file.writeBytes(fetch(available.url))
                State.Ready(file)
            } catch (e: Exception) {
                State.Failed
            }
        }
    }

    fun install(file: File): InstallResult {
        // From Android 8.0 each app needs its own unknown-sources permission. Without it the
        // settings page opens and the caller must call install again once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !context.packageManager.canRequestPackageInstalls()
        ) {
            open(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + context.packageName)))
            return InstallResult.NeedsPermission
        }
        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        val uri = FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Checking resolveActivity first avoids starting an intent that nothing handles. A failed
        // start reports NoInstaller as well.
        if (intent.resolveActivity(context.packageManager) == null || !open(intent)) {
            return InstallResult.NoInstaller
        }
        return InstallResult.Started
    }

    fun openReleasePage() {
        open(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.update_release_page))))
    }

    fun dispose() {
        scope.cancel()
    }

    /**
     * NEW_TASK is required because the context may not be an Activity. A missing handler returns
     * false instead of throwing.
     */
    private fun open(intent: Intent): Boolean = try {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    private fun fetch(address: String): ByteArray {
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            connection.setRequestProperty("Accept", "application/vnd.github+json")
            // Any status but 200 throws, and check and download turn that into Failed.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw java.io.IOException("HTTP ${connection.responseCode} for $address")
            }
            // The whole body is read into memory, the release list and the downloaded file alike.
            return connection.inputStream.use { it.readBytes() }
        } finally {
            // Runs on success and on failure, so the connection is always released.
            connection.disconnect()
        }
    }

    private companion object {
        /** Compares dotted versions number by number ("0.4.10" is newer than "0.4.9"). */
        fun compareVersions(a: String, b: String): Int {
            // Leading digits are kept and the rest of each part is dropped, so "2-beta" reads as
            // 2, and a part with no leading digit counts as 0.
            val x = a.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            // Missing parts count as zero, so "1.2" equals "1.2.0", while "0.4.10" against "0.4.9"
            // compares 10 with 9 and returns a positive result.
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}

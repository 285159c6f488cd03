/*
 * Drives UpdateController against a local ReleaseServer: a check reads the releases list, a
 * download fetches one asset into a file, and install is tried three times as the package
 * manager's state changes, giving NeedsPermission, NoInstaller and Started in turn. Each test
 * builds its own controller on the shared server and disposes it, and the server is closed after
 * each test.
 */
package io.github.aldemex.hyperduo.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import io.github.aldemex.hyperduo.BuildConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.release.ReleaseServer

@RunWith(RobolectricTestRunner::class)
class UpdateControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = ReleaseServer()

    @After
    fun close() = server.close()

    @Test
    fun aNewerReleaseIsOfferedDownloadedForThisFlavorAndInstalled() = runBlocking {
        // Releases are added newest first; of v0.4.10's three assets only the one ending "-modern"
        // is expected to be chosen.
        server.release("v0.4.10", "Faster ring", "ColorDuoLegacy-0.4.10.apk", "ColorDuo-0.4.10.apk",
            "ColorDuo-0.4.10-modern.apk")
            .release("v0.4.5", "Older", "ColorDuo-0.4.5-modern.apk")
        val controller = UpdateController(context, server.api())
        // check() returns a job, and joining it lets the state settle before it is read.
        controller.check().join()
        val available = controller.state.value as UpdateController.State.Available
        assertEquals("0.4.10", available.version)
        assertEquals("Faster ring", available.notes)

        controller.download()!!.join()
        val file = (controller.state.value as UpdateController.State.Ready).file
        assertEquals("ColorDuo-0.4.10-modern.apk", file.name)
        // The server makes each asset's bytes from its tag and name, so equal bytes show which
        // asset was fetched.
        assertArrayEquals(server.asset("ColorDuo-0.4.10-modern.apk"), file.readBytes())

        // Robolectric's package manager, like a fresh device, has not let the app install packages.
        assertSame(InstallResult.NeedsPermission, controller.install(file))
        val app = shadowOf(context)
        // NeedsPermission also starts the system screen for allowing unknown app sources.
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, app.nextStartedActivity.action)

        val pm = shadowOf(context.packageManager)
        pm.setCanRequestPackageInstalls(true)
        // With permission granted but no activity resolving the view intent, install reports
        // NoInstaller.
        assertSame(InstallResult.NoInstaller, controller.install(file))
        val installer = Intent(Intent.ACTION_VIEW)
        // The resolve info matches only this exact content URI under the app's file provider and
        // the APK type.
        pm.addResolveInfoForIntent(installer.setDataAndType(
            android.net.Uri.parse("content://${BuildConfig.APPLICATION_ID}.fileprovider/updates/${file.name}"),
            "application/vnd.android.package-archive"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "installer"; name = "Install" } })
        assertSame(InstallResult.Started, controller.install(file))
        val started = app.nextStartedActivity
        // Reading the started intent's URI through the resolver gives the downloaded bytes, so the
        // provider serves that file.
        assertArrayEquals(file.readBytes(), context.contentResolver.openInputStream(started.data!!)!!.readBytes())
        controller.dispose()
    }

    @Test
    fun noNewerReleaseIsUpToDate() = runBlocking {
        // The only release is v0.4.5, and the expected UpToDate state means the check found
        // nothing newer than this build.
        server.release("v0.4.5", "This one", "ColorDuo-0.4.5-modern.apk")
        val controller = UpdateController(context, server.api())
        controller.check().join()
        assertSame(UpdateController.State.UpToDate, controller.state.value)
        controller.dispose()
    }
}

/*
 * Runs RestartController against a copied su script in a temporary folder and checks its final
 * state. The script records the command it receives in su.log beside it, and a refuse file in the
 * same folder makes it deny. Together the two tests cover a granted and a denied root request, and
 * each disposes its controller at the end.
 */
package io.github.aldemex.hyperduo.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RestartControllerTest {
    @get:Rule val dir = TemporaryFolder()

    /** A copy of the su stand-in, so what it records stays in this test's folder. */
    private fun su(): File {
        // The source path is relative to the directory the tests run in; copying into the rule's
        // folder keeps su.log and refuse apart for each test.
        val su = File("stubs-test/su").copyTo(File(dir.root, "su"))
        su.setExecutable(true)
        return su
    }

    @Test
    fun restartRunsTheCommandAsRootAndReportsDone() = runBlocking {
        val su = su()
        val controller = RestartController(su.path)
        // join waits for the restart job, so the state read next is final.
        controller.restart().join()
        assertEquals(RestartController.State.Done, controller.state.value)
        assertEquals("killall com.android.systemui\n", File(dir.root, "su.log").readText())
        controller.dispose()
    }

    @Test
    fun aDeniedSuReportsFailed() = runBlocking {
        val su = su()
        File(dir.root, "refuse").createNewFile()
        val controller = RestartController(su.path)
        controller.restart().join()
        assertEquals(RestartController.State.Failed, controller.state.value)
        assertFalse(File(dir.root, "su.log").exists())
        controller.dispose()
    }
}

/*
 * Checks FontInstaller with real and fake font files handed over as file Uris, the way a document
 * picker returns them. A real font must be copied byte for byte to fonts/<picked name> under
 * filesDir, stay readable, and vanish on remove. A file that only starts like a font must be
 * refused with the NotAFont result and leave no file behind.
 */
package io.github.aldemex.hyperduo.ui

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Native graphics, so Typeface.createFromFile parses the file as a device would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FontInstallerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Writes the bytes into the cache directory under the given name and returns a file Uri, so
     * install receives a Uri rather than a path, as it would from a picker.
     */
    private fun picked(name: String, bytes: ByteArray): Uri {
        val file = File(context.cacheDir, name)
        file.writeBytes(bytes)
        return Uri.fromFile(file)
    }

    @Test
    fun installsAFontWhereOthersCanReadItAndRemovesIt() = runBlocking {
        // A real TrueType font that Robolectric's native runtime ships on the class path.
        val ttf = javaClass.classLoader!!.getResourceAsStream("fonts/AndroidClock.ttf")!!.readBytes()
        // The cast fails the test with a ClassCastException if install returns any other result.
        val r = FontInstaller.install(context, picked("Clock.ttf", ttf)) as FontInstaller.Result.Installed
        assertEquals("Clock.ttf", r.name)
        val font = File(r.path)
        assertEquals(File(context.filesDir, "fonts/Clock.ttf"), font)
        assertTrue(ttf.contentEquals(font.readBytes()))
        assertTrue(font.canRead())
        FontInstaller.remove(r.path)
        assertFalse(font.exists())
    }

    @Test
    fun aFileWithTheSfntMagicButNoFontIsRefusedAndNotKept() = runBlocking {
        // 00 01 00 00 is the TrueType sfnt version tag, and the 200 bytes of 7 after it hold no
        // valid table directory, so only a real parse can tell this file from a font.
        val fake = byteArrayOf(0, 1, 0, 0) + ByteArray(200) { 7 }
        val r = FontInstaller.install(context, picked("fake.ttf", fake))
        assertSame(FontInstaller.Result.NotAFont, r)
        // list() returns null for a missing directory, so this also requires the fonts directory
        // to exist and to hold no file.
        assertEquals(0, File(context.filesDir, "fonts").list()!!.size)
    }
}

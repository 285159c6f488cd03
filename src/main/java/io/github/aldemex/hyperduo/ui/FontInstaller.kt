package io.github.aldemex.hyperduo.ui

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Copies a picked font into the app's files where SystemUI, another uid, can read it, and checks
 * that it really is a font before its path is stored.
 */
object FontInstaller {
    sealed class Result {
        class Installed(val path: String, val name: String) : Result()
        object NotAFont : Result()
        class Failed(val detail: String) : Result()
    }

    // sfnt versions: TrueType 1.0, 'true', OpenType CFF 'OTTO', collection 'ttcf'.
    private val magics = intArrayOf(0x00010000, 0x74727565, 0x4F54544F, 0x74746366)

    suspend fun install(context: Context, uri: Uri): Result = withContext(Dispatchers.IO) {
        try {
            val name = displayName(context, uri)
            val dir = File(context.filesDir, "fonts")
            dir.mkdirs()
            val temp = File.createTempFile("font", ".tmp", dir)
            try {
                val input = context.contentResolver.openInputStream(uri)
                    ?: return@withContext Result.Failed("cannot open $uri")
                input.use { src -> temp.outputStream().use { src.copyTo(it) } }
                if (!isFont(temp)) return@withContext Result.NotAFont
                val font = File(dir, name)
                if (!temp.renameTo(font)) return@withContext Result.Failed("cannot move to $font")
                // SystemUI reads the file under its own uid: the folders must be searchable and the
                // file readable by others.
                context.filesDir.setExecutable(true, false)
                dir.setExecutable(true, false)
                font.setReadable(true, false)
                Result.Installed(font.absolutePath, name)
            } finally {
                temp.delete()
            }
        } catch (e: Exception) {
            Result.Failed(e.toString())
        }
    }

    suspend fun remove(path: String) {
        withContext(Dispatchers.IO) { File(path).delete() }
    }

    private fun isFont(file: File): Boolean {
        val head = file.inputStream().use { it.readNBytes(4) }
        if (head.size < 4) return false
        val magic = (head[0].toInt() and 0xFF shl 24) or (head[1].toInt() and 0xFF shl 16) or
            (head[2].toInt() and 0xFF shl 8) or (head[3].toInt() and 0xFF)
        if (magic !in magics) return false
        // The font engine has the last word: a file it can't load is no font to SystemUI either.
        return try {
            Typeface.createFromFile(file)
            true
        } catch (e: RuntimeException) {
            false
        }
    }

    /** The picked file's own name, with no folder part, so the stored path stays in the fonts folder. */
    private fun displayName(context: Context, uri: Uri): String {
        val queried = try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        } catch (e: RuntimeException) {
            null
        }
        val name = (queried ?: uri.lastPathSegment ?: "").substringAfterLast('/')
        return name.ifEmpty { "font.ttf" }
    }
}

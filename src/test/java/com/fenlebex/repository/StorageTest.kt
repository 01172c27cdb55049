/*
 * Exercises the external storage manager under Robolectric, passing the application context to
 * every call. Files are created and filled through save; the tests then check which names
 * getLogFiles reports and that a second write replaces the text. They also check how the delete
 * calls report missing files and remove whole directory trees.
 */
package com.fenlebex.repository

import com.fenlebex.repository.storage.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both getInstance and externalStorage are taken as non-null here.
     */
    private val storage = Storage.getInstance()!!.externalStorage!!

    /**
     * create must return true even when the file already exists, since c.log is saved twice.
     */
    private fun save(name: String, text: String) {
        assertTrue(storage.create(context, name))
        storage.write(storage.getFile(context, name), text)
    }

    // J40
    @Test
    fun `log files are written, listed and deleted`() {
        save("a.log", "first")
        save("b.log", "second")
        save("notes.txt", "third")

        // Only names ending in .log are listed, so notes.txt is left out; the list is sorted
        // before comparing.
        assertEquals(listOf("a.log", "b.log"), storage.getLogFiles(context)!!.sorted())
        assertTrue(storage.deleteExternalFile(context, "a.log"))
        assertTrue(storage.deleteFiles(context, "b.log"))
        assertEquals(emptyList<String>(), storage.getLogFiles(context))
    }

    @Test
    fun `an empty area lists null, a write replaces the text, a null name builds nothing`() {
        // Before anything is created, getLogFiles gives null. After the first test's deletes, with
        // notes.txt still present, it gives an empty list instead.
        assertNull(storage.getLogFiles(context))
        save("c.log", "old text")
        save("c.log", "new")
        assertEquals("new", storage.getFile(context, "c.log")!!.readText())
        assertTrue(storage.getFile(context, "c.log")!!.path.startsWith(context.getExternalFilesDir(null)!!.path))
        assertFalse(storage.create(context, null))
        assertNull(storage.getFile(context, null))
    }

    @Test
    fun `deleting says whether the file was there, and deleteFiles removes a whole tree`() {
        assertFalse(storage.deleteExternalFile(context, "missing.log"))
        assertFalse(storage.deleteFiles(context, "missing.log"))

        // getFile only builds a File under the external files directory; the directory tree itself
        // is made here with mkdirs.
        val tree = storage.getFile(context, "logs")!!
        File(tree, "day/1").mkdirs()
        File(tree, "day/1/x.log").writeText("x")
        assertTrue(storage.deleteFiles(context, "logs"))
        assertFalse(tree.exists())
    }
}

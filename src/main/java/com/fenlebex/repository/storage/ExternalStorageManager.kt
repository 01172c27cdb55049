/*
 * Works with app-specific external storage. It builds File paths from a context and a name, writes
 * and reads text, deletes single files or whole directory trees, and lists .log file names. No
 * state is kept apart from the singleton. Each call rebuilds its path with getExternalFilesDir or
 * externalCacheDir. getLogFiles lists the primary external files directory. It then keeps only the
 * names for which existFile, going back through Storage to this same singleton's getFile, finds an
 * existing file.
 */
package com.fenlebex.repository.storage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.UUID

class ExternalStorageManager private constructor() {

    /**
     * True only for MEDIA_MOUNTED, the one state in which writing is possible.
     */
    private fun isExternalStorageWrite(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * Reading also works on a read-only mount, so MEDIA_MOUNTED_READ_ONLY counts as well.
     */
    private fun isExternalStorageReadable(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED ||
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED_READ_ONLY

    /**
     * Entry 0 of getExternalFilesDirs is the primary volume's app-specific directory with no type
     * subfolder. ContextCompat covers older API levels.
     */
    private fun getPrimaryExternalLocation(context: Context): File = ContextCompat.getExternalFilesDirs(context, null)[0]

    /**
     * build a file inside the app-specific external files directory named after it;
     * returns whether a file could be built
     *
     * @param fileName the file name
     * @param context the application's context
     */
    fun create(context: Context, fileName: String?): Boolean {
        // The name is used twice, as the type subdirectory and as the child, so "a.txt" maps to
        // <external files>/a.txt/a.txt. The File constructor only builds a path, so the Boolean
        // depends solely on whether fileName is null.
        val appSpecificExternalDir = fileName?.let {
            File(context.getExternalFilesDir(fileName), it)
        }
        return appSpecificExternalDir != null
    }

    /**
     * get a file inside the app-specific external files directory named after it
     *
     * @param fileName the file name
     * @param context the application's context
     */
    fun getFile(context: Context, fileName: String?): File? {
        // Resolves the same doubled path as create. It returns null only for a null name, and the
        // returned File need not exist.
        return fileName?.let {
            File(context.getExternalFilesDir(fileName), it)
        }
    }

    /**
     * write a String to a file
     *
     * @param file the file you wants to write
     * @param data the string you wants to write
     * @return whether the data was written
     */
    fun write(file: File?, data: String?): Boolean {
        // FileWriter without an append flag truncates the file first, so each call replaces the
        // whole content. Writer.append turns a null data into the four characters "null". use
        // closes the writer even when a write fails. Any exception, including one from a null
        // file, is printed and gives false.
        return try {
            FileWriter(file).use { writer ->
                writer.append(data)
                writer.flush()
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * read all lines of a file into a StringBuilder
     *
     * @param file the file you wants to read
     */
    private fun read(file: File): StringBuilder {
        // line holds the current line. The while condition assigns it and tests it in one step,
        // and the loop ends when readLine returns null at end of stream.
        var line: String?
        val builder = StringBuilder()
        try {
            val input = FileReader(file)
            // readLine strips line terminators and nothing adds them back, so a file with lines
            // "a" and "b" comes back as "ab". On an error, the text read so far is returned, and
            // use closes the reader either way.
            BufferedReader(input).use { reader ->
                while (reader.readLine().also { line = it } != null) builder.append(line)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder
    }

    /**
     * build a file inside the external cache directory; returns whether a file could be built
     *
     * @param fileName the file name
     * @param context the application's context
     */
    private fun createCacheFile(context: Context, fileName: String?): Boolean {
        // Like create, but rooted directly at externalCacheDir with no type subdirectory. Only a
        // null name gives false.
        val externalCacheFile = fileName?.let {
            File(context.externalCacheDir, it)
        }
        return externalCacheFile != null
    }

    /**
     * get a file inside the external cache directory
     *
     * @param fileName the file name
     * @param context the application's context
     */
    private fun getCacheFile(context: Context, fileName: String?): File? {
        return fileName?.let {
            File(context.externalCacheDir, it)
        }
    }

    /**
     * delete the specific file
     * @param fileName the file name you wants to delete
     * @param context the application's context
     */
    fun deleteExternalFile(context: Context, fileName: String): Boolean {
        return try {
            // Uses the same doubled-name path as create and getFile.
            val file = File(context.getExternalFilesDir(fileName), fileName)
            if (file.exists()) {
                // delete's own result is ignored, so true means the path existed before the call.
                // A non-empty directory also reports true.
                file.delete()
                return true
            }
            false
        } catch (e: Exception) {
            Log.e("LOGS_TAG", "error al eliminar archivo: ${e.message}")
            false
        }
    }

    /**
     * delete the specific file or directory with all its contents
     * @param fileName the file name you wants to delete
     * @param context the application's context
     */
    fun deleteFiles(context: Context, fileName: String): Boolean {
        return try {
            // Resolved like deleteExternalFile. deleteDirectory clears nested content first, so a
            // directory at this path is removed as well. true again only means the path existed.
            val file = File(context.getExternalFilesDir(fileName), fileName)
            if (file.exists()) {
                deleteDirectory(file)
                return true
            }
            false
        } catch (e: Exception) {
            Log.e("LOGS_TAG", "error al eliminar archivo: ${e.message}")
            false
        }
    }

    /**
     * delete the specific directory recursively
     * @param file the file you wants to delete
     */
    private fun deleteDirectory(file: File): Boolean {
        // Works depth-first, because File.delete refuses a non-empty directory, so the children
        // must go before the parent. Only the top-level delete result is returned. A child that
        // fails to delete leaves its parent non-empty, so that parent's delete returns false.
        if (file.exists()) {
            // listFiles returns null for a plain file, so a plain file skips the loop and is
            // deleted directly.
            val children = file.listFiles()
            if (children != null) {
                for (child in children) {
                    if (child.isDirectory) {
                        deleteDirectory(child)
                    } else {
                        child.delete()
                    }
                }
            }
            return file.delete()
        }
        return false
    }

    /**
     * delete a file inside the external cache directory
     * @param fileName the file name you wants to delete
     * @param context the application's context
     */
    private fun deleteCacheFile(context: Context, fileName: String?): Boolean? {
        // Returns null for a null name. Otherwise it returns File.delete's result, which is false
        // when nothing exists at that path.
        val file = fileName?.let {
            File(context.externalCacheDir, it)
        }
        return file?.delete()
    }

    /**
     * saving media files: like Pictures, Music or Movies
     * @param fileDir the directory you use to save the files
     * @param fileName the file name you wants to create
     * @param context the application's context
     */
    private fun saveMediaFiles(context: Context, fileName: String?, fileDir: String?): File? {
        // Unlike getFile, fileDir picks the type subdirectory and fileName the child, for example
        // (Pictures, "x") maps to <external files>/Pictures/x.
        val file = fileName?.let {
            File(context.getExternalFilesDir(fileDir), it)
        }

        // Warn when the directories could not be created
        if (file == null || !file.mkdirs()) {
            // mkdirs creates the whole path as directories, including the fileName part. It
            // returns false when the path already exists, so a repeat call for the same name also
            // shows the toast. The File is returned either way, and it is null only for a null
            // name.
            Toast.makeText(context, "File not created", Toast.LENGTH_SHORT).show()
        }
        return file
    }

    /**
     * free space in the storage
     * @param spaceNeededForMyApp the space needed for your app
     * @param context the application's context
     */
    private fun queryFreeSpace(spaceNeededForMyApp: Long, context: Context) {
        // Before saving large files to internal storage, existing code may query the
        // amount of remaining space. This is typically done using the getFreeSpace() or
        // getUsableSpace() methods on a File object that represents the directory where
        // you intend to save the file. These methods return an estimate of the remaining
        // space

        // As an alternative, starting in Android 8.0 (API level 26), the system provides
        // more accurate estimates of available disk space using the
        // getAllocatableBytes() and allocateBytes() APIs. These methods allow apps to free
        // up only as much space as necessary to store files of a given size.
        val storageManager = context.getSystemService(StorageManager::class.java)!!
        // getUuidForPath maps the internal files directory to its storage volume.
        // getAllocatableBytes includes space the system could free, such as cached data, not just
        // free bytes.
        val appSpecificInternalDirUuid: UUID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                appSpecificInternalDirUuid = storageManager.getUuidForPath(context.filesDir)
                val availableBytes = storageManager.getAllocatableBytes(appSpecificInternalDirUuid)
                // Example: if 100 MB is needed and 80 MB is allocatable, the else branch runs.
                // With 120 MB allocatable, allocateBytes asks the system to make 100 MB available
                // on that volume.
                if (availableBytes >= spaceNeededForMyApp) {
                    storageManager.allocateBytes(
                        appSpecificInternalDirUuid,
                        spaceNeededForMyApp
                    )
                    // Free space exists, so allocate space to write the file.
                } else {
                    val storageIntent = Intent().apply {
                        // ACTION_MANAGE_STORAGE asks the system to let the user
                        // free up more storage.
                        action = StorageManager.ACTION_MANAGE_STORAGE
                    }
                }
            } catch (e: Exception) {
                // getUuidForPath and allocateBytes both declare IOException, which is printed here
                // and not passed on.
                e.printStackTrace()
            }
        } else Log.e("Error", "queryFreeSpace")
    }

    /**
     * find all log files on a specified external path
     * @param context the application's context
     */
    fun getLogFiles(context: Context): ArrayList<String>? {
        // The listing covers the primary external files directory itself, while existFile checks
        // getFile's path for each name, <dir>/<name>/<name>.
        val directory = getPrimaryExternalLocation(context)
        val myFiles = ArrayList<String>()
        // mkdirs makes sure the directory exists before listing, and its result is ignored.
        directory.mkdirs()
        val files = directory.listFiles()
        // An empty directory yields null rather than an empty list. If files exist but none pass
        // the filters, the result is an empty list, so callers see both cases.
        if (files.isEmpty())
            return null

        for (file in files)
            myFiles.add(file.name)

        // This is a substring match, so both "x.log" and "x.log.1" pass.
        val listFiles = myFiles.filter {
            it.contains(".log")
        }

        val fileList = listFiles.filter {
            existFile(context, it)
        }

        return ArrayList(fileList)
    }

    private fun existFile(context: Context, fileName: String): Boolean {
        // Storage.getInstance() hands back this class's singleton, so this calls getFile on the
        // same object. Because fileName is non-null here, getFile does not return null.
        val file = Storage.getInstance()?.externalStorage!!.getFile(context, fileName) ?: return false
        return file.exists()
    }

    companion object {
        /**
         * Created on the first call and reused afterwards. getInstance never returns null despite
         * its nullable type.
         */
        private var instance: ExternalStorageManager? = null
        fun getInstance(): ExternalStorageManager? {
            if (instance == null) {
                instance = ExternalStorageManager()
            }
            return instance
        }
    }
}

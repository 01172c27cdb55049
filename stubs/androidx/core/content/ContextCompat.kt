/*
 * Stand-in for androidx.core's ContextCompat, which no registry here serves: only the one member
 * that storage/ExternalStorageManager calls, handing on to the platform's Context call.
 */
package androidx.core.content

import android.content.Context
import java.io.File

object ContextCompat {
    @JvmStatic
    fun getExternalFilesDirs(context: Context, type: String?): Array<File> = context.getExternalFilesDirs(type)
}

/*
 * Returns the app's first external files directory for the given type, or null when ContextCompat
 * reports none.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.Context

import androidx.core.content.ContextCompat

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.File

@Instrumented
object ContextUtil {
    @JvmStatic
    fun getExternalFilesDir(context: Context, type: String?): File? {
        return ContextCompat.getExternalFilesDirs(context, type).firstOrNull()
    }
}

/*
 * Registers a picker with a ComponentActivity; the returned launcher starts it, and the chosen
 * Uris reach the result callback.
 */
package nz.co.fenrevel.photopicker.launcher

import android.net.Uri
import androidx.activity.ComponentActivity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SystemPhotoPicker {
    fun registerPhotoPicker(activity: ComponentActivity, result: (List<Uri>) -> Unit): PhotoPickerLauncher
}

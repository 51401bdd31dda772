/*
 * Adapts the AndroidX activity-result API to the SystemPhotoPicker interface. It registers a
 * multiple-selection contract on the activity and returns a launcher that packs the title and item
 * limit into the contract's options. Chosen URIs reach the caller's callback, and a null result
 * becomes an empty list.
 */
package nz.co.fenrevel.fenrevel.manager

import android.net.Uri
import androidx.activity.ComponentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.photopicker.launcher.PhotoPickerLauncher
import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker
import nz.co.fenrevel.fenrevel.util.PhotoMultipleSelectionOptions
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts

@Instrumented
class AndroidPhotoPicker : SystemPhotoPicker {
    /**
     * AndroidX requires activity-result registration before the activity reaches STARTED, so this
     * must be called early, such as during creation.
     */
    override fun registerPhotoPicker(
        activity: ComponentActivity,
        result: (List<Uri>) -> Unit
    ): PhotoPickerLauncher {
        val context = activity.getApplicationContext()

        val launcher = activity.registerForActivityResult(
            PhotoSelectionActivityResultContracts.PhotoMultipleSelectionActivityResultContract(context)
        ) {
            result(it.orEmpty())
        }

        return object:PhotoPickerLauncher {
            override fun launch(title: String, maxItems: Int) {
                launcher.launch(
                    PhotoMultipleSelectionOptions(
                        title = title,
                        maxItems = maxItems
                    )
                )
            }
        }
    }
}

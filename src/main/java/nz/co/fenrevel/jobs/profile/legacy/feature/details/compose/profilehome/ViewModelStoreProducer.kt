/*
 * Supplies the activity's ViewModelStore as a no-argument Kotlin function.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function0

@Instrumented
class ViewModelStoreProducer  (private val activity: ComponentActivity) : Function0<ViewModelStore> {

    /**
     * Reads the store at each call, not at construction.
     */
    override fun invoke(): ViewModelStore {
        val invoke = activity.viewModelStore
        return invoke
    }
}

/*
 * Holds a map of retained values in a ViewModel, which keeps them across configuration changes.
 */
package nz.co.fenrevel.scaffoldx.retain

import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RetentionViewModel(
    values: MutableMap<String, Any?>
) : ViewModel() {
    var values: MutableMap<String, Any?> = values
        private set
}

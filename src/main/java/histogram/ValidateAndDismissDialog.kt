/*
 * A dialog event that carries min and max as raw, unvalidated strings.
 */
package histogram

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class ValidateAndDismissDialog(val min: String, val max: String) : HistogramViewEvent() {
}

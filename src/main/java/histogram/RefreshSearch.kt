/*
 * A view event that carries min and max as raw strings, which are not parsed here.
 */
package histogram

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class RefreshSearch(val min: String, val max: String) : HistogramViewEvent() {
}

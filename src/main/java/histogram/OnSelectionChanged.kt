/*
 * An action whose bounds reduce copies onto the existing data; null bounds clear the selection.
 */
package histogram

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class OnSelectionChanged(val from: Int?, val to: Int?): HistogramAction()

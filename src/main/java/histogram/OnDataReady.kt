/*
 * An action that HistogramState.reduce handles by replacing its whole histogram data.
 */
package histogram

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class OnDataReady(val data: HistogramData): HistogramAction()

/*
 * A view state that carries histogram data which is ready to display.
 */
package histogram

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class Loaded(val histogramData: HistogramData): HistogramViewState()

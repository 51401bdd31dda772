/*
 * Sealed base type for the histogram view's states, with Loading as one of them.
 */
package histogram

sealed class HistogramViewState

object Loading : HistogramViewState()

package histogram

/**
 * Base type for the actions reduced by HistogramState.
 */
sealed class HistogramAction

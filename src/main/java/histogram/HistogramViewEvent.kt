package histogram

/**
 * Base type for the events the histogram view model sends to the view.
 */
sealed class HistogramViewEvent

/**
 * The entered values don't validate, so the dialog stays open.
 */
object ValidationError : HistogramViewEvent()

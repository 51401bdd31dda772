package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

/**
 * Event to signal that a user entered value has been cleared and redrawn onto histogram
 *
 */
object ClearInvalidValueError : HistogramViewEvent()

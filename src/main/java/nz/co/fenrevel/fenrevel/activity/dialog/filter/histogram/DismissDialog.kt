package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

/**
 * Dialog signal that we should dismiss the dialog
 *
 */
object DismissDialog : HistogramViewEvent()

/*
 * View event for a non-empty error; it stops onValidate from dismissing.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

object ShowInvalidValueError : HistogramViewEvent()

/*
 * View event carrying the final min/max strings when the dialog closes.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

data class ValidateAndDismissDialog(val min: String, val max: String) : HistogramViewEvent()

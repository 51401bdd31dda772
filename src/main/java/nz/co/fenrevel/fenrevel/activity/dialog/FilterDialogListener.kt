/*
 * Contract for filter dialog events; the no-argument click passes null name and value.
 */
package nz.co.fenrevel.fenrevel.activity.dialog

interface FilterDialogListener {
    fun onDismiss()
    fun onFilterItemClicked() {
        onFilterItemClicked(null, null)
    }
    fun onFilterItemClicked(paramName: String?, paramValue: String?)
}

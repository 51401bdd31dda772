/*
 * Reads the local-search flag stored by LocationDialogArgumentsBuilder, so the dialog's arguments
 * must already be set.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.location

val LocationDialog.supportsLocalSearch: Boolean
    get() = arguments!!.getBoolean("supportsLocalSearch")

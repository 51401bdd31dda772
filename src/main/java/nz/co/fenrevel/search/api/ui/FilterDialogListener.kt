package nz.co.fenrevel.search.api.ui

/**
 * The search api's name for the filter dialog listener; one interface serves both names.
 */
typealias FilterDialogListener = nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener

package nz.co.fenrevel.fenrevel.activity.dialog

/**
 * Told which item of a single-select dialog was picked, with the tag the dialog was created with.
 */
fun interface GenericRadioDialogListener {
    fun itemSelected(item: GenericCheckableDialogItem, tag: Any)
}

package nz.co.fenrevel.fenrevel.activity.dialog

/**
 * Told whether the member chose to top up their account from the top-up dialog.
 */
fun interface TopUpRequestDialogListener {
    fun confirmTopUp()

    fun cancelTopUp() {}
}

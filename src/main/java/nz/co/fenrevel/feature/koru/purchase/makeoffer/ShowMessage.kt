/*
 * Shows msg in a snackbar on the activity's host state and suspends until that snackbar is
 * dismissed or acted on.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer

internal suspend fun
KoruMakeAnOfferActivity.showMessage(msg: String) {
    snackbarHostState.showSnackbar(msg)
}

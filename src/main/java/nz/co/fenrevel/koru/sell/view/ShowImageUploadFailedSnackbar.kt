/*
 * Hides the keyboard and shows an image-upload-failed snackbar whose message and try-again label
 * come from the photopicker package's strings.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import nz.co.fenrevel.photopicker.R

suspend fun showImageUploadFailedSnackbar(
    softwareKeyboardController: SoftwareKeyboardController?,
    cancelListingSnackbarState: SnackbarHostState,
    activity: KoruSellActivity
) {
    softwareKeyboardController?.hide()
    // Indefinite duration keeps this call suspended until the user acts or the snackbar is
    // dismissed; the result is discarded.
    cancelListingSnackbarState.showSnackbar(
        message = activity.getString(R.string.image_upload_failed),
        actionLabel = activity.getString(R.string.button_try_again),
        duration = SnackbarDuration.Indefinite
    )
}

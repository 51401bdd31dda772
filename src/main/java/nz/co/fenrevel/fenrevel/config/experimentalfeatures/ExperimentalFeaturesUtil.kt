package nz.co.fenrevel.fenrevel.config.experimentalfeatures

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import nz.co.fenrevel.fenrevel.R

/**
 * Creates and shows the Experimental Features alert dialog.
 *
 * @param showContinueButton whether the continue button is shown.
 *
 * @param onContinueClicked optional lambda to invoke if the user clicks the continue button
 *
 * @return [AlertDialog]
 */
fun Context.showExperimentalFeaturesAlertDialog(
    showContinueButton: Boolean = true,
    onContinueClicked: () -> Unit = { },
): AlertDialog {
    // The dialog is shown immediately and returned so the caller can dismiss it later, for example
    // on teardown.
    return MaterialAlertDialogBuilder(this)
        .setView(R.layout.dialog_experimental_features)
        .apply {
            // Without the continue button the dialog only offers cancel, which just dismisses it.
            if (showContinueButton) {
                setPositiveButton(R.string.button_continue) { _, _ ->
                    onContinueClicked()
                }
            }
        }
        .setNegativeButton(R.string.button_cancel) { _, _ -> }
        .show()
}

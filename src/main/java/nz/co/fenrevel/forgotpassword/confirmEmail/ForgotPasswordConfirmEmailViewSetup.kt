/*
 * Sets up the confirm-email screen by raising the view's Z translation and attaching button
 * listeners that forward to the fragment's coordinator.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import android.view.View

import androidx.core.view.ViewCompat

internal class ForgotPasswordConfirmEmailViewSetup(
    private val view: View,
    private val fragment: ForgotPasswordConfirmEmailFragment
) : () -> Unit {
    override fun invoke() {
        ViewCompat.setTranslationZ(view, 100f)
        // If the binding is null, no listeners are attached and only the Z translation changes.
        fragment.binding?.run {
            dismissButton.setOnClickListener {
                // A null coordinator makes the tap do nothing.
                fragment.coordinator?.dismiss()
            }
            logInButton.setOnClickListener {
                // The submitted email is read from the store's state when the button is tapped, so
                // it reflects the state at that moment.
                fragment.coordinator?.dismissAndLogin(fragment.viewModel.store.state.submittedEmail)
            }
            skipToPasswordEntryButton.setOnClickListener {
                fragment.coordinator?.progressFromEmailConfirmScreen(
                    fragment.viewModel.store.state.submittedEmail,
                    "token"
                )
            }
            // INVISIBLE hides the button but keeps its layout space, and the listener above stays
            // attached.
            skipToPasswordEntryButton.visibility = View.INVISIBLE
        }
    }
}

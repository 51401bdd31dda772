/*
 * Sets up the new-password screen by raising the view's Z translation. The update button and the
 * confirm field's editor action both call fragment.submit, and dismiss goes to the coordinator.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat

internal class ForgotPasswordNewPasswordViewSetup(
    private val view: View,
    private val fragment: ForgotPasswordNewPasswordFragment
) : () -> Unit {
    override fun invoke() {
        // The value 200 is higher than the 100 used by the confirm-email setup.
        ViewCompat.setTranslationZ(view, 200f)
        fragment.binding?.run {
            updatePasswordButton.setOnClickListener {
                fragment.submit()
            }
            // Any editor action submits, whatever its action id or key event. Returning true marks
            // the action as handled.
            passwordConfirmField.setOnEditorActionListener { _: TextView, _: Int, _: KeyEvent? ->
                fragment.submit()
                true
            }
            dismissButton.setOnClickListener {
                fragment.coordinator?.dismiss()
            }
        }
    }
}

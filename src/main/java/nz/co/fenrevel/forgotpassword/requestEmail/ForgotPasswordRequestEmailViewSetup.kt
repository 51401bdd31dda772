/*
 * Wires the forgot-password email form's controls to its fragment. The send button and any
 * keyboard editor action both call submit, and the dismiss button calls dismiss on the fragment's
 * coordinator, doing nothing when the coordinator is null. As a function object, it does this each
 * time it is invoked.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import android.widget.Button
import android.widget.ImageView
import com.google.android.material.textfield.TextInputEditText
import nz.co.fenrevel.forgotpassword.R

internal class ForgotPasswordRequestEmailViewSetup(
    private val fragment: ForgotPasswordRequestEmailFragment
) : () -> Unit {

    /**
     * The fragment's view must already exist, because each view!! throws when the view is null.
     */
    override fun invoke() {
        fragment.view!!.findViewById<Button>(R.id.sendInstructionsButton)
            .setOnClickListener { fragment.submit() }

        // Any editor action from the keyboard submits the form.
        fragment.view!!.findViewById<TextInputEditText>(R.id.emailField)
            .setOnEditorActionListener { _, _, _ -> fragment.submit();true }

        // Allow the fragment to be dismissed.
        fragment.view!!.findViewById<ImageView>(R.id.dismissButton)
            .setOnClickListener { fragment.coordinator?.dismiss() }
    }

}

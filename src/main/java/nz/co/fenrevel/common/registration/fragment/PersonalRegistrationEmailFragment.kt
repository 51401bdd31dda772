/*
 * The email-and-password page of the personal registration pager. When the base fragment's stub
 * inflates, onInflate caches the two input layouts and the progress bar and sets the shared
 * header's texts, then hands on to the base. The presenter pulls input through requestFields. It
 * answers through the view methods: errors go on the matching input layout, loading toggles the
 * progress bar, and thrown errors go to errorHandler.
 */
package nz.co.fenrevel.common.registration.fragment

import android.view.View
import android.view.ViewStub
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter.PasswordError
import nz.co.fenrevel.fenrevel.util.getTextInputText

class PersonalRegistrationEmailFragment :
    RegistrationBaseFragment<PersonalRegistrationEmailPresenter,
        PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView,
        PersonalRegistrationModel>(),
    PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView {

    /**
     * These are held only between onInflate and onDestroyView. Every use is null-safe, so a
     * presenter callback that arrives after the view is gone does nothing.
     */
    private var emailTextInputLayout: TextInputLayout? = null
    private var passwordTextInputLayout: TextInputLayout? = null
    private var emailProgressBar: ProgressBar? = null

    override fun getLayoutRes() = R.layout.personal_registration_email_content

    /**
     * A null component leaves this fragment uninjected; nothing here reports that.
     */
    override fun inject(registrationComponent: RegistrationComponent?) {
        registrationComponent?.inject(this)
    }

    override fun onInflate(stub: ViewStub, inflated: View) {
        emailTextInputLayout = inflated.findViewById(R.id.emailTextInputLayout)
        passwordTextInputLayout = inflated.findViewById(R.id.passwordTextInputLayout)
        emailProgressBar = inflated.findViewById(R.id.emailProgressBar)
        // The header is an included layout. Its headingTextView and descriptionTextView are looked
        // up inside it, so each page using the same header can set its own text.
        inflated.findViewById<View>(R.id.email_registration_header_layout)?.let { header ->
            header.findViewById<TextView>(R.id.headingTextView)?.setText(R.string.what_is_your_email)
            header.findViewById<TextView>(R.id.descriptionTextView)?.setText(R.string.registration_email_description)
        }
        super.onInflate(stub, inflated)
    }

    override fun onDestroyView() {
        // The base tears down first, then the references are dropped so the destroyed view tree is
        // not held.
        super.onDestroyView()
        emailTextInputLayout = null
        passwordTextInputLayout = null
        emailProgressBar = null
    }

    override fun getTextFields(): List<Int> = listOf(R.id.emailEditText, R.id.passwordEditText)

    override fun requestFields() {
        // A missing layout gives the presenter null rather than an empty string.
        presenter.email = emailTextInputLayout?.getTextInputText()
        presenter.password = passwordTextInputLayout?.getTextInputText()
    }

    override fun clearErrors() {
        emailTextInputLayout?.error = null
        passwordTextInputLayout?.error = null
    }

    override fun showInvalidEmailError() {
        emailTextInputLayout?.error = getString(R.string.invalid_email_error)
    }

    override fun showEmailUnavailableError() {
        emailTextInputLayout?.error = getString(R.string.email_unavailable)
    }

    override fun showPasswordError(error: PasswordError) {
        // The when is an expression with no else, so it must cover every PasswordError. Adding a
        // constant stops this compiling until the new constant has a message.
        passwordTextInputLayout?.error = when (error) {
            PasswordError.EMPTY -> getString(R.string.password_empty)
            PasswordError.TOO_SHORT ->
                getString(R.string.password_length_error, PersonalRegistrationEmailPresenter.MIN_PASSWORD_LENGTH)
            PasswordError.TOO_LONG ->
                getString(R.string.invalid_password_max_length, PersonalRegistrationEmailPresenter.MAX_PASSWORD_LENGTH)
            PasswordError.SPACE -> getString(R.string.invalid_password_space)
            PasswordError.CONTAINS_PASSWORD -> getString(R.string.invalid_password_password)
            PasswordError.CONTAINS_SITE_NAME -> getString(R.string.invalid_password_fenrevel)
            PasswordError.QUOTES -> getString(R.string.invalid_password_quotes)
        }
    }

    override fun showLoading() {
        emailProgressBar?.isVisible = true
    }

    override fun hideLoading() {
        emailProgressBar?.isVisible = false
    }

    override fun displayErrorForThrowable(throwable: Throwable) {
        // Nothing is shown if the fragment is detached or its host is not an AppCompatActivity.
        // onAction is null, so nothing runs after the member sees the error.
        val activity = activity as? AppCompatActivity ?: return
        errorHandler.get().handleError(throwable, activity, null)
    }

    override fun getMVPView(): PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView = this

    companion object {
        fun newInstance() = PersonalRegistrationEmailFragment()
    }
}

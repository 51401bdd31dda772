/*
 * Runs the new password step. onAttach injects the factory, onCreate gets the view model and feeds
 * it the email and reset token from the arguments, and onViewCreated wires the views and observes
 * two streams. View states drive the progress bar, the update button and the field error messages.
 * View events either hand the email and new password to the coordinator or show an error dialog.
 * submit passes the raw field texts to the view model for validation, and the binding is only held
 * between onCreateView and onDestroyView.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.forgotpassword.ForgotPasswordCoordinator
import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory
import nz.co.fenrevel.forgotpassword.R
import nz.co.fenrevel.forgotpassword.databinding.FragmentForgotPasswordNewPasswordBinding
import nz.co.fenrevel.forgotpassword.getForgotPasswordComponent
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * The last step of the flow: the member sets a new password for the email and reset token.
 */
class ForgotPasswordNewPasswordFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ForgotPasswordViewModelFactory

    lateinit var viewModel: ForgotPasswordNewPasswordViewModel

    var binding: FragmentForgotPasswordNewPasswordBinding? = null
        private set

    /**
     * Null when the host activity is not a coordinator or the fragment is detached; in that case
     * the safe calls below make FinishScreen do nothing.
     */
    val coordinator: ForgotPasswordCoordinator?
        get() = activity as? ForgotPasswordCoordinator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Has to run before onCreate reads the lateinit factory.
        getForgotPasswordComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a configuration change gets the same view model back.
        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordNewPasswordViewModel::class.java]
        // Sent on every onCreate; missing arguments become empty strings, and requireArguments
        // throws if there are none.
        viewModel.provideEmail(
            requireArguments().getString(ARG_EMAIL).orEmpty(),
            requireArguments().getString(ARG_TOKEN).orEmpty()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForgotPasswordNewPasswordBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ForgotPasswordNewPasswordViewSetup(view, this).invoke()

        // binding?.run skips rendering once the view is gone.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            binding?.run {
                // While a request runs the bar shows and the button is disabled, so a second
                // submit cannot start.
                progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
                updatePasswordButton.isEnabled = !viewState.isLoading
                val errors = viewState.validationErrors
                // The password field only ever shows the missing password message; the other two
                // errors belong to the confirmation field.
                passwordFieldLayout.error = when {
                    ValidationError.MissingPassword in errors ->
                        getString(R.string.forgot_password_new_password_missing_pasword_error_message)
                    else -> null
                }
                // Checked in order, so a missing confirmation hides a mismatch: with errors
                // MissingPasswordConfirmation and MismatchPasswordAndConfirmation both present,
                // only the missing confirmation message shows.
                passwordConfirmFieldLayout.error = when {
                    ValidationError.MissingPasswordConfirmation in errors ->
                        getString(R.string.forgot_password_new_password_missing_confirm_pasword_error_message)
                    ValidationError.MismatchPasswordAndConfirmation in errors ->
                        getString(R.string.forgot_password_new_password_mismatch_password_error_message)
                    else -> null
                }
            }
        }

        // FinishScreen passes the email and new password on to the coordinator; ShowError shows
        // the carried alertable as a dialog tagged with TAG.
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is ForgotPasswordNewPasswordViewEvent.FinishScreen ->
                    coordinator?.progressFromNewPasswordScreen(viewEvent.email, viewEvent.password)
                is ForgotPasswordNewPasswordViewEvent.ShowError ->
                    viewEvent.alertable.showAsDialog(requireActivity(), parentFragmentManager, TAG, null)
            }
        }
    }

    /**
     * Sends the field texts as they are, null when a field has no text, and leaves all checks to
     * the view model; does nothing once the view is destroyed.
     */
    fun submit() {
        binding?.run {
            viewModel.confirm(passwordField.text?.toString(), passwordConfirmField.text?.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed views, since the fragment can outlive its view.
        binding = null
    }

    companion object {
        /**
         * Tag for the error dialogs shown through parentFragmentManager.
         */
        private const val TAG = "ForgotPasswordNewPasswordFragment"
        private const val ARG_EMAIL = "email"
        private const val ARG_TOKEN = "token"

        /**
         * Keys must match those read in onCreate.
         */
        fun newInstance(email: String, token: String): ForgotPasswordNewPasswordFragment =
            ForgotPasswordNewPasswordFragment().apply { arguments = bundleOf(ARG_EMAIL to email, ARG_TOKEN to token) }
    }
}

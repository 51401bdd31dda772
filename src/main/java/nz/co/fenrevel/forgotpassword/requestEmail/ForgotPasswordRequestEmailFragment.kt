/*
 * Runs the first step, where the member enters the address that will receive the reset
 * instructions. Views are found by id rather than through a binding. onCreate seeds the view model
 * with the suggested email, the state observer fills the field, shows the progress bar and sets
 * the missing email error, and view events either advance the coordinator with the email or show
 * an error dialog. submit reads the field again and hands its text to the view model.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.forgotpassword.ForgotPasswordCoordinator
import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory
import nz.co.fenrevel.forgotpassword.R
import nz.co.fenrevel.forgotpassword.getForgotPasswordComponent
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * The first step of the flow: the member gives the email address the reset instructions go to.
 */
class ForgotPasswordRequestEmailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ForgotPasswordViewModelFactory

    lateinit var viewModel: ForgotPasswordRequestEmailViewModel

    /**
     * Null when the host is not a coordinator or the fragment is detached; FinishScreen then does
     * nothing.
     */
    val coordinator: ForgotPasswordCoordinator?
        get() = activity as? ForgotPasswordCoordinator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate reads the lateinit factory.
        getForgotPasswordComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordRequestEmailViewModel::class.java]
        // Sent only on a fresh start; after recreation from saved state it is not sent again.
        if (savedInstanceState == null) {
            // No requireArguments here: missing arguments or a missing email pass null to the view
            // model.
            viewModel.provideSuggestedEmail(arguments?.getString(ARG_EMAIL))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_forgot_password_request_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ForgotPasswordRequestEmailViewSetup(this).invoke()

        val emailField = view.findViewById<TextInputEditText>(R.id.emailField)
        val emailFieldLayout = view.findViewById<TextInputLayout>(R.id.emailFieldLayout)
        val sendInstructionsButton = view.findViewById<Button>(R.id.sendInstructionsButton)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)

        // Each emission pairs the previous state with the current one; the previous state is null
        // on the first emission.
        viewModel.viewStateStatefulLiveData.observe(viewLifecycleOwner) { (oldViewState, viewState) ->
            // The suggestion fills the field once; what the member types afterwards stays.
            if (oldViewState?.suggestedEmail != viewState.suggestedEmail && emailField.text.isNullOrEmpty()) {
                emailField.setText(viewState.suggestedEmail)
            }
            progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
            // Disabled while loading, so the request cannot be sent twice.
            sendInstructionsButton.isEnabled = !viewState.isLoading
            // Setting null clears the error once the email is present again.
            emailFieldLayout.error = if (viewState.isMissingEmail) {
                getString(R.string.forgot_password_request_email_missing_email_error_message)
            } else {
                null
            }
        }

        // FinishScreen passes the submitted email to the coordinator; ShowError shows the
        // alertable as a dialog tagged with TAG.
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is ForgotPasswordRequestEmailViewEvent.FinishScreen ->
                    coordinator?.progressFromRequestEmailScreen(viewEvent.email)
                is ForgotPasswordRequestEmailViewEvent.ShowError ->
                    viewEvent.alertable.showAsDialog(requireActivity(), parentFragmentManager, TAG, null)
            }
        }
    }

    fun submit() {
        // Looks the field up again each time; with no view, or no text, the view model receives
        // null.
        viewModel.confirm(view?.findViewById<TextInputEditText>(R.id.emailField)?.text?.toString())
    }

    companion object {
        private const val TAG = "ForgotPasswordRequestEmailFragment"
        private const val ARG_EMAIL = "email"

        /**
         * email may be null, and a null value is stored in the arguments as it is.
         */
        fun newInstance(email: String?): ForgotPasswordRequestEmailFragment =
            ForgotPasswordRequestEmailFragment().apply { arguments = bundleOf(ARG_EMAIL to email) }
    }
}

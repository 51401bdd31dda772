/*
 * Shows a password-change form inside a fullscreen dialog host and sends what the user typed to
 * ChangePasswordViewModel. When the host's save action fires, onSaveClicked reads the three fields
 * into PasswordDetails and asks the view model to change the password. The view model sends back
 * state through LiveData to showState, which drives the progress dialog, the field text and the
 * field errors. One-off events go through observeViewEvent to showEvent, which shows a toast or a
 * dialog, or sends the user to login. inject must supply viewModelFactory before onCreate builds
 * the view model, and observers attach only once the view exists, so binding can resolve.
 */
package nz.co.fenrevel.fenrevel.feature.account.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.ChangePassword
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.ChangePasswordFragmentBinding
import nz.co.fenrevel.fenrevel.extension.showAsDialog
import nz.co.fenrevel.fenrevel.extension.showAsToast
import nz.co.fenrevel.fenrevel.feature.account.domain.ChangePasswordViewState
import nz.co.fenrevel.fenrevel.feature.account.domain.ConfirmPasswordField
import nz.co.fenrevel.fenrevel.feature.account.domain.CurrentPasswordField
import nz.co.fenrevel.fenrevel.feature.account.domain.NewPasswordField
import nz.co.fenrevel.fenrevel.feature.account.domain.PasswordDetails
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.observeNonNull
import nz.co.fenrevel.fenrevel.util.viewBinding

/**
 * The host activity calls the FullscreenDialogInterface methods to label its save and discard
 * actions, and to ask whether the fields were edited before it discards them.
 */
class ChangePasswordFragment : BaseFragment(), BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var errorManager: WrapperErrorManager

    private lateinit var viewModel: ChangePasswordViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChangePasswordViewModel>

    /**
     * Binds to the view inflated in onCreateView, because requireView throws before that view
     * exists or after it is destroyed; touch binding only while the view is alive.
     */
    private val binding: ChangePasswordFragmentBinding by viewBinding { ChangePasswordFragmentBinding.bind(requireView()) }

    companion object {
        fun start(context: Context) {
            // The host activity builds the fragment from the class passed in this extra, so the
            // key strings must match the ones the host reads.
            val fragmentIntent = Intent(context, FullscreenDialogFragmentActivity::class.java)
            fragmentIntent.putExtra("fragment_class_to_attach", ChangePasswordFragment::class.java)
            fragmentIntent.putExtra("window_soft_input_mode", 0)
            context.startActivity(fragmentIntent)
        }
    }

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the provider is scoped to this fragment, the same view model, with its pending
        // state, is returned after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.change_password_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(R.string.change_password_title)
        // Null states are skipped, so showState always receives a value it can render.
        viewModel.viewStateLiveData.observeNonNull(this) { showState(it) }
        viewModel.observeViewEvent { showEvent(it) }
    }

    private fun showState(viewState: ChangePasswordViewState) {
        if (viewState.isLoading) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }

        // Non-null details overwrite all three fields; when they are null, the text the user typed
        // stays as it is.
        viewState.contactDetails?.let { confirmedPasswordDetails ->
            binding.currentPasswordInputField.setText(confirmedPasswordDetails.currentPassword)
            binding.newPasswordInputField.setText(confirmedPasswordDetails.newPassword)
            binding.confirmPasswordInputField.setText(confirmedPasswordDetails.confirmPassword)
        }

        // Each new state takes focus from whichever field holds it and hides the keyboard, so
        // error text is not hidden behind the keyboard.
        clearInputFocus()

        // Each invalid field shows its own error, so several fields can be flagged from one state;
        // a field that this state no longer lists loses its old error.
        listOf(binding.currentPasswordInputField, binding.newPasswordInputField, binding.confirmPasswordInputField).forEach { it.hideError() }
        viewState.invalidInputField?.let { inputFields ->
            inputFields.forEach {
                when (it) {
                    is CurrentPasswordField -> {
                        binding.currentPasswordInputField.setErrorText(getString(it.errorMessageResource))
                        binding.currentPasswordInputField.showError()
                    }
                    is NewPasswordField -> {
                        // The message resource for this field is formatted with minPasswordLength,
                        // so its string needs a matching format argument.
                        binding.newPasswordInputField.setErrorText(getString(it.errorMessageResource, it.minPasswordLength))
                        binding.newPasswordInputField.showError()
                    }
                    is ConfirmPasswordField -> {
                        binding.confirmPasswordInputField.setErrorText(getString(it.errorMessageResource))
                        binding.confirmPasswordInputField.showError()
                    }
                }
            }
        }
    }

    private fun clearInputFocus() {
        // The when takes only the first focused field, which is enough because one view holds
        // focus at a time; if no field has focus, nothing happens.
        when {
            binding.currentPasswordInputField.textInputEditText.isFocused -> {
                binding.currentPasswordInputField.clearFocus()
                KeyboardUtil.hideKeyboard(activity, binding.currentPasswordInputField)
            }
            binding.newPasswordInputField.textInputEditText.isFocused -> {
                binding.newPasswordInputField.clearFocus()
                KeyboardUtil.hideKeyboard(activity, binding.newPasswordInputField)
            }
            binding.confirmPasswordInputField.textInputEditText.isFocused -> {
                binding.confirmPasswordInputField.clearFocus()
                KeyboardUtil.hideKeyboard(activity, binding.confirmPasswordInputField)
            }
        }
    }

    private fun showEvent(viewEvent: PersonalDetailsViewEvent) {
        when (viewEvent) {
            is ShowSuccessAlert -> {
                // A success shows a long toast and then finishes the host activity, which closes
                // the whole dialog flow.
                viewEvent.alertable.showAsToast(requireActivity(), Toast.LENGTH_LONG)
                requireActivity().finish()
            }
            is ShowErrorAlert -> viewEvent.alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
            // ShowLogin is matched without an is check, so it is a single object rather than a
            // class with instances.
            ShowLogin -> requireLogin()
        }
    }

    private fun updateViewModel() {
        // Copies the current text of all three fields, so the view model always holds what is on
        // screen before it acts.
        viewModel.updatePasswordDetails(PasswordDetails(binding.currentPasswordInputField.text.toString(), binding.newPasswordInputField.text.toString(), binding.confirmPasswordInputField.text.toString()))
    }

    private fun requireLogin() {
        Toast.makeText(requireContext(), "Password changed, please log in again", Toast.LENGTH_LONG).show()
        // After the login screen starts, this activity finishes so that Back does not return to
        // the password form.
        LoginActivity.start(requireActivity() as AppCompatActivity, clearTop = false)
        requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        // Tracking in onStart records the screen each time it becomes visible again, not only when
        // it is first created.
        analytics.track(ChangePassword)
    }

    override fun getSaveActionLabel(): String {
        return getString(R.string.update_action_label)
    }

    override fun getDiscardConfirmationMessage(): String {
        return getString(R.string.discard_changes)
    }

    override fun getDiscardActionLabel(): String {
        return getString(R.string.discard)
    }

    override fun onSaveClicked() {
        updateViewModel()
        viewModel.changePassword()
    }

    override fun contentsCustomised(): Boolean {
        // Pushes the latest typed text first; otherwise the check would compare only the details
        // sent at the last save, and a discard could lose edits made since then.
        updateViewModel()
        return viewModel.contentsCustomised()
    }
}

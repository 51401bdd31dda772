/*
 * Runs the change-password screen inside the account's fullscreen dialog activity, backed by a
 * fragment-scoped ChangePasswordViewModel. onViewCreated binds the layout and routes each state to
 * showState and each event to showEvent. showState rewrites the three password fields and redraws
 * their errors from scratch. The dialog host calls onSaveClicked and contentsCustomised. Each
 * first copies the three fields into the view model through updateViewModel. After a successful
 * change that ends the session, ShowLogin opens login and closes this dialog.
 */
package nz.co.fenrevel.feature.account.changepassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.fenrevel.databinding.ChangePasswordFragmentBinding
import nz.co.fenrevel.fenrevel.feature.account.domain.ChangePasswordViewState
import nz.co.fenrevel.fenrevel.feature.account.domain.ConfirmPasswordField
import nz.co.fenrevel.fenrevel.feature.account.domain.CurrentPasswordField
import nz.co.fenrevel.fenrevel.feature.account.domain.NewPasswordField
import nz.co.fenrevel.fenrevel.feature.account.domain.PasswordDetails
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * Changes the account holder's password inside the account's fullscreen dialog; the session ends
 * afterwards and the member signs in again with the new password.
 */
class ChangePasswordFragment : AccountBaseFragment(), AccountFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    @Inject lateinit var viewModelFactory: ViewModelFactory<ChangePasswordViewModel>
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var accountConfig: AccountConfig
    @Inject lateinit var accountLeakListener: AccountLeakListener

    /**
     * Set in onViewCreated and cleared in onDestroyView. Each helper reads it through a null check
     * and does nothing without a view.
     */
    private var binding: ChangePasswordFragmentBinding? = null
    private lateinit var viewModel: ChangePasswordViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAccountComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Owned by this fragment, so a configuration change returns the same view model and its
        // state.
        viewModel = ViewModelProvider(this, viewModelFactory)[ChangePasswordViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.change_password_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ChangePasswordFragmentBinding.bind(view)
        setTitle(R.string.change_password_title)

        // Both observers are tied to viewLifecycleOwner and stop when the view is destroyed,
        // before binding is cleared.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { showState(it) }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { showEvent(it) }
    }

    private fun showState(viewState: ChangePasswordViewState) {
        val binding = binding ?: return
        if (viewState.isLoading) showProgressDialog() else hideProgressDialog()

        // Any state carrying details rewrites all three fields, empty strings included.
        viewState.contactDetails?.let { details ->
            binding.currentPasswordInputField.text = details.currentPassword
            binding.newPasswordInputField.text = details.newPassword
            binding.confirmPasswordInputField.text = details.confirmPassword
        }

        // Runs for every state, loading states included, so the keyboard closes whenever a new
        // state arrives.
        clearInputFocus()

        // A field that this state no longer lists loses its old error.
        listOf(binding.currentPasswordInputField, binding.newPasswordInputField, binding.confirmPasswordInputField).forEach { it.hideError() }
        // For example, a state listing only NewPasswordField leaves the current and confirm fields
        // without errors after the reset above.
        viewState.invalidInputField?.forEach {
            when (it) {
                is CurrentPasswordField -> {
                    binding.currentPasswordInputField.errorText = getString(it.errorMessageResource)
                    binding.currentPasswordInputField.showError()
                }
                is NewPasswordField -> {
                    // The message takes minPasswordLength as its format argument, so a minimum of
                    // 8 appears as 8 in the shown text.
                    binding.newPasswordInputField.errorText = getString(it.errorMessageResource, it.minPasswordLength)
                    binding.newPasswordInputField.showError()
                }
                is ConfirmPasswordField -> {
                    binding.confirmPasswordInputField.errorText = getString(it.errorMessageResource)
                    binding.confirmPasswordInputField.showError()
                }
                else -> Unit
            }
        }
    }

    private fun showEvent(viewEvent: PersonalDetailsViewEvent) {
        when (viewEvent) {
            is ShowSuccessAlert -> {
                Toast.makeText(requireContext(), viewEvent.alertable.message(resources), Toast.LENGTH_LONG).show()
                // Success closes the dialog activity after the toast; an error dialog leaves the
                // form open for another try.
                requireActivity().finish()
            }
            is ShowErrorAlert -> viewEvent.alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
            // The session ended with the password change: the member signs in again.
            ShowLogin -> {
                accountListener.startLoginActivity(requireActivity())
                // Finishing removes this dialog from the back stack, so leaving the login screen
                // does not return to the old form.
                requireActivity().finish()
            }
            else -> Unit
        }
    }

    private fun updateViewModel() {
        val binding = binding ?: return
        // For example, "old", "newpass" and "newpass" become PasswordDetails("old", "newpass",
        // "newpass"). The raw strings go over unchecked, and the view model reports any invalid
        // fields back through invalidInputField.
        viewModel.updatePasswordDetails(
            PasswordDetails(
                binding.currentPasswordInputField.text.toString(),
                binding.newPasswordInputField.text.toString(),
                binding.confirmPasswordInputField.text.toString()
            )
        )
    }

    private fun clearInputFocus() {
        val binding = binding ?: return
        // The first focused field wins; only one of the three can hold focus at once.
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

    override fun onStart() {
        super.onStart()
        // Tracking sits in onStart, so it fires again each time the screen becomes visible.
        accountListener.trackChangePassword()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Handing the binding to the leak watcher before dropping it lets a view that outlives the
        // fragment be reported.
        accountLeakListener.watchRef(binding, "ChangePasswordFragment binding")
        binding = null
    }

    override fun getSaveActionLabel(): String = getString(R.string.update_action_label)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.discard_changes)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    override fun onSaveClicked() {
        updateViewModel()
        // changePassword relies on the details pushed one line earlier.
        viewModel.changePassword()
    }

    override fun contentsCustomised(): Boolean {
        // Pushing first makes the comparison reflect what is on screen when the dialog asks
        // whether to confirm a discard.
        updateViewModel()
        return viewModel.contentsCustomised()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                AccountFullscreenDialogFragmentActivity.getIntent(context, ChangePasswordFragment::class.java, 0)
            )
        }
    }
}

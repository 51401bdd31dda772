/*
 * Shows a full-screen dialog where the user edits a mobile and a landline number, opened through
 * the companion start functions, which name the field to focus first. onCreate builds the view
 * model from the injected factory. onActivityCreated then subscribes to its view state and one-off
 * events before calling init(). The state drives the progress dialog, fills both fields and marks
 * invalid input. The hosting activity calls contentsCustomised and onSaveClicked through
 * FullscreenDialogInterface, and both copy the on-screen text into the view model before asking it
 * anything.
 */
package nz.co.fenrevel.fenrevel.feature.account.changephone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.ChangePhoneFragmentBinding
import nz.co.fenrevel.fenrevel.extension.showAsDialog
import nz.co.fenrevel.fenrevel.extension.showAsToast
import nz.co.fenrevel.fenrevel.feature.account.domain.MobileField
import nz.co.fenrevel.fenrevel.feature.account.domain.PhoneDetails
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.viewBinding

class ChangePhoneFragment : BaseFragment(), BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    /**
     * These three are set by inject(), and reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: Analytics
    lateinit var viewModelFactory: ViewModelFactory<ChangePhoneViewModel>
    lateinit var errorManager: WrapperErrorManager

    /**
     * Bound lazily from requireView(), so it is only usable while the fragment's view exists.
     */
    private val binding by viewBinding { ChangePhoneFragmentBinding.bind(requireView()) }
    private lateinit var viewModel: ChangePhoneViewModel

    companion object {
        private const val ARG_INITIAL_FOCUS = "initial_focus"

        fun startEditMobile(context: Context) {
            start(context, ChangePhoneViewModel.FormField.MOBILE)
        }

        fun startEditLandline(context: Context) {
            start(context, ChangePhoneViewModel.FormField.LANDLINE)
        }

        /**
         * The intent names this fragment class for FullscreenDialogFragmentActivity to attach and
         * leaves the soft input state unspecified. It also carries the enum field to focus, which
         * is stored as a Serializable extra.
         */
        private fun start(context: Context, initialFocus: ChangePhoneViewModel.FormField) {
            context.startActivity(
                Intent(context, FullscreenDialogFragmentActivity::class.java).apply {
                    putExtra("fragment_class_to_attach", ChangePhoneFragment::class.java)
                    putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
                    putExtra(ARG_INITIAL_FOCUS, initialFocus)
                }
            )
        }
    }

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs viewModelFactory to have been set by inject() before this line runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePhoneViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.change_phone_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Null states are skipped, and the observer follows this fragment's lifecycle.
        viewModel.viewStateLiveData.observe(this, Observer { viewState ->
            viewState ?: return@Observer

            when {
                viewState.isLoading -> showProgressDialog()
                else -> hideProgressDialog()
            }

            // The fields are overwritten only when a state carries contactDetails, so other
            // updates leave the user's typing alone.
            viewState.contactDetails?.let { update ->
                binding.mobileInputField.setText(update.mobileNumber)
                binding.landLineInputField.setText(update.landLineNumber)
            }

            // Each invalid field clears focus and hides the keyboard, but only a MobileField gets
            // error text; other field types show nothing.
            viewState.invalidInputField?.let { inputFields ->
                inputFields.forEach { field ->
                    clearInputFocus()
                    if (field is MobileField) {
                        binding.mobileInputField.errorText = getString(R.string.change_phone_empty)
                        binding.mobileInputField.showError()
                    }
                }
            }
        })

        // A success shows a long toast and closes the activity. An error opens a dialog and keeps
        // the form open. ShowLogin is ignored.
        viewModel.observeViewEvent { event ->
            when (event) {
                is ShowSuccessAlert -> {
                    event.alertable.showAsToast(requireActivity(), Toast.LENGTH_LONG)
                    requireActivity().finish()
                }
                is ShowErrorAlert -> {
                    event.alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
                }
                ShowLogin -> {
                }
            }
        }

        requireActivity().setTitle(R.string.change_phone_title)

        // Focus is requested only on first creation, so recreation doesn't override the restored
        // state. A missing or unmatched argument requests no focus.
        if (savedInstanceState == null) {
            when (arguments?.get(ARG_INITIAL_FOCUS)) {
                ChangePhoneViewModel.FormField.MOBILE -> binding.mobileInputField.requestFocus()
                ChangePhoneViewModel.FormField.LANDLINE -> binding.landLineInputField.requestFocus()
            }
        }

        // Called after both subscriptions exist, so states and events it produces have observers.
        viewModel.init()
    }

    /**
     * Only the field that currently holds focus is cleared and has its keyboard hidden; if neither
     * is focused, nothing happens.
     */
    private fun clearInputFocus() {
        when {
            binding.mobileInputField.textInputEditText.isFocused -> {
                binding.mobileInputField.clearFocus()
                KeyboardUtil.hideKeyboard(activity, binding.mobileInputField)
            }
            binding.landLineInputField.textInputEditText.isFocused -> {
                binding.landLineInputField.clearFocus()
                KeyboardUtil.hideKeyboard(activity, binding.landLineInputField)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.track(Screen.ScreenView.ChangePhone)
    }

    /**
     * The current text is pushed first, so the view model compares what is on screen rather than
     * its last copy.
     */
    override fun contentsCustomised(): Boolean {
        updateViewModel()
        return viewModel.contentsCustomised()
    }

    override fun getSaveActionLabel(): String = getString(R.string.update_action_label)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.discard_changes)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    /**
     * An empty field is sent as an empty string, never null.
     */
    private fun updateViewModel() {
        viewModel.updateDetails(
            PhoneDetails(
                mobileNumber = binding.mobileInputField.text.toString(),
                landLineNumber = binding.landLineInputField.text.toString()
            )
        )
    }

    /**
     * RESULT_OK is set right after save is requested, before its outcome is known. The activity
     * only closes later, when ShowSuccessAlert arrives.
     */
    override fun onSaveClicked() {
        updateViewModel()
        viewModel.save()
        requireActivity().setResult(Activity.RESULT_OK)
    }
}

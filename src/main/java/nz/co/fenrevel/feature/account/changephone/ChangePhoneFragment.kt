/*
 * Runs the change-phone screen for the mobile and landline numbers inside the account's fullscreen
 * dialog activity, backed by a fragment-scoped ChangePhoneViewModel. onViewCreated binds the
 * layout, observes states and events, and may focus the field named by an argument. It then calls
 * init. Save and discard checks first copy both fields into the view model through
 * updateViewModel. The companion starts the screen plainly with a field to focus, or for a result,
 * and a save request sets RESULT_OK on the host activity.
 */
package nz.co.fenrevel.feature.account.changephone

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.fenrevel.databinding.ChangePhoneFragmentBinding
import nz.co.fenrevel.fenrevel.feature.account.domain.MobileField
import nz.co.fenrevel.fenrevel.feature.account.domain.PhoneDetails
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * Edits the account holder's mobile and landline numbers inside the account's fullscreen dialog.
 */
class ChangePhoneFragment : AccountBaseFragment(), AccountFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    @Inject lateinit var viewModelFactory: ViewModelFactory<ChangePhoneViewModel>
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var accountLeakListener: AccountLeakListener

    /**
     * Present only between onViewCreated and onDestroyView; each helper returns early when it is
     * null.
     */
    private var binding: ChangePhoneFragmentBinding? = null
    private lateinit var viewModel: ChangePhoneViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAccountComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Owned by this fragment, so a configuration change hands back the same view model and its
        // state.
        viewModel = ViewModelProvider(this, viewModelFactory)[ChangePhoneViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.change_phone_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured by both observers; they are tied to viewLifecycleOwner and stop before
        // onDestroyView clears the field.
        val binding = ChangePhoneFragmentBinding.bind(view)
        this.binding = binding
        setTitle(R.string.change_phone_title)

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            if (viewState.isLoading) showProgressDialog() else hideProgressDialog()

            // Each state with details rewrites both numbers, empty strings included.
            viewState.contactDetails?.let { update ->
                binding.mobileInputField.text = update.mobileNumber
                binding.landLineInputField.text = update.landLineNumber
            }

            viewState.invalidInputField?.forEach { field ->
                clearInputFocus()
                // Only a MobileField shows an error, always with R.string.change_phone_empty. Any
                // other listed field still clears focus but shows nothing.
                if (field is MobileField) {
                    binding.mobileInputField.errorText = getString(R.string.change_phone_empty)
                    binding.mobileInputField.showError()
                }
            }
        }

        // Unlike the password screen, ShowLogin here opens login without finishing this dialog.
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is ShowSuccessAlert -> {
                    Toast.makeText(requireContext(), event.alertable.message(resources), Toast.LENGTH_LONG).show()
                    requireActivity().finish()
                }
                is ShowErrorAlert -> event.alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
                ShowLogin -> accountListener.startLoginActivity(requireActivity())
                else -> Unit
            }
        }

        // The field the member came to edit takes the focus on first show only.
        if (savedInstanceState == null) {
            // start adds an ARG_INITIAL_FOCUS extra, but startForResult adds none. A missing or
            // unmatched value falls to else, and no field is focused.
            when (arguments?.getSerializable(ARG_INITIAL_FOCUS)) {
                ChangePhoneViewModel.FormField.MOBILE -> binding.mobileInputField.requestFocus()
                ChangePhoneViewModel.FormField.LANDLINE -> binding.landLineInputField.requestFocus()
                else -> Unit
            }
        }

        // Called last, after both observers and the focus request are in place, so the first state
        // reaches a ready screen.
        viewModel.init()
    }

    override fun onStart() {
        super.onStart()
        // Tracking sits in onStart, so it fires each time the screen becomes visible again.
        accountListener.trackChangePhone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The leak watcher gets the binding before it is dropped, so a lingering view can still be
        // reported.
        accountLeakListener.watchRef(binding, "ChangePhoneFragment binding")
        binding = null
    }

    override fun contentsCustomised(): Boolean {
        updateViewModel()
        // The comparison sees what is on screen because the fields are pushed just before it.
        return viewModel.contentsCustomised()
    }

    override fun getSaveActionLabel(): String = getString(R.string.update_action_label)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.discard_changes)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    override fun onSaveClicked() {
        updateViewModel()
        viewModel.save()
        // The result is set as soon as save is called, not when ShowSuccessAlert arrives. The
        // finish on success then delivers RESULT_OK to a startForResult caller.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    private fun updateViewModel() {
        val binding = binding ?: return
        // For example, "123" and an empty landline become PhoneDetails("123", ""); both numbers go
        // over as raw text.
        viewModel.updateDetails(
            PhoneDetails(
                mobileNumber = binding.mobileInputField.text.toString(),
                landLineNumber = binding.landLineInputField.text.toString()
            )
        )
    }

    private fun clearInputFocus() {
        val binding = binding ?: return
        // The first focused field wins; only one of the two can hold focus at a time.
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

    companion object {
        private const val ARG_INITIAL_FOCUS = "initial_focus"
        private const val REQUEST_CHANGE_PHONE = 509

        /** Opens the screen for a result (request 509); it answers RESULT_OK once a save is asked for. */
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(
                AccountFullscreenDialogFragmentActivity.getIntent(
                    activity,
                    ChangePhoneFragment::class.java,
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                ),
                REQUEST_CHANGE_PHONE
            )
        }

        fun startEditMobile(context: Context) = start(context, ChangePhoneViewModel.FormField.MOBILE)

        fun startEditLandline(context: Context) = start(context, ChangePhoneViewModel.FormField.LANDLINE)

        /**
         * Both edit paths leave the keyboard to the system. Only the field to focus differs,
         * carried as a serializable FormField extra.
         */
        private fun start(context: Context, initialFocus: ChangePhoneViewModel.FormField) {
            context.startActivity(
                AccountFullscreenDialogFragmentActivity.getIntent(
                    context,
                    ChangePhoneFragment::class.java,
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                ).putExtra(ARG_INITIAL_FOCUS, initialFocus)
            )
        }
    }
}

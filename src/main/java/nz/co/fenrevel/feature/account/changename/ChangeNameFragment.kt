/*
 * Runs the change-name screen, which is hosted by the account's fullscreen dialog activity and
 * driven by a fragment-scoped ChangeNameViewModel. Injection happens in onAttach, the view model
 * is built in onCreate, and onViewCreated binds the layout, observes states and events, then calls
 * init. The dialog host calls contentsCustomised, onSaveClicked and the label getters. Both of
 * those calls first copy the form into the view model through updateViewModel. The companion opens
 * the screen either with the keyboard left to the system or with it held hidden.
 */
package nz.co.fenrevel.feature.account.changename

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
import nz.co.fenrevel.fenrevel.databinding.ChangeNameFragmentBinding
import nz.co.fenrevel.fenrevel.feature.account.domain.FirstNameField
import nz.co.fenrevel.fenrevel.feature.account.domain.LastNameField
import nz.co.fenrevel.fenrevel.feature.account.domain.NameDetails
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.wrapper.model.Gender

/**
 * Edits the account holder's first name, last name and gender inside the account's fullscreen
 * dialog, which calls back for save and discard handling.
 */
class ChangeNameFragment : AccountBaseFragment(), AccountFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    /**
     * Read in onCreate, so it must be injected before then; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<ChangeNameViewModel>
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var accountLeakListener: AccountLeakListener

    /**
     * Non-null only between onViewCreated and onDestroyView. Helpers return early when it is null,
     * so a save or comparison made without a view pushes nothing new.
     */
    private var binding: ChangeNameFragmentBinding? = null
    private lateinit var viewModel: ChangeNameViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection sits between super.onAttach and onCreate, so every @Inject field is set before
        // the view model is built.
        getAccountComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as the owner, the same view model instance comes back after a
        // configuration change, so state survives recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[ChangeNameViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.change_name_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers below capture this local binding. They are bound to viewLifecycleOwner, so
        // they stop before onDestroyView clears the field.
        val binding = ChangeNameFragmentBinding.bind(view)
        this.binding = binding
        setTitle(R.string.change_name_title)

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            if (viewState.isLoading) showProgressDialog() else hideProgressDialog()

            // A state carrying details overwrites the fields and the gender selection.
            viewState.contactDetails?.let {
                binding.firstNameInputField.text = it.firstName
                binding.lastNameInputField.text = it.lastName
                // For UNSPECIFIED or any other gender, no button is set, and a button checked
                // earlier stays checked.
                when (it.gender) {
                    Gender.MALE -> binding.maleRadioButton.isChecked = true
                    Gender.FEMALE -> binding.femaleRadioButton.isChecked = true
                    Gender.DIVERSE_GENDER -> binding.diverseRadioButton.isChecked = true
                    else -> Unit
                }
            }

            // Focus is cleared first so the keyboard does not hide the error text.
            viewState.invalidInputField?.forEach {
                // Runs once per invalid field. After the first call nothing holds focus, so later
                // calls do nothing.
                clearInputFocus()
                when (it) {
                    is FirstNameField -> {
                        binding.firstNameInputField.errorText = getString(it.errorMessageResource)
                        binding.firstNameInputField.showError()
                    }
                    is LastNameField -> {
                        binding.lastNameInputField.errorText = getString(it.errorMessageResource)
                        binding.lastNameInputField.showError()
                    }
                    else -> Unit
                }
            }
        }

        // Success shows a toast and closes the whole dialog activity. An error keeps the form
        // open. ShowLogin opens login without finishing this screen.
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is ShowSuccessAlert -> {
                    Toast.makeText(requireContext(), viewEvent.alertable.message(resources), Toast.LENGTH_LONG).show()
                    requireActivity().finish()
                }
                is ShowErrorAlert -> viewEvent.alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
                ShowLogin -> accountListener.startLoginActivity(requireActivity())
                else -> Unit
            }
        }

        binding.helpInfoBox.setSecondaryActionListener {
            accountListener.onHelpInfoBoxClick(requireActivity())
        }

        // Runs after both observers are registered, so the first state reaches this screen.
        viewModel.init()
    }

    override fun onStart() {
        super.onStart()
        // Tracking sits in onStart, so returning to this screen from another activity tracks it
        // again.
        accountListener.trackChangeNameScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding goes to the leak watcher before being dropped, so a view that outlives the
        // fragment can still be reported.
        accountLeakListener.watchRef(binding, "ChangeNameFragment binding")
        binding = null
    }

    /**
     * Pushes the fields into the view model first, so the comparison reflects what is on screen.
     */
    override fun contentsCustomised(): Boolean {
        updateViewModel()
        return viewModel.contentsCustomised()
    }

    override fun getSaveActionLabel(): String = getString(R.string.update_action_label)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.discard_changes)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    override fun onSaveClicked() {
        updateViewModel()
        // save uses the details pushed just above; swapping the two calls would save the previous
        // form contents.
        viewModel.save()
    }

    private fun updateViewModel() {
        // With no view there is nothing to read, and the view model keeps the last details it was
        // given.
        val binding = binding ?: return
        // An unchecked radio group maps to UNSPECIFIED.
        val gender = when (binding.genderRadioGroup.checkedRadioButtonId) {
            R.id.maleRadioButton -> Gender.MALE
            R.id.femaleRadioButton -> Gender.FEMALE
            R.id.diverseRadioButton -> Gender.DIVERSE_GENDER
            else -> Gender.UNSPECIFIED
        }
        // For example, first name "Ana", an empty last name and the female button checked push
        // NameDetails("Ana", "", FEMALE).
        viewModel.updateState(
            NameDetails(binding.firstNameInputField.text.toString(), binding.lastNameInputField.text.toString(), gender)
        )
    }

    private fun clearInputFocus() {
        val binding = binding ?: return
        // Only one field can hold focus, so only the first focused one is cleared and its keyboard
        // hidden.
        if (binding.firstNameInputField.textInputEditText.isFocused) {
            binding.firstNameInputField.clearFocus()
            KeyboardUtil.hideKeyboard(activity, binding.firstNameInputField)
        } else if (binding.lastNameInputField.textInputEditText.isFocused) {
            binding.lastNameInputField.clearFocus()
            KeyboardUtil.hideKeyboard(activity, binding.lastNameInputField)
        }
    }

    companion object {
        /**
         * Used for name edits; SOFT_INPUT_STATE_UNSPECIFIED lets the system decide whether the
         * keyboard appears.
         */
        fun startEditName(context: Context) = start(context, showKeyboard = true)

        /**
         * Used for gender edits; SOFT_INPUT_STATE_HIDDEN keeps the keyboard down, since only radio
         * buttons are edited.
         */
        fun startEditGender(context: Context) = start(context, showKeyboard = false)

        /**
         * Editing the name leaves the keyboard to the system; editing the gender keeps it hidden.
         */
        private fun start(context: Context, showKeyboard: Boolean) {
            context.startActivity(
                AccountFullscreenDialogFragmentActivity.getIntent(
                    context,
                    ChangeNameFragment::class.java,
                    if (showKeyboard) {
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                    } else {
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    }
                )
            )
        }
    }
}

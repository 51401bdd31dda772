/*
 * Lets the user edit first name, last name and gender inside a fullscreen dialog activity, which
 * the companion starts with this fragment class and a soft-input mode as extras. The view model's
 * state stream drives the view: a loading flag toggles the progress dialog, loaded details fill
 * the fields and radio buttons, and invalid fields get error text. The host activity calls
 * contentsCustomised and onSaveClicked, and each first copies the current field values into the
 * view model through updateViewModel. One-off events show a success toast and close the activity,
 * or show an error dialog.
 */
package nz.co.fenrevel.fenrevel.feature.account.changename

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.ChangeNameFragmentBinding
import nz.co.fenrevel.fenrevel.extension.showAsDialog
import nz.co.fenrevel.fenrevel.extension.showAsToast
import nz.co.fenrevel.fenrevel.feature.account.domain.FirstNameField
import nz.co.fenrevel.fenrevel.feature.account.domain.LastNameField
import nz.co.fenrevel.fenrevel.feature.account.domain.NameDetails
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.fenrevel.feature.discounts.util.addExternalLinkText
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.viewBinding
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil
import nz.co.fenrevel.wrapper.model.Gender

class ChangeNameFragment : BaseFragment(),
    BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    @Inject lateinit var viewModelFactory: ViewModelFactory<ChangeNameViewModel>
    @Inject lateinit var errorManager: WrapperErrorManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var appConfig: AppConfig

    private val binding by viewBinding { ChangeNameFragmentBinding.bind(requireView()) }
    private lateinit var viewModel: ChangeNameViewModel

    companion object {
        fun startEditName(context: Context) {
            start(context, showKeyboard = true)
        }

        fun startEditGender(context: Context) {
            start(context, showKeyboard = false)
        }

        private fun start(context: Context, showKeyboard: Boolean) {
            val intent = Intent(context, FullscreenDialogFragmentActivity::class.java)

            intent.putExtra("fragment_class_to_attach", ChangeNameFragment::class.java)
            // Editing the name leaves the keyboard state unspecified so it may appear for the text
            // fields, while editing gender starts with the keyboard hidden.
            intent.putExtra("window_soft_input_mode", if (showKeyboard) {
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
            } else {
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            })
            context.startActivity(intent)
        }
    }

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained through the injected factory; viewModel is lateinit, so this must run before
        // onActivityCreated or the host callbacks touch it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangeNameViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.change_name_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(R.string.change_name_title)

        // Observed with the fragment as lifecycle owner; a null state is ignored.
        viewModel.viewStateLiveData
            .observe(this) { viewState ->
                viewState?.apply {
                    if (isLoading) {
                        showProgressDialog()
                    } else {
                        hideProgressDialog()
                    }

                    // Only a non-null contactDetails overwrites the fields, and a gender other
                    // than the three listed leaves the radio buttons as they were.
                    contactDetails?.let {
                        binding.firstNameInputField.text = it.firstName
                        binding.lastNameInputField.text = it.lastName

                        when (it.gender) {
                            Gender.MALE -> {
                                binding.maleRadioButton.isChecked = true
                            }
                            Gender.FEMALE -> {
                                binding.femaleRadioButton.isChecked = true
                            }
                            Gender.DIVERSE_GENDER -> {
                                binding.diverseRadioButton.isChecked = true
                            }
                            else -> {
                            } // Do nothing
                        }
                    }

                    // For each invalid field, focus is cleared and the keyboard hidden, then that
                    // field shows the message from its string resource; fields not in the list
                    // keep whatever error state they already had.
                    invalidInputField?.forEach {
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
                        }
                    }
                }
            }

        viewModel.observeViewEvent { viewEvent ->
            // When change name is successful show success alert and finish activity
            when (viewEvent) {
                is ShowSuccessAlert -> {
                    viewEvent.alertable.showAsToast(requireActivity(), Toast.LENGTH_LONG)
                    requireActivity().finish()
                }
                is ShowErrorAlert -> {
                    // The error dialog gets an empty tag and no listener, and the activity is not
                    // finished, so the user stays on the form.
                    viewEvent.alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
                }
                is ShowLogin -> {
                    // Nothing to do
                }
            }
        }

        // Color link in notice
        binding.helpInfoBox.addExternalLinkText(resources.getString(R.string.account_my_details_name_help_link))
        // The info box's secondary action opens the help URL from the app config in a custom tab.
        binding.helpInfoBox.setSecondaryActionListener {
            WebViewUtil.launchCustomTab(requireActivity(), appConfig.misc.helpUrl, true)
        }

        // Called last so the state and event observers above are registered before the view model
        // starts loading and emitting.
        viewModel.init() // init after observation
    }

    override fun onStart() {
        super.onStart()
        analytics.track(Screen.ScreenView.ChangeName)
    }

    /**
     * Copies the current form into the view model before asking whether anything differs, so the
     * answer includes edits not yet pushed.
     */
    override fun contentsCustomised(): Boolean {
        updateViewModel()

        return viewModel.contentsCustomised()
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

    private fun updateViewModel() {
        // Maps the checked radio button to a gender; with none checked the group reports -1, which
        // falls through to Gender.UNSPECIFIED.
        val gender = when (binding.genderRadioGroup.checkedRadioButtonId) {
            R.id.maleRadioButton -> Gender.MALE
            R.id.femaleRadioButton -> Gender.FEMALE
            R.id.diverseRadioButton -> Gender.DIVERSE_GENDER
            else -> Gender.UNSPECIFIED
        }
        viewModel.updateState(
            NameDetails(
                binding.firstNameInputField.text.toString(),
                binding.lastNameInputField.text.toString(),
                gender
            )
        )
    }

    /**
     * Pushes the latest field values first so save works on what is on screen; problems come back
     * through invalidInputField in the state.
     */
    override fun onSaveClicked() {
        updateViewModel()
        viewModel.save()
    }

    /**
     * Only the focused one of the two name fields is cleared and has the keyboard hidden against
     * it; with neither focused nothing happens.
     */
    private fun clearInputFocus() {
        // Hide the keyboard and clear focus on the currently selected field
        if (binding.firstNameInputField.textInputEditText.isFocused) {
            binding.firstNameInputField.clearFocus()
            KeyboardUtil.hideKeyboard(activity, binding.firstNameInputField)
        } else if (binding.lastNameInputField.textInputEditText.isFocused) {
            binding.lastNameInputField.clearFocus()
            KeyboardUtil.hideKeyboard(activity, binding.lastNameInputField)
        }
    }
}

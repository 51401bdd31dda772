/*
 * Runs the address-verification screen, where the user either asks for a verification code or
 * enters one they already have. inject gets an activity-scoped view model, and onViewCreated then
 * observes its view state and one-off events before calling checkAVState. Button and keyboard
 * actions call back into the view model. Each state it emits is drawn by one of three render
 * methods that choose which sections are visible, while events open a web page or show a snackbar
 * and may clear the loading indicators. The companion start method opens the screen inside a
 * generic toolbar host activity.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButton

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.AddressVerification
import nz.co.fenrevel.fenrevel.feature.addressverification.dagger.AddressVerificationModule
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.WebViewFragment
import nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment
import nz.co.fenrevel.fenrevel.util.observe
import nz.co.fenrevel.fenrevel.util.observeNonNull
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.setViewsVisibility

class AddressVerificationFragment : BaseFragment() {

    /**
     * Both fields are filled by the component's inject call on the next method's first line, so
     * reading them before inject runs throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory<AddressVerificationViewModel>
    lateinit var analytics: Analytics

    private lateinit var viewModel: AddressVerificationViewModel

    override fun inject() {
        FenreVelApp.instance.component.plus(AddressVerificationModule).inject(this)
        // The view model is keyed to the activity, not the fragment, so any other fragment in the
        // same activity asking for this type gets this same instance, and its state outlives this
        // fragment's view.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(AddressVerificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_address_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setTitle(R.string.address_verification_title)
        // Only states go through the non-null observer; events use the plain observer below, so
        // onViewEvent must cope with a null event.
        viewModel.viewStateLiveData.observeNonNull(this) {
            onViewStateChanged(it)
        }

        viewModel.viewEventLiveData.observe(this) {
            onViewEvent(it)
        }

        // Called after both observers are registered, so whatever state or event it produces is
        // rendered through them.
        viewModel.checkAVState()

        // Pressing send on the keyboard follows the same path as the submit button: submit the
        // text, then hide the keyboard. Returning true marks the action as consumed, and false
        // leaves any other IME action to default handling.
        requireView().findViewById<EditText>(R.id.codeInputEditText).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val codeInputEditText = requireView().findViewById<EditText>(R.id.codeInputEditText)
                viewModel.onCodeSubmitted(codeInputEditText.text.toString())
                KeyboardUtil.hideKeyboard(requireActivity())
                true
            } else {
                false
            }
        }

        requireView().findViewById<MaterialButton>(R.id.sendAVRequestButton).setOnClickListener {
            viewModel.requestCode()
        }

        requireView().findViewById<MaterialButton>(R.id.alreadyHaveAVCodeButton).setOnClickListener {
            KeyboardUtil.hideKeyboard(requireActivity())
            // Switches straight to the submit section without requesting a code, for users who
            // already received one.
            viewModel.setVisibilityModifier(VisibilityFilter.SHOW_SUBMIT)
        }

        requireView().findViewById<MaterialButton>(R.id.avLearnMoreButton).setOnClickListener {
            viewModel.showMoreRequested()
        }

        requireView().findViewById<MaterialButton>(R.id.submitButton).setOnClickListener {
            val codeInputEditText = requireView().findViewById<EditText>(R.id.codeInputEditText)
            viewModel.onCodeSubmitted(codeInputEditText.text.toString())
            KeyboardUtil.hideKeyboard(requireActivity())
        }

        requireView().findViewById<MaterialButton>(R.id.dontHaveAVCodeButton).setOnClickListener {
            viewModel.setVisibilityModifier(VisibilityFilter.SHOW_REQUEST)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        analytics.track(AddressVerification)
    }

    private fun onViewEvent(viewEvent: Event<out AddressVerificationViewEvent>?) {
        // The branch is chosen with peekContent, which leaves the event unconsumed. Only the
        // chosen branch calls getContentIfNotHandled, so a ShowMessage that was already handled is
        // skipped by the null-safe let.
        when (viewEvent?.peekContent()) {
            is ShowMoreInfo -> showMoreInfoDialog(viewEvent as Event<ShowMoreInfo>)
            is ShowMessage -> (viewEvent!!.getContentIfNotHandled() as ShowMessage?)?.let {
                SnackbarUtil.showSnackbar(requireView(), it.message(resources))
                // A message clears both the address spinner and the submit spinner only when the
                // event asks for it. An alertable, handled below, always clears both before
                // showing its text.
                if (it.shouldHideLoading) {
                    toggleAddressLoading(false)
                    toggleLoading(false)
                }
            }
            is ShowAlertable -> {
                toggleAddressLoading(false)
                toggleLoading(false)
                SnackbarUtil.showSnackbar(requireView(),
                        (viewEvent!!.getContentIfNotHandled() as ShowAlertable).alertable.message(resources))
            }
            else -> Unit
        }
    }

    private fun onViewStateChanged(viewState: AddressVerificationViewState) {
        // Exactly one of the three renderers runs per emission. Each sets the visibility of the
        // sections it owns, so the screen reflects only the latest state.
        when (viewState) {
            is Request -> renderRequestState(viewState)
            is Submit -> renderSubmitState(viewState)
            Verified -> renderVerifiedState()
        }
    }

    private fun renderVerifiedState() {
        requireView().findViewById<TextView>(R.id.addressVerificationStatusTextEdit).text =
                getString(R.string.you_are_address_verified)

        // In the verified state the request and enter-code buttons, the address cell and the
        // divider are hidden together with the submit cell, leaving only the status text.
        arrayOf<View>(
                requireView().findViewById<MaterialButton>(R.id.sendAVRequestButton),
                requireView().findViewById<MaterialButton>(R.id.alreadyHaveAVCodeButton),
                requireView().findViewById<View>(R.id.cellAddressView),
                requireView().findViewById<View>(R.id.divider)
        ).setViewsVisibility(View.GONE)
        requireView().findViewById<View>(R.id.cellSubmitAddressVerification).visibility = View.GONE
        toggleLoading(false)
    }

    private fun renderSubmitState(viewState: Submit) {
        requireView().findViewById<View>(R.id.cellSubmitAddressVerification).visibility = View.VISIBLE
        arrayOf<View>(
                requireView().findViewById<MaterialButton>(R.id.sendAVRequestButton),
                requireView().findViewById<MaterialButton>(R.id.alreadyHaveAVCodeButton),
                requireView().findViewById<View>(R.id.cellAddressView),
                requireView().findViewById<View>(R.id.divider)
        ).setViewsVisibility(View.GONE)
        // While isSubmitting is true, toggleLoading shows the submit spinner and disables both the
        // submit and request buttons.
        toggleLoading(viewState.isSubmitting)
    }

    private fun renderRequestState(viewState: Request) {
        requireView().findViewById<View>(R.id.cellSubmitAddressVerification).visibility = View.GONE
        arrayOf<View>(
                requireView().findViewById<View>(R.id.cellAddressView),
                requireView().findViewById<View>(R.id.divider)
        ).setViewsVisibility(View.VISIBLE)
        toggleAddressLoading(viewState.isAddressLoading)
        requireView().findViewById<TextView>(R.id.addressVerificationInfo).text = viewState.message.body
        // Each button appears only if its call to action is in the list. For example,
        // callToActions = [REQUEST] shows the send button and hides the already-have-a-code
        // button.
        requireView().findViewById<MaterialButton>(R.id.sendAVRequestButton)
                .isVisible = viewState.callToActions.contains(AddressVerificationViewState.CallToAction.REQUEST)
        requireView().findViewById<MaterialButton>(R.id.alreadyHaveAVCodeButton)
                .isVisible = viewState.callToActions.contains(AddressVerificationViewState.CallToAction.ENTER_CODE)
        // There are three cases. With an address, its fields are shown and the add prompt is
        // hidden. With no address and no load running, the fields are hidden and the add prompt is
        // shown. With no address while loading, the address views keep their previous visibility
        // and only the spinner changes.
        if (viewState.address != null) {
            requireView().findViewById<TextView>(R.id.membershipAddressBadgeTextView).visibility = View.VISIBLE

            val address = viewState.address
            requireView().findViewById<TextView>(R.id.addressNameTextView).text = address.name
            requireView().findViewById<TextView>(R.id.addressStreetTextView).text = address.street
            requireView().findViewById<TextView>(R.id.addressSuburbTextView).text = address.suburb
            requireView().findViewById<TextView>(R.id.addressCityTextView).text = address.city
            requireView().findViewById<TextView>(R.id.addressAreaCodeTextView).text = address.areaCode

            arrayOf<View>(
                    requireView().findViewById<TextView>(R.id.addressNameTextView),
                    requireView().findViewById<TextView>(R.id.addressStreetTextView),
                    requireView().findViewById<TextView>(R.id.addressSuburbTextView),
                    requireView().findViewById<TextView>(R.id.addressCityTextView),
                    requireView().findViewById<TextView>(R.id.addressAreaCodeTextView)
            ).setViewsVisibility(View.VISIBLE)
            requireView().findViewById<Button>(R.id.addAddressButton).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.emptyAddressTextView).visibility = View.GONE
        } else if (!viewState.isAddressLoading) {
            arrayOf<View>(
                    requireView().findViewById<TextView>(R.id.addressNameTextView),
                    requireView().findViewById<TextView>(R.id.addressStreetTextView),
                    requireView().findViewById<TextView>(R.id.addressSuburbTextView),
                    requireView().findViewById<TextView>(R.id.addressCityTextView),
                    requireView().findViewById<TextView>(R.id.addressAreaCodeTextView)
            ).setViewsVisibility(View.GONE)
            requireView().findViewById<Button>(R.id.addAddressButton).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.emptyAddressTextView).visibility = View.VISIBLE
            // The listener is set again on every render that reaches this branch, replacing the
            // previous one. The pickup-address flow is opened with a null second argument.
            requireView().findViewById<MaterialButton>(R.id.addAddressButton).setOnClickListener {
                DeliveryAddressAddFragment.startForPickupAddress(requireActivity(), null)
            }
        }
    }

    private fun showMoreInfoDialog(it: Event<ShowMoreInfo>) {
        // When getContentIfNotHandled returns null, nothing is launched, so an event already
        // consumed does not open the page again. The page opens with the screen title and the
        // accent colour.
        it.getContentIfNotHandled()?.let { moreInfo ->
            WebViewFragment.start(
                    requireContext(),
                    getString(R.string.address_verification_title),
                    moreInfo.url,
                    true,
                    WebViewFragment::class.java,
                    ContextCompat.getColor(requireContext(), R.color.colorAccentAlias)
            )
        }
    }

    /**
     * Drives only progressBar, the spinner for the address section. The submit spinner is handled
     * separately by toggleLoading.
     */
    private fun toggleAddressLoading(isLoading: Boolean) {
        if (isLoading) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }

    /**
     * Besides the spinner, this disables the submit and request buttons while busy, so a second
     * submission or request cannot start until a state or event sets it back to false.
     */
    private fun toggleLoading(isSubmitting: Boolean) {
        if (isSubmitting) {
            requireView().findViewById<ContentLoadingProgressBar>(R.id.submitProgressBar).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.submitButton).isEnabled = false
            requireView().findViewById<MaterialButton>(R.id.sendAVRequestButton).isEnabled = false
        } else {
            requireView().findViewById<ContentLoadingProgressBar>(R.id.submitProgressBar).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.submitButton).isEnabled = true
            requireView().findViewById<MaterialButton>(R.id.sendAVRequestButton).isEnabled = true
        }

    }

    companion object {
        /**
         * Opens the screen in the shared toolbar activity, passing this fragment's class and an
         * unspecified soft-input mode as extras under these exact string keys.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
            intent.putExtra("fragment_class_to_attach",
                    AddressVerificationFragment::class.java)
            intent.putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            activity.startActivity(intent)
        }
    }
}

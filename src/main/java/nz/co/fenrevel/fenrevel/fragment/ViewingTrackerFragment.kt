/*
 * Hosts a contact form that sends an enquiry or books a viewing for one listing, and serves as the
 * view side of ViewingTrackerEnquiryPresenter. onViewCreated reads these values from the
 * arguments: the listing, an optional viewing time, an optional Renti booking time and a
 * general-enquiry flag. It then builds the progress dialog and the presenter, and wires field
 * validators and text watchers that call back into the presenter. The presenter reads the form
 * through the overridden properties and drives the screen through the show* methods. The enquire
 * button validates the fields and then takes either the Renti coroutine path or the plain submit
 * path. The confirmation panel's Done button returns RESULT_OK to the launching activity, and
 * companion helpers build the launch Intent and choose its request code.
 */
package nz.co.fenrevel.fenrevel.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.FragmentEvent
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.presenter.viewingtracker.ViewingTrackerEnquiryPresenter
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.RentiBookingTime
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentViewingTrackerBinding
import nz.co.fenrevel.fenrevel.fragment.dialog.GenericMessageDialogFragment
import nz.co.fenrevel.propertylistingdetails.viewingtracker.data.EmailEnquiryAgentBrandingDataMapper
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.shared.observable.cache.ObservableCache
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.ViewingTrackerExtensions.initialisePresenter
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.view.viewingtracker.ViewingTrackerEnquiryElement
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime
import nz.norbenex.InputFieldView
import nz.co.fenrevel.fenrevel.component.TextWatcherAdapter
import retrofit2.Response

class ViewingTrackerFragment : BaseFragment(), ViewingTrackerEnquiryElement {

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Created in setupProgressDialog before the presenter exists, so any presenter callback that
     * shows or hides it finds it initialised; onDestroy dismisses it.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * Assigned only from the EXTRA_LISTING_ID argument; setupPresenter and the branding mapper
     * both read it, so a launch without that argument fails as soon as the view is created.
     */
    lateinit var listing: Listing

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var observableCache: ObservableCache

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var watchlistRepository: WatchlistRepository

    /**
     * Null whenever the fragment has no view, which is why every access goes through ?. and the
     * switch-backed getters fall back to false.
     */
    private val binding: FragmentViewingTrackerBinding? by viewLifecycleLazy {
        FragmentViewingTrackerBinding.bind(requireView())
    }

    /**
     * Rebuilt by setupPresenter on each onViewCreated, so a recreated view gets a presenter bound
     * to the new form fields.
     */
    private lateinit var viewingTrackerEnquiryPresenter: ViewingTrackerEnquiryPresenter
    /**
     * Null unless the screen was opened through startBooking; onActionFinished and the Done
     * listener hand it back to the caller.
     */
    private var viewingTime: ViewingTrackerViewingTime? = null
    /**
     * Null unless the screen was opened through startBookingRenti, since no other launcher puts
     * EXTRA_RENTI_VIEWING_TIME.
     */
    private var rentiViewingTime: RentiBookingTime? = null
    private var isGeneralEnquiry: Boolean = false

    /**
     * Read from remote config again on every access, so the presenter and onEnquireClick each see
     * the current value; a missing sub-config counts as disabled.
     */
    private val isRentiEnabled get() = remoteConfig.getSubConfig(PropertyListingDetailsSubConfig::class)?.rentiEnabled ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run here, before onViewCreated, because setupPresenter and
        // isRentiEnabled read the injected fields.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this)

        isUnregisterEventBusOnDestroyInstead = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_viewing_tracker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, listing stays uninitialised and the lateinit access in
        // setupPresenter throws.
        arguments?.getParcelable<Listing>(EXTRA_LISTING_ID)?.let { listing = it }
        viewingTime = requireArguments().getParcelable(EXTRA_VIEWING_TIME)
        rentiViewingTime = requireArguments().getParcelable(EXTRA_RENTI_VIEWING_TIME)
        isGeneralEnquiry = requireArguments().getBoolean(IS_GENERAL_ENQUIRY)

        // The progress dialog must exist before the presenter is built and before the confirmation
        // panel is restored, because showViewingTrackerDialog calls showProgressDialog(false).
        setupProgressDialog(savedInstanceState)
        setupPresenter()

        // Restores the confirmation panel saved in onSaveInstanceState; it needs the presenter
        // that was just built, because the panel's wording depends on its mode.
        if (savedInstanceState != null && savedInstanceState.getBoolean(CONFIRMATION_DIALOG_VISIBLE)) {
            showViewingTrackerDialog(viewingTrackerEnquiryPresenter.mode)
        }

        binding?.agentBranding?.emailEnquiryAgentBrandingUiData =
            EmailEnquiryAgentBrandingDataMapper().map(listing)

        binding?.commentEditText?.textInputEditText?.apply {
            hint = getString(R.string.enter_a_message)
            minLines = 5
            setSingleLine(false)
            gravity = Gravity.TOP
            // Seeds the remaining-characters label from whatever text the field holds now, so the
            // label is correct before the first keystroke.
            text?.let { updateCharacterCountText(it) }
        }

        binding?.buttonEnquire?.setOnClickListener {
            KeyboardUtil.hideKeyboard(requireActivity(), it)
            onEnquireClick()
        }

        binding?.firstNameEditText?.textInputEditText?.addTextChangedListener(FirstNameTextWatcher())
        binding?.firstNameEditText?.apply {
            // Each validator sets the field's error message first and then returns the presenter's
            // verdict, so the message is already in place whenever the check fails.
            setValidator {
                binding?.firstNameEditText?.errorText = getString(R.string.error_first_name_required)
                viewingTrackerEnquiryPresenter.isFirstNameValid()
            }
        }

        binding?.lastNameEditText?.textInputEditText?.addTextChangedListener(LastNameTextWatcher())
        binding?.lastNameEditText?.apply {
            setValidator {
                binding?.lastNameEditText?.errorText = getString(R.string.error_last_name_required)
                viewingTrackerEnquiryPresenter.isLastNameValid()
            }
        }

        binding?.emailEditText?.textInputEditText?.addTextChangedListener(EmailTextWatcher())
        binding?.emailEditText?.apply {
            setValidator {
                binding?.emailEditText?.errorText = getString(R.string.error_email_address)
                viewingTrackerEnquiryPresenter.isEmailAddressValid()
            }
        }

        binding?.phoneEditText?.textInputEditText?.addTextChangedListener(PhoneTextWatcher())
        binding?.phoneEditText?.apply {
            setValidator {
                binding?.phoneEditText?.errorText = getString(R.string.error_phone_number)
                viewingTrackerEnquiryPresenter.isPhoneNumberValid()
            }
        }

        // On each edit to the comment, refreshes the remaining-characters label and asks the
        // presenter to validate the comment, which can show the field's error.
        binding?.commentEditText?.textInputEditText?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(charSequence, start, before, count)
                updateCharacterCountText(charSequence)
                viewingTrackerEnquiryPresenter.isCommentValid()
            }
        })

        binding?.commentEditText?.apply {
            setValidator {
                binding?.commentEditText?.errorText = getString(R.string.error_comment)
                viewingTrackerEnquiryPresenter.isCommentValid()
            }
        }

        // The disclaimer text is always filled in; whether it appears is decided separately
        // through showRentiDisclaimer.
        binding?.rentiDisclaimer?.text = remoteConfig.getSubConfig(PropertyListingDetailsSubConfig::class)?.rentiDisclaimer
    }

    override fun onStart() {
        super.onStart()
        // Pairs with getLifecycleTransformer: streams bound to it end at onStop, and onStart asks
        // the presenter to resume its calls.
        viewingTrackerEnquiryPresenter.resumeAPICalls()
    }

    override fun setTitle(@StringRes title: Int) {
        requireActivity().title = requireContext().getString(title)
    }

    private fun setupProgressDialog(savedInstanceState: Bundle?) {
        progressDialog = ProgressDialog(requireContext()).apply {
            setTitle(null)
            isIndeterminate = true
            setMessage(requireContext().getString(R.string.please_wait))
            setCancelable(false)
        }

        // Reads the flag written by onSaveInstanceState, so a "please wait" dialog that was up
        // before recreation comes back up.
        if (savedInstanceState != null && savedInstanceState.getBoolean(PROGRESS_DIALOG_VISIBLE)) {
            progressDialog.show()
        }
    }

    private fun setupPresenter() {
        viewingTrackerEnquiryPresenter = ViewingTrackerEnquiryPresenter(
            requireContext(), this, wrapper, sessionManager, appPreferences, observableCache, listing, analytics, viewingTime, rentiViewingTime, isRentiEnabled, isGeneralEnquiry, watchlistRepository
        )
        // Runs after the constructor so the extension works on a fully built presenter, given the
        // stored preferences and the current session summary.
        viewingTrackerEnquiryPresenter.initialisePresenter(appPreferences, sessionManager.summary)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in setupProgressDialog on the next onViewCreated.
        outState.putBoolean(PROGRESS_DIALOG_VISIBLE, progressDialog.isShowing)

        // The confirmation panel's visibility is kept under its own key, so it does not overwrite
        // the progress dialog's flag above.
        outState.putBoolean(
            CONFIRMATION_DIALOG_VISIBLE,
            binding?.viewingTrackerConfirmationDialog?.visibility == View.VISIBLE
        )
    }

    override fun onPause() {
        super.onPause()

        KeyboardUtil.hideKeyboard(activity)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the fragment's
        // activity.
        progressDialog.dismiss()
        super.onDestroy()
    }

    private fun onEnquireClick() {
        // Runs every field's validator so each invalid field shows its error; the outcome is not
        // checked here, and the presenter is called on either path below.
        binding?.commentEditText?.validate()
        binding?.phoneEditText?.validate()
        binding?.emailEditText?.validate()
        binding?.lastNameEditText?.validate()
        binding?.firstNameEditText?.validate()

        // The Renti path needs all three conditions. For example, a Renti-capable listing opened
        // through startEnquiry with isGeneralEnquiry true still goes to submit.
        if (listing.isRentiViewingSupported && isRentiEnabled && !isGeneralEnquiry) {
            // Renti viewings are submitted in the fragment's lifecycle scope.
            lifecycleScope.launch {
                // Launched in lifecycleScope, so a submission still in progress is cancelled if
                // the fragment's lifecycle is destroyed.
                viewingTrackerEnquiryPresenter.submitRenti()
            }
        } else {
            // Handle other enquiries through the presenter.
            viewingTrackerEnquiryPresenter.submit(
                requireArguments().getParcelable(EXTRA_APPRAISAL_CTA_LOCATION)
            )
        }
    }

    private fun updateCharacterCountText(charSequence: CharSequence) {
        // The maximum comes from an integer resource. For instance, with a maximum of 500 and 120
        // characters typed, the label would show 380.
        val charactersRemaining =
            resources.getInteger(R.integer.viewing_tracker_form_comment_max_length) - charSequence.length
        binding?.commentCountLabel?.text =
            resources.getString(R.string.characters_remaining, charactersRemaining.toString())
    }

    override fun showViewingTime(viewingTime: String) {
        binding?.viewingTimeTextview?.text = viewingTime
        // The viewing time row appears only when the presenter supplies a time.
        binding?.viewingTimeLayout?.visibility = View.VISIBLE
    }

    /**
     * Used both by the presenter around its requests and by showViewingTrackerDialog to clear the
     * dialog before the panel appears.
     */
    override fun showProgressDialog(showDialog: Boolean) {
        if (showDialog) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(activity)
    }

    override fun showSnackbar(snackbarString: String) {
        SnackbarUtil.showSnackbar(view, snackbarString)
    }

    override fun showErrorDialog(title: String, error: String) {
        // Shown on the parent fragment manager under the tag "error".
        GenericMessageDialogFragment.newInstance(title, error)
            .show(parentFragmentManager, "error")
    }

    override fun onActionFinished() {
        // Returns the viewing time under the same key it arrived with; the extra is null for plain
        // enquiries.
        val result = Intent().apply {
            putExtra(EXTRA_VIEWING_TIME, viewingTime)
        }
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    /**
     * The presenter's Retrofit streams stop when the fragment reaches onStop, which onStart undoes
     * through resumeAPICalls.
     */
    override fun <T : Any?> getLifecycleTransformer(): LifecycleTransformer<Response<T>> =
        bindUntilEvent(FragmentEvent.STOP)

    /**
     * False when the fragment has no view or the switch is off.
     */
    override val appraisalRequest: Boolean
        get() = binding?.viewAppraisalRequest?.switchAppraisalRequest?.isChecked ?: false

    override fun showAppraisalRequestSwitch(visible: Boolean) {
        binding?.viewAppraisalRequestDivider?.root?.isVisible = visible
        binding?.viewAppraisalRequest?.root?.isVisible = visible
    }

    /**
     * Hides the progress dialog, fills in the panel's wording for the given mode, shows the panel
     * in place of the form and records its visibility for onSaveInstanceState.
     */
    override fun showViewingTrackerDialog(rentiMode: ViewingTrackerEnquiryPresenter.Mode) {
        showProgressDialog(false)

        binding?.viewingTrackerConfirmationDialog?.run {
            // Only RENTI_ENQUIRE gets the viewing-request wording; every other mode gets the
            // general enquiry wording.
            title = if (rentiMode == ViewingTrackerEnquiryPresenter.Mode.RENTI_ENQUIRE)
                getString(R.string.viewing_request_submitted)
            else
                context.getString(R.string.enquiry_submitted)
            caption = if (rentiMode == ViewingTrackerEnquiryPresenter.Mode.RENTI_ENQUIRE)
                getString(R.string.viewing_request_blurb)
            else
                context.getString(R.string.enquiry_submitted_blurb)

            // Tapping Done gives the same RESULT_OK and viewing time as onActionFinished.
            onDoneTapped = DoneTappedListener(this@ViewingTrackerFragment)

            visibility = View.VISIBLE
        }
        // INVISIBLE rather than GONE, so the form still takes up its layout space behind the
        // panel.
        binding?.enquiryForm?.visibility = View.INVISIBLE
    }

    override fun setActionButtonText(@StringRes text: Int) {
        binding?.buttonEnquire?.setText(text)
    }

    override var firstName: String
        get() = binding?.firstNameEditText?.text.toString()
        set(text) {
            binding?.firstNameEditText?.text = text
        }

    override var lastName: String
        get() = binding?.lastNameEditText?.text.toString()
        set(text) {
            binding?.lastNameEditText?.text = text
        }

    override var email: String
        get() {
            val email = binding?.emailEditText?.text
            // Throws NullPointerException when the field yields no text, for example when the
            // fragment has no view.
            Objects.requireNonNull(email)
            return email.toString()
        }
        set(text) {
            binding?.emailEditText?.text = text
        }

    override var phoneNumber: String
        get() {
            val phoneNumber = binding?.phoneEditText?.text
            Objects.requireNonNull(phoneNumber)
            return phoneNumber.toString()
        }
        set(text) {
            binding?.phoneEditText?.text = text
        }

    /**
     * Any status other than NOT_VALID passes, so a field that has not been validated yet counts as
     * valid.
     */
    override fun isFirstNameValid(): Boolean =
        binding?.firstNameEditText?.inputFieldValidationStatus != InputFieldView.InputFieldValidationStatus.NOT_VALID

    override fun isLastNameValid(): Boolean =
        binding?.lastNameEditText?.inputFieldValidationStatus != InputFieldView.InputFieldValidationStatus.NOT_VALID

    override fun isEmailValid(): Boolean =
        binding?.emailEditText?.inputFieldValidationStatus != InputFieldView.InputFieldValidationStatus.NOT_VALID

    override fun isPhoneNumberValid(): Boolean =
        binding?.phoneEditText?.inputFieldValidationStatus != InputFieldView.InputFieldValidationStatus.NOT_VALID

    /**
     * Stricter than the other fields: only VALID passes. Any other status, including a field not
     * yet validated, shows the comment error and returns false.
     */
    override fun isCommentValid(): Boolean =
        if (binding?.commentEditText?.inputFieldValidationStatus == InputFieldView.InputFieldValidationStatus.VALID) {
            true
        } else {
            binding?.commentEditText?.showError()
            false
        }

    override val listingId: String get() = listing.listingId

    override val comment: String get() = binding?.commentEditText?.text.toString()

    /**
     * False when the fragment has no view or the "email me a copy" switch is off.
     */
    override val copyToSelf: Boolean get() = binding?.viewEmailMeCopy?.switchEmailMeCopy?.isChecked ?: false

    override fun showCopyToSelfRequestSwitch(enable: Boolean) {
        binding?.emailMeCopySpacer?.isVisible = enable
        binding?.viewEmailMeCopy?.root?.isVisible = enable
    }

    override fun showRentiDisclaimer(enable: Boolean) {
        binding?.rentiDisclaimer?.isVisible = enable
    }

    /**
     * The EXTRA_* and IS_GENERAL_ENQUIRY keys are shared between the launch Intent and the
     * arguments read in onViewCreated. The two *_VISIBLE keys are used only in the saved-state
     * bundle.
     */
    companion object {

        private const val EXTRA_LISTING_ID = "listing_id"
        private const val EXTRA_VIEWING_TIME = "viewing_time"
        private const val EXTRA_RENTI_VIEWING_TIME = "renti_viewing_time"
        private const val IS_GENERAL_ENQUIRY = "is_general_enquiry"
        private const val PROGRESS_DIALOG_VISIBLE = "progress_dialog_visible"
        private const val CONFIRMATION_DIALOG_VISIBLE = "confirmation_dialog_visible"
        private const val EXTRA_APPRAISAL_CTA_LOCATION = "appraisal_cta_location"

        @JvmStatic
        fun startEnquiry(
            activity: Activity,
            listing: Listing,
            appraisalEntryLocation: AppraisalEntryLocation? = null,
            isGeneralEnquiry: Boolean = false
        ) {
            val intent = createIntent(activity, listing)
            // A null support flag counts as unsupported. If both flags are null or false, the
            // request code is 173; if either is true, it is 171.
            val customEnquiryRequestCode = if (listing.isViewingTrackerSupported != true && listing.isRentiViewingSupported != true) {
                173
            } else {
                171
            }
            intent.putExtra(EXTRA_APPRAISAL_CTA_LOCATION, appraisalEntryLocation)
            intent.putExtra(IS_GENERAL_ENQUIRY, isGeneralEnquiry)

            activity.startActivityForResult(intent, customEnquiryRequestCode)
        }

        @JvmStatic
        fun startBooking(activity: Activity, listing: Listing, viewingTime: ViewingTrackerViewingTime) {
            val intent = createIntent(activity, listing)
            intent.putExtra(EXTRA_VIEWING_TIME, viewingTime)
            // startBooking and startBookingRenti use the same request code and differ only in
            // which viewing-time extra they add.
            activity.startActivityForResult(intent, 172)
        }

        fun startBookingRenti(activity: Activity, listing: Listing, rentiViewingTime: RentiBookingTime) {
            val intent = createIntent(activity, listing)
            intent.putExtra(EXTRA_RENTI_VIEWING_TIME, rentiViewingTime)
            activity.startActivityForResult(intent, 172)
        }

        private fun createIntent(activity: Activity, listing: Listing): Intent {
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
            // The fragment class goes under "fragment_class_to_attach" and the listing under
            // EXTRA_LISTING_ID, the key onViewCreated reads the listing from.
            intent.putExtra(
                "fragment_class_to_attach",
                ViewingTrackerFragment::class.java
            )
            intent.putExtra(EXTRA_LISTING_ID, listing)
            return intent
        }
    }

    /**
     * Holds the fragment so the confirmation panel's Done callback can set the result and finish
     * the hosting activity.
     */
    private class DoneTappedListener(private val fragment: ViewingTrackerFragment) : Function0<Unit> {

        override fun invoke() {
            with(fragment) {
                val intent = Intent().apply {
                    putExtra(EXTRA_VIEWING_TIME, viewingTime)
                }
                requireActivity().apply {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private class FirstNameTextWatcher : TextWatcherAdapter()

    private class LastNameTextWatcher : TextWatcherAdapter()

    private class EmailTextWatcher : TextWatcherAdapter()

    private class PhoneTextWatcher : TextWatcherAdapter()
}

/*
 * Shows an enquiry or viewing-booking form for one listing and reports the outcome to the activity
 * that started it. The companion helpers put the listing and options into an intent and start an
 * activity for a result. onViewCreated reads those values back, builds the presenter and wires the
 * field validators. This fragment then serves as the presenter's view: the presenter fills fields,
 * toggles dialogs and switches, and reads the form through the getters. A submit validates the
 * fields and calls submitRenti or submit. The confirmation's Done tap returns RESULT_OK and
 * finishes the activity.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.RentiBookingTime
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener
import nz.co.fenrevel.propertylistingdetails.config.EdgeToEdgeConfiguration
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.propertylistingdetails.databinding.FragmentViewingTrackerBinding
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.propertylistingdetails.extensions.ViewingTrackerExtensions
import nz.co.fenrevel.propertylistingdetails.viewingtracker.data.EmailEnquiryAgentBrandingDataMapper
import nz.co.fenrevel.propertylistingdetails.viewingtracker.dialog.GenericMessageDialogFragment
import nz.co.fenrevel.propertylistingdetails.viewingtracker.util.ViewingTrackerObservableCache
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime
import nz.norbenex.InputFieldView
import com.arlib.floatingsearchview.util.adapter.TextWatcherAdapter
import retrofit2.Response
import java.util.Objects
import javax.inject.Inject

/**
 * RxFragment supplies the bindUntilEvent used by getLifecycleTransformer. The
 * ViewingTrackerEnquiryElement overrides below are the calls the presenter built in setupPresenter
 * makes back into this screen.
 */
class ViewingTrackerFragment :
    RxFragment(),
    ViewingTrackerEnquiryElement
{
    // Each launcher stores the listing under listing_id. onViewCreated needs that extra to
    // initialise listing.
    companion object {

        /**
         * Starts clazz with this fragment's class stored under fragmentClassToAttachKey. The
         * activity that is started and this method must agree on that key.
         */
        @JvmStatic
        fun startEnquiry(
            activity: Activity,
            listing: Listing,
            appraisalEntryLocation: AppraisalEntryLocation? = null,
            isGeneralEnquiry: Boolean = false,
            clazz: Class<*>,
            fragmentClassToAttachKey: String,
        ) {
            // Either support flag selects request code 171. Only a listing with neither flag gets
            // 173, so the caller's result handler can branch on which code comes back.
            val action = if (listing.isViewingTrackerSupported || listing.isRentiViewingSupported) {
                171
            } else {
                173
            }

            // createIntent has already added listing_id, so only the enquiry extras are added
            // here. These keys must match the ones onViewCreated and onEnquireClick read back.
            createIntent(activity, listing, clazz, fragmentClassToAttachKey).let {
                it.putExtra("appraisal_cta_location", appraisalEntryLocation)
                it.putExtra("is_general_enquiry", isGeneralEnquiry)
                activity.startActivityForResult(it, action)
            }
        }

        /**
         * Starts an enquiry using the given activity intent
         */
        fun startEnquiry(
            activity: Activity,
            listing: Listing,
            appraisalEntryLocation: AppraisalEntryLocation? = null,
            isGeneralEnquiry: Boolean = false,
            activityIntent: Intent
        ) {
            val action = if (listing.isViewingTrackerSupported || listing.isRentiViewingSupported) {
                171
            } else {
                173
            }

            // Unlike the overload above, the caller supplies the intent. This method adds
            // listing_id itself and sets no fragment-class extra.
            activityIntent.also {
                it.putExtra("listing_id", listing)
                it.putExtra("appraisal_cta_location", appraisalEntryLocation)
                it.putExtra("is_general_enquiry", isGeneralEnquiry)
                activity.startActivityForResult(it, action)
            }
        }

        /**
         * Books a chosen viewing time with request code 172. onViewCreated hands viewing_time to
         * the presenter, and onActionFinished sends it back in the result intent.
         */
        @JvmStatic
        fun startBooking(
            activity: Activity,
            listing: Listing,
            viewingTime: ViewingTrackerViewingTime,
            activityIntent: Intent
        ) {
            activityIntent.also {
                it.putExtra("listing_id", listing)
                it.putExtra("viewing_time", viewingTime)
                activity.startActivityForResult(it, 172)
            }
        }

        /**
         * Stores a RentiBookingTime under renti_viewing_time and uses the same request code 172 as
         * startBooking. onActionFinished returns only viewing_time, which this helper does not
         * set.
         */
        fun startBookingRenti(
            activity: Activity,
            listing: Listing,
            rentiViewingTime: RentiBookingTime,
            activityIntent: Intent
        ) {
            activityIntent.also {
                it.putExtra("listing_id", listing)
                it.putExtra("renti_viewing_time", rentiViewingTime)
                activity.startActivityForResult(it, 172)
            }
        }

        /**
         * Builds an explicit intent to clazz and puts this fragment's Class object in as an extra
         * under the caller's key, next to the listing.
         */
        private fun createIntent(
            activity: Activity,
            listing: Listing,
            clazz: Class<*>,
            fragmentClassToAttachKey: String,
        ): Intent {

            return Intent(activity, clazz).apply {
                putExtra(fragmentClassToAttachKey, ViewingTrackerFragment::class.java)
                putExtra("listing_id", listing)
            }
        }
    }

    // Every injected field is filled by inject in onCreate. The binding delegate passes each bound
    // object and its description to this listener through watchRef.
    @Inject
    lateinit var leakListener: PropertyListingDetailsLeakListener

    // observableCache, wrapper, analytics, dispatcher and watchlistUseCase are only passed to the
    // presenter in setupPresenter. This fragment does not use them directly.
    @Inject
    lateinit var observableCache: ViewingTrackerObservableCache

    // Decides whether the insets listener in onViewCreated applies the system bar top inset or
    // keeps the view's own top padding.
    @Inject
    lateinit var configuration: EdgeToEdgeConfiguration

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var watchlistUseCase: WatchlistUseCase

    // Assigned in setupProgressDialog during onViewCreated. onSaveInstanceState, onDestroy and
    // showProgressDialog all use it.
    lateinit var progressDialog: ProgressDialog

    // Assigned in onViewCreated only when a Listing is present under listing_id. setupPresenter,
    // the branding mapper, onEnquireClick and getListingId read it, so that extra is required.
    lateinit var listing: Listing

    // Built in setupPresenter during onViewCreated. onStart, the validators and onEnquireClick all
    // call into it.
    private lateinit var viewingTrackerEnquiryPresenter: ViewingTrackerEnquiryPresenter

    // Non-null only when the bundle held viewing_time, as startBooking sets. It is returned in the
    // result by onActionFinished.
    private var viewingTime: ViewingTrackerViewingTime? = null

    private var rentiViewingTime: RentiBookingTime? = null

    // The bind lambda returns null when there is no view, so every use below goes through ?. and
    // does nothing once the view is gone.
    private val binding: FragmentViewingTrackerBinding? by viewBinding({
        view?.let(FragmentViewingTrackerBinding::bind)
    }) { obj, description ->
        leakListener.watchRef(obj, description)
    }

    // When true, onEnquireClick takes the submit path even for a listing and config that allow
    // Renti.
    private var isGeneralEnquiry: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated reads any injected field.
        getPropertyListingDetailsComponent(requireContext().applicationContext).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_viewing_tracker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment arguments take priority. Without them, the host activity's intent extras are
        // used, which is where the companion helpers put their values.
        val args = arguments ?: activity?.intent?.extras

        args?.getParcelable<Listing>("listing_id")?.let { listing = it }

        viewingTime = args?.getParcelable("viewing_time")

        rentiViewingTime = args?.getParcelable("renti_viewing_time")

        // A missing bundle and a missing key both give false.
        isGeneralEnquiry = args?.getBoolean("is_general_enquiry", false) ?: false

        // Re-shows the progress dialog if onSaveInstanceState recorded it as showing.
        setupProgressDialog(savedInstanceState)

        // The presenter must exist before the restore below reads its mode.
        setupPresenter()

        // Restores the confirmation view after recreation. showViewingTrackerDialog also dismisses
        // any progress dialog that setupProgressDialog just re-showed.
        if (savedInstanceState != null &&
            savedInstanceState.getBoolean("confirmation_dialog_visible")
        ) {
            showViewingTrackerDialog(viewingTrackerEnquiryPresenter.mode)
        }

        binding?.apply {
            // Pads the screen by the system bar insets, applying the top inset only when
            // configuration allows it. Example: insets (0, 63, 0, 42) with top padding off and a
            // current paddingTop of 8 give padding (0, 8, 0, 42). The insets are returned
            // unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(viewingTrackerScreen) { view1, windowInsets ->
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )

                val topPadding =
                    if (configuration.applySystemBarTopPadding()) insets.top else view1.paddingTop

                view1.setPadding(
                    insets.left,
                    topPadding,
                    insets.right,
                    insets.bottom
                )

                windowInsets
            }

            val uiData = EmailEnquiryAgentBrandingDataMapper().map(listing)

            agentBranding.setEmailEnquiryAgentBrandingUiData(uiData)

            // Turns the comment field into a five-line box aligned to the top. Any text already in
            // it sets the count label now, before the watcher below is attached.
            commentEditText.textInputEditText.apply {
                hint = getString(R.string.enter_a_message)
                minLines = 5
                setSingleLine(false)
                gravity = Gravity.TOP
                text?.let { updateCharacterCountText(it) }
            }

            // Hides the keyboard, then runs the validation and submission in onEnquireClick.
            buttonEnquire.setOnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity(), it)
                onEnquireClick()
            }

            firstNameEditText.textInputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(charSequence, start, before, count)
                }
            })

            // Each validator sets its error message first and then returns the presenter's check
            // for that field.
            firstNameEditText.setValidator {
                firstNameEditText.setErrorText(getString(R.string.error_first_name_required))
                viewingTrackerEnquiryPresenter.isFirstNameValid()
            }

            lastNameEditText.textInputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(charSequence, start, before, count)
                }
            })

            lastNameEditText.setValidator {
                lastNameEditText.setErrorText(getString(R.string.error_last_name_required))
                viewingTrackerEnquiryPresenter.isLastNameValid()
            }

            emailEditText.textInputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(charSequence, start, before, count)
                }
            })

            emailEditText.setValidator {
                emailEditText.setErrorText(getString(R.string.error_email_address))
                viewingTrackerEnquiryPresenter.isEmailAddressValid()
            }

            phoneEditText.textInputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(charSequence, start, before, count)
                }
            })

            phoneEditText.setValidator {
                phoneEditText.setErrorText(getString(R.string.error_phone_number))
                viewingTrackerEnquiryPresenter.isPhoneNumberValid()
            }

            // Only the comment watcher acts on changes. Every edit refreshes the
            // remaining-character label and re-runs the presenter's comment check.
            commentEditText.textInputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(charSequence, start, before, count)
                    updateCharacterCountText(charSequence)
                    viewingTrackerEnquiryPresenter.isCommentValid()
                }
            })

            commentEditText.setValidator {
                commentEditText.setErrorText(getString(R.string.error_comment))
                viewingTrackerEnquiryPresenter.isCommentValid()
            }

            // Without the sub-config, the disclaimer keeps its layout text. showRentiDisclaimer
            // controls whether it is visible.
            remoteConfig
                .getSubConfig(PropertyListingDetailsSubConfig::class)
                ?.let { rentiDisclaimer.setText(it.rentiDisclaimer) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, pairing with getLifecycleTransformer, which ends bound Rx calls at
        // STOP.
        viewingTrackerEnquiryPresenter.resumeAPICalls()
    }

    override fun setTitle(title: Int) {
        // title is a string resource id. It is resolved and then set on the host activity.
        requireActivity().title = requireContext().getString(title)
    }

    private fun setupProgressDialog(savedInstanceState: Bundle?) {
        // Back-press cannot cancel this dialog. In this class only showProgressDialog(false),
        // showViewingTrackerDialog and onDestroy dismiss it.
        progressDialog = ProgressDialog(requireContext()).apply {
            setTitle(null)
            isIndeterminate = true
            setMessage(requireContext().getString(R.string.please_wait))
            setCancelable(false)
        }

        savedInstanceState?.let {
            if (it.getBoolean("progress_dialog_visible")) {
                progressDialog.show()
            }
        }
    }

    private fun setupPresenter() {
        // isRentiEnabled is evaluated once here, so the presenter keeps the config value from
        // creation time.
        viewingTrackerEnquiryPresenter = ViewingTrackerEnquiryPresenter(
            requireContext(),
            this,
            wrapper,
            sessionManager,
            appPreferences,
            observableCache,
            listing,
            analytics,
            viewingTime,
            rentiViewingTime,
            isRentiEnabled,
            isGeneralEnquiry,
            watchlistUseCase,
            dispatcher,
        )

        // Runs right after construction with the stored preferences and the current session
        // summary.
        ViewingTrackerExtensions.initialisePresenter(viewingTrackerEnquiryPresenter, appPreferences, sessionManager.summary)
    }

    // Reads remote config again on each access, so onEnquireClick can see a different value than
    // the presenter received. A missing sub-config yields false.
    private val isRentiEnabled: Boolean
        get() = remoteConfig
            .getSubConfig(PropertyListingDetailsSubConfig::class)?.rentiEnabled ?: false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by setupProgressDialog.
        outState.putBoolean("progress_dialog_visible", progressDialog.isShowing)

        // The confirmation view's visibility is kept under its own key, so it does not overwrite
        // the progress dialog's flag above.
        outState.putBoolean(
            "confirmation_dialog_visible",
            // explicit check for true when visibility is View.VISIBLE
            binding?.viewingTrackerConfirmationDialog?.visibility == View.VISIBLE
        )
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the fragment leaves the foreground.
        KeyboardUtil.hideKeyboard(activity)
    }

    override fun onDestroy() {
        // Dismisses the dialog before the fragment is destroyed, so it does not stay on screen.
        progressDialog.dismiss()
        super.onDestroy()
    }

    // Runs all five validators from comment to first name, which updates each field's error state.
    // The results are not checked here, and submission follows either way.
    private fun onEnquireClick() {
        binding?.apply {
            commentEditText.validate()
            phoneEditText.validate()
            emailEditText.validate()
            lastNameEditText.validate()
            firstNameEditText.validate()
        }

        // Renti submission needs all three conditions: the listing supports it, remote config
        // enables it, and the enquiry is not general. Example: a Renti listing opened with
        // is_general_enquiry true goes to submit instead. submitRenti runs in lifecycleScope and
        // is cancelled when the fragment is destroyed.
        if (listing.isRentiViewingSupported &&
            isRentiEnabled &&
            !isGeneralEnquiry
        ) {
            lifecycleScope.launch {
                viewingTrackerEnquiryPresenter.submitRenti()
            }
            return
        }

        // Reads from the same bundle source as onViewCreated. The appraisal location is null when
        // the caller passed none.
        val args = arguments ?: activity?.intent?.extras
        viewingTrackerEnquiryPresenter.submit(
            args?.getParcelable("appraisal_cta_location")
        )
    }

    private fun updateCharacterCountText(text: CharSequence) {
        // Example: with a maximum of 500 and 120 characters typed, the label shows 380.
        val commentLengthRemaining =
            resources.getInteger(R.integer.viewing_tracker_form_comment_max_length) - text.length
        binding?.commentCountLabel?.text =
            resources.getString(R.string.characters_remaining, commentLengthRemaining.toString())
    }

    // The presenter supplies an already formatted string. This method also makes its row visible.
    override fun showViewingTime(viewingTime: String) {
        binding?.apply {
            viewingTimeTextview.text = viewingTime
            viewingTimeLayout.isVisible = true
        }
    }

    // Also called with false from showViewingTrackerDialog, so the confirmation never sits under
    // the progress dialog.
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
        // Nothing is shown once the view is gone.
        view?.let {
            Snackbar.make(it, snackbarString, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showErrorDialog(title: String, error: String) {
        GenericMessageDialogFragment.newInstance(title, error)
            .show(parentFragmentManager, "error")
    }

    // Reached from the presenter and from the confirmation's Done tap. It returns viewing_time,
    // which is null for enquiries and for Renti bookings, with RESULT_OK and closes the host
    // activity.
    override fun onActionFinished() {
        val intent = Intent()
        intent.putExtra("viewing_time", viewingTime)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun <T> getLifecycleTransformer(): LifecycleTransformer<Response<T>> {
        // Rx requests wrapped with this transformer stop at onStop, and onStart resumes them
        // through resumeAPICalls.
        return bindUntilEvent(FragmentEvent.STOP)
    }

    override fun getAppraisalRequest(): Boolean {
        // Returns false when the switch or the view is missing.
        return binding?.viewAppraisalRequest?.switchAppraisalRequest?.isChecked ?: false
    }

    override fun showAppraisalRequestSwitch(visible: Boolean) {
        binding?.apply {
            viewAppraisalRequestDivider.root.isVisible = visible
            viewAppraisalRequest.root.isVisible = visible
        }
    }

    // Shows the confirmation in place of the form. Only RENTI_ENQUIRE gets the viewing-request
    // wording, and every other mode gets the enquiry wording. The form becomes INVISIBLE, so it
    // keeps its space. The confirmation's VISIBLE state is what onSaveInstanceState saves.
    override fun showViewingTrackerDialog(rentiMode: ViewingTrackerEnquiryPresenter.Mode) {
        showProgressDialog(false)

        binding?.viewingTrackerConfirmationDialog?.apply {
            setTitle(
                when (rentiMode) {
                    ViewingTrackerEnquiryPresenter.Mode.RENTI_ENQUIRE -> getString(R.string.viewing_request_submitted)
                    else -> context.getString(R.string.enquiry_submitted)
                }
            )

            setCaption(
                when (rentiMode) {
                    ViewingTrackerEnquiryPresenter.Mode.RENTI_ENQUIRE -> getString(R.string.viewing_request_blurb)
                    else -> context.getString(R.string.enquiry_submitted_blurb)
                }
            )

            setOnDoneTapped {
                onActionFinished()
            }

            visibility = View.VISIBLE
        }
        binding?.enquiryForm?.visibility = View.INVISIBLE
    }

    override fun setActionButtonText(text: Int) {
        binding?.buttonEnquire?.setText(text)
    }

    // These setters let the presenter prefill the form, and they do nothing when there is no view.
    override fun setFirstName(text: String) {
        binding?.firstNameEditText?.setText(text)
    }

    override fun setLastName(text: String) {
        binding?.lastNameEditText?.setText(text)
    }

    override fun setEmail(text: String) {
        binding?.emailEditText?.setText(text)
    }

    override fun setPhoneNumber(text: String) {
        binding?.phoneEditText?.setText(text)
    }

    // These four checks pass anything except NOT_VALID, including a field not yet validated and a
    // missing view, since null != NOT_VALID. isCommentValid is stricter.
    override fun isFirstNameValid(): Boolean {
        return binding?.firstNameEditText?.inputFieldValidationStatus != InputFieldView.InputFieldValidationStatus.NOT_VALID
    }

    override fun isLastNameValid(): Boolean {
        return binding?.lastNameEditText?.inputFieldValidationStatus != InputFieldView.InputFieldValidationStatus.NOT_VALID
    }

    override fun isEmailValid(): Boolean {
        return binding?.emailEditText?.inputFieldValidationStatus != InputFieldView.InputFieldValidationStatus.NOT_VALID
    }

    override fun isPhoneNumberValid(): Boolean {
        return binding?.phoneEditText?.inputFieldValidationStatus != InputFieldView.InputFieldValidationStatus.NOT_VALID
    }

    // Only VALID passes. Any other status, including a missing view, returns false and tells the
    // field to show its error.
    override fun isCommentValid(): Boolean {
        return if (binding?.commentEditText?.inputFieldValidationStatus == InputFieldView.InputFieldValidationStatus.VALID) {
            true
        } else {
            binding?.commentEditText?.showError()
            false
        }
    }

    override fun getListingId(): String {
        return listing.listingId
    }

    override fun getFirstName(): String {
        // With no view, Kotlin's toString on null gives the text "null" rather than throwing.
        return binding?.firstNameEditText?.text.toString()
    }

    override fun getLastName(): String {
        return binding?.lastNameEditText?.text.toString()
    }

    // Unlike the name getters, the email and phone getters throw NullPointerException when the
    // view or its text is missing.
    override fun getEmail(): String =
        Objects.requireNonNull(binding?.emailEditText?.text)
            .toString()

    override fun getPhoneNumber(): String =
        Objects.requireNonNull(binding?.phoneEditText?.text)
            .toString()

    override fun getComment(): String {
        return binding?.commentEditText?.text.toString()
    }

    override fun getCopyToSelf(): Boolean {
        // Returns false when the switch or the view is missing.
        return binding?.viewEmailMeCopy?.switchEmailMeCopy?.isChecked ?: false
    }

    override fun showCopyToSelfRequestSwitch(enable: Boolean) {
        binding?.apply {
            // The spacer and the switch are shown and hidden together.
            emailMeCopySpacer.isVisible = enable
            viewEmailMeCopy.root.isVisible = enable
        }
    }

    override fun showRentiDisclaimer(enable: Boolean) {
        binding?.rentiDisclaimer?.isVisible = enable
    }

    override fun getLifecycleScope(): LifecycleCoroutineScope {
        // This is the fragment's own lifecycle scope, not the view's, so coroutines launched in it
        // run until the fragment is destroyed.
        return lifecycleScope
    }
}

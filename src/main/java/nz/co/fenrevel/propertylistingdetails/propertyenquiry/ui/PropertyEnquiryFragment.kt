/*
 * Hosts a property enquiry form whose submission logic lives in PropertyEnquiryPresenter, which
 * drives the screen back through the PropertyEnquiryElement overrides. The companion methods start
 * a host activity for a result, carrying the Listing, the flags and an optional Renti viewing time
 * as intent extras. onViewCreated reads those extras, builds the presenter, and then wires each
 * input field so that typing and validation both go through the presenter. Two booleans saved in
 * onSaveInstanceState restore the progress spinner and the confirmation panel after recreation.
 * The order in onViewCreated matters: the listing must be read before the agent mapper and the
 * presenter use it, and progressDialog must be created before any presenter callback reaches
 * showProgressDialog.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui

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
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxFragment

import javax.inject.Inject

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
import nz.co.fenrevel.propertylistingdetails.databinding.FragmentPropertyEnquiryBinding
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.propertylistingdetails.viewingtracker.data.EmailEnquiryAgentBrandingDataMapper
import nz.co.fenrevel.propertylistingdetails.viewingtracker.dialog.GenericMessageDialogFragment
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryObservableCache
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.InputFieldView.InputFieldValidationStatus
import com.arlib.floatingsearchview.util.adapter.TextWatcherAdapter

import retrofit2.Response

/**
 * Rx requests from the presenter are bound to this fragment until STOP through
 * getLifecycleTransformer, and coroutine work runs in lifecycleScope. Finishing happens through
 * onActionFinished, which sets RESULT_OK on the host activity and closes it.
 */
@Instrumented
class PropertyEnquiryFragment :
    RxFragment(),
    PropertyEnquiryElement {
    /**
     * Entry points that launch the host activity for a result. The extras they write are read back
     * in onViewCreated and onEnquireClick.
     */
    @Instrumented
    companion object {

        /**
         * Use an intent to display this fragment
         */
        fun startEnquiry(
            activity: Activity,
            listing: Listing,
            appraisalEntryLocation: AppraisalEntryLocation? = null,
            isGeneralEnquiry: Boolean = false,
            clazz: Class<*>,
            fragmentClassToAttachKey: String,
        ) {
            // The fragment class is stored under the caller's key, so the host activity must look
            // it up with that same key.
            val intent = createIntent(
                activity,
                listing,
                clazz,
                fragmentClassToAttachKey,
            )
            // Request code 171 is used when the listing reports Renti viewing support and 173
            // otherwise, and startBookingRenti uses 172, so each of the three launches returns
            // under its own code.
            val requestCode = if (listing.isRentiViewingSupported()) 171 else 173
            // This may be null; onEnquireClick reads it back with getSerializable and a safe cast,
            // so a missing or null value yields a null cta.
            intent.putExtra("appraisal_cta_location", appraisalEntryLocation)
            intent.putExtra("is_general_enquiry", isGeneralEnquiry)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The caller supplies an intent that already names its target; this overload only adds the
         * listing, the two flags and the same request-code choice.
         */
        fun startEnquiry(activity: Activity, listing: Listing, appraisalEntryLocation: AppraisalEntryLocation? = null, isGeneralEnquiry: Boolean = false, activityIntent: Intent) {
            activityIntent.putExtra("listing_id", listing)
            val requestCode = if (listing.isRentiViewingSupported()) 171 else 173
            activityIntent.putExtra("appraisal_cta_location", appraisalEntryLocation)
            activityIntent.putExtra("is_general_enquiry", isGeneralEnquiry)
            activity.startActivityForResult(activityIntent, requestCode)
        }

        /**
         * Use this instead if you want to book a Renti viewing.
         */
        fun startBookingRenti(activity: Activity, listing: Listing, rentiViewingTime: RentiBookingTime, activityIntent: Intent) {
            // is_general_enquiry is not set here, so onViewCreated reads it as false, and the
            // booked time later reaches the presenter as rentiViewingTime.
            activityIntent.putExtra("listing_id", listing)
            activityIntent.putExtra("renti_viewing_time", rentiViewingTime)
            activity.startActivityForResult(
                activityIntent,
                172
            )
        }

        private fun createIntent(
            activity: Activity,
            listing: Listing,
            clazz: Class<*>,
            fragmentClassToAttachKey: String,
        ): Intent = Intent(activity, clazz).apply {
            // A Class object is Serializable, so it can travel as an intent extra.
            putExtra(fragmentClassToAttachKey, PropertyEnquiryFragment::class.java)
            putExtra("listing_id", listing)
        }
    }


    /**
     * The binding is nullable, so every access uses ?. and does nothing when there is no view; the
     * second lambda passes objects and a description to leakListener.watchRef.
     */
    private val binding: FragmentPropertyEnquiryBinding? by viewBinding(
        { view?.let { FragmentPropertyEnquiryBinding.bind(it) } },
        { obj, description -> leakListener.watchRef(obj, description) }
    )

    /**
     * This is set only when a Listing parcel is found under "listing_id"; without one, the mapper
     * and setupPresenter throw UninitializedPropertyAccessException.
     */
    lateinit var listing: Listing
    @Inject lateinit var leakListener: PropertyListingDetailsLeakListener
    @Inject lateinit var observableCache: PropertyEnquiryObservableCache
    @Inject lateinit var configuration: EdgeToEdgeConfiguration
    @Inject lateinit var wrapper: FenreVelWrapper
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var dispatcher: CoroutineDispatcher
    @Inject lateinit var watchlistUseCase: WatchlistUseCase
    private var isGeneralEnquiry: Boolean = false
    private var rentiViewingTime: RentiBookingTime? = null

    lateinit var progressDialog: ProgressDialog
    private lateinit var propertyEnquiryPresenter: PropertyEnquiryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is obtained from the application context rather than the fragment's own
        // context.
        getPropertyListingDetailsComponent(requireContext().applicationContext).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_property_enquiry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment arguments bundle, when present, replaces the activity extras entirely; the
        // companion methods write only to the activity intent.
        val args = arguments ?: activity?.intent?.extras
        args?.getParcelable<Listing>("listing_id")?.let { listing = it }
        rentiViewingTime = args?.getParcelable("renti_viewing_time")
        // getBoolean returns false for a missing key, so the elvis only covers a missing bundle.
        isGeneralEnquiry = args?.getBoolean("is_general_enquiry") ?: false

        setupProgressDialog(savedInstanceState)

        // This must follow the three reads above, because listing, rentiViewingTime and
        // isGeneralEnquiry are passed into the presenter's constructor.
        setupPresenter()

        // Two saved flags are read: setupProgressDialog reopens the spinner from its own flag, and
        // this block restores the confirmation panel in the presenter's current mode. Each flag
        // holds what onSaveInstanceState wrote for it.
        if (savedInstanceState?.getBoolean("confirmation_dialog_visible") == true) {
            showPropertyEnquiryDialog(propertyEnquiryPresenter.mode)
        }

        binding?.apply {
            // Left, right and bottom padding always follow the system bars, but the top does so
            // only when configuration asks; otherwise the view keeps its current paddingTop. The
            // insets are returned, not consumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(propertyEnquiryScreen) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val top = if (configuration.applySystemBarTopPadding()) systemBars.top else v.paddingTop
                v.setPadding(systemBars.left, top, systemBars.right, systemBars.bottom)
                insets
            }
            // This needs listing to be initialised already.
            agentBranding.emailEnquiryAgentBrandingUiData = EmailEnquiryAgentBrandingDataMapper().map(listing)

            commentEditText.textInputEditText.apply {
                hint = getString(R.string.enter_a_message)
                minLines = 5
                isSingleLine = false
                gravity = Gravity.TOP
            }.text?.let {
                // The counter is seeded from whatever text the field holds now, for example
                // restored text, before any keystroke fires the watcher.
                updateCharacterCountText(it)
            }

            buttonEnquire.setOnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity(), it)
                onEnquireClick()
            }

            // For each field, every keystroke reruns the presenter's check for that field, while
            // setValidator sets the error message first and then returns the presenter's result
            // when validate() is called.
            firstNameEditText.textInputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(charSequence, start, before, count)
                    propertyEnquiryPresenter.isFirstNameValid()
                }
            })
            firstNameEditText.setValidator {
                firstNameEditText.errorText = getString(R.string.error_first_name_required)
                propertyEnquiryPresenter.isFirstNameValid()
            }

            lastNameEditText.textInputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(charSequence, start, before, count)
                    propertyEnquiryPresenter.isLastNameValid()
                }
            })
            lastNameEditText.setValidator {
                lastNameEditText.errorText = getString(R.string.error_last_name_required)
                propertyEnquiryPresenter.isLastNameValid()
            }

            emailEditText.textInputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(charSequence, start, before, count)
                    propertyEnquiryPresenter.isEmailAddressValid()
                }
            })
            emailEditText.setValidator {
                emailEditText.errorText = getString(R.string.error_email_address)
                propertyEnquiryPresenter.isEmailAddressValid()
            }

            phoneEditText.textInputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(charSequence, start, before, count)
                    propertyEnquiryPresenter.isPhoneNumberValid()
                }
            })
            phoneEditText.setValidator {
                phoneEditText.errorText = getString(R.string.error_phone_number)
                propertyEnquiryPresenter.isPhoneNumberValid()
            }

            commentEditText.textInputEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(charSequence, start, before, count)

                    // The counter is refreshed before validation, so it updates even when the
                    // comment is invalid.
                    updateCharacterCountText(charSequence)

                    propertyEnquiryPresenter.run {
                        isCommentValid()
                    }
                }
            })
            commentEditText.setValidator {
                commentEditText.errorText = getString(R.string.error_comment)
                propertyEnquiryPresenter.isCommentValid()
            }

            // The disclaimer text changes only when the sub-config exists; otherwise it keeps the
            // layout's text.
            remoteConfig.getSubConfig(PropertyListingDetailsSubConfig::class)?.let {
                rentiDisclaimer.text = it.rentiDisclaimer
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Rx calls end at STOP through getLifecycleTransformer, and every onStart asks the
        // presenter to resume its API calls.
        propertyEnquiryPresenter.resumeAPICalls()
    }

    override fun setTitle(title: Int) {
        // title is a string resource id and is resolved before it is set on the activity.
        requireActivity().title = requireContext().getString(title)
    }

    private fun setupProgressDialog(savedInstanceState: Bundle?) {
        // The dialog is indeterminate and cannot be cancelled, so only showProgressDialog(false),
        // showPropertyEnquiryDialog or onDestroy close it.
        progressDialog = ProgressDialog(requireContext()).apply {
            setTitle(null)
            isIndeterminate = true
            setMessage(requireContext().getString(R.string.please_wait))
            setCancelable(false)
        }

        if (savedInstanceState?.getBoolean("progress_dialog_visible") == true) {
            progressDialog.show()
        }
    }

    /**
     * Inside with, this is the Context, so the presenter gets the context first and the fragment,
     * as its element, second.
     */
    private fun setupPresenter() = with(requireContext()) {

        propertyEnquiryPresenter = PropertyEnquiryPresenter(
            this,
            this@PropertyEnquiryFragment,
            wrapper,
            appPreferences,
            observableCache,
            listing,
            analytics,
            rentiViewingTime,
            isRentiEnabled(),
            isGeneralEnquiry,
            watchlistUseCase,
            dispatcher,
        )
        // Initialisation receives the preferences and the session summary, and it runs before the
        // saved confirmation state is restored.
        propertyEnquiryPresenter.initialisePresenter(appPreferences, sessionManager.summary)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("progress_dialog_visible", progressDialog.isShowing)
        // This counts as true only when a binding exists and the panel is visible; a null binding
        // saves false.
        outState.putBoolean("confirmation_dialog_visible", binding?.propertyEnquiryConfirmationDialog?.isVisible == true)
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the fragment pauses, so it does not stay open over the
        // next screen.
        KeyboardUtil.hideKeyboard(activity)
    }

    override fun onDestroy() {
        // The dialog is dismissed before super, so its window does not outlive the fragment.
        progressDialog.dismiss()
        super.onDestroy()
    }

    /**
     * All five fields are validated first, from the comment up to the first name, so each invalid
     * field shows its error before the presenter decides whether to send.
     */
    private fun onEnquireClick() {
        binding?.apply {
            commentEditText.validate()
            phoneEditText.validate()
            emailEditText.validate()
            lastNameEditText.validate()
            firstNameEditText.validate()
        }

        // All three conditions must hold for the Renti path. For example, a Renti-capable listing
        // with rentiEnabled true and isGeneralEnquiry false goes to submitRenti, but the same
        // listing opened as a general enquiry goes to submit.
        if (listing.isRentiViewingSupported() && isRentiEnabled() && !isGeneralEnquiry) {
            // submitRenti is launched in lifecycleScope, so it is cancelled if the fragment's
            // lifecycle is destroyed while it is running.
            lifecycleScope.launch { propertyEnquiryPresenter.submitRenti() }
        } else {
            // The same arguments-or-extras choice as onViewCreated is made again here to fetch the
            // appraisal location.
            val args = arguments ?: activity?.intent?.extras
            val cta = args?.getSerializable("appraisal_cta_location") as? AppraisalEntryLocation
            propertyEnquiryPresenter.submit(cta)
        }
    }

    private fun updateCharacterCountText(charSequence: CharSequence) {
        // Remaining characters are the integer resource minus the current length. With a limit of
        // 500 and 120 characters typed, the label shows 380. Nothing here clamps the value, so it
        // goes negative once the text is longer than the limit.
        val commentLength = resources.getInteger(R.integer.property_enquiry_form_comment_max_length) - charSequence.length
        binding?.commentCountLabel?.text = resources.getString(R.string.characters_remaining, commentLength.toString())
    }

    /**
     * Ui
     */

    override fun showViewingTime(viewingTime: String) {
        binding?.viewingTimeTextview?.text = viewingTime
        binding?.viewingTimeLayout?.visibility = View.VISIBLE
    }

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
        // When there is no view, no snackbar is shown and the message is dropped.
        view?.let {
            Snackbar.make(it, snackbarString, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showErrorDialog(title: String, error: String) {
        // The dialog is shown through parentFragmentManager under the tag "error".
        GenericMessageDialogFragment.newInstance(title, error)
            .show(parentFragmentManager, "error")
    }

    override fun onActionFinished() {
        val intent = Intent()
        // The result intent carries no extras; only RESULT_OK tells the caller that the enquiry
        // finished.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun <T : Any> getLifecycleTransformer(): LifecycleTransformer<Response<T>> {
        // Responses passed through this transformer stop emitting once the fragment reaches STOP.
        return bindUntilEvent<Response<T>>(FragmentEvent.STOP)
    }

    /**
     * Appraisal
     */
    override fun getAppraisalRequest(): Boolean = binding?.viewAppraisalRequest?.switchAppraisalRequest?.isChecked ?: false

    override fun showAppraisalRequestSwitch(visible: Boolean) {
        binding?.viewAppraisalRequestDivider?.root?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.viewAppraisalRequest?.root?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The spinner is closed first. Then the title and caption are chosen by mode: RENTI_ENQUIRE
     * gets the viewing-request texts, and any other mode gets the enquiry texts. Tapping done
     * finishes through onActionFinished.
     */
    override fun showPropertyEnquiryDialog(rentiMode: PropertyEnquiryPresenter.Mode) {
        showProgressDialog(false)
        binding?.propertyEnquiryConfirmationDialog?.apply {
            title = if (rentiMode == PropertyEnquiryPresenter.Mode.RENTI_ENQUIRE) {
                getString(R.string.viewing_request_submitted)
            } else {
                context.getString(R.string.enquiry_submitted)
            }
            caption = if (rentiMode == PropertyEnquiryPresenter.Mode.RENTI_ENQUIRE) {
                getString(R.string.viewing_request_blurb)
            } else {
                context.getString(R.string.enquiry_submitted_blurb)
            }
            setOnDoneTapped { onActionFinished() }
            visibility = View.VISIBLE
        }

        // INVISIBLE, not GONE, hides the form while it still keeps its space in the layout.
        binding?.enquiryForm?.visibility = View.INVISIBLE
    }

    override fun setActionButtonText(text: Int) {
        binding?.buttonEnquire?.setText(text)
    }

    override fun setFirstName(text: String) {
        binding?.firstNameEditText?.text = text
    }

    override fun setLastName(text: String) {
        binding?.lastNameEditText?.text = text
    }

    override fun setEmail(text: String) {
        binding?.emailEditText?.text = text
    }

    override fun setPhoneNumber(text: String) {
        binding?.phoneEditText?.text = text
    }

    /**
     * These four checks pass unless a field is explicitly NOT_VALID, so a field that was never
     * validated, or a missing binding, counts as valid.
     */
    override fun isFirstNameValid(): Boolean = binding?.firstNameEditText?.inputFieldValidationStatus != InputFieldValidationStatus.NOT_VALID

    override fun isLastNameValid(): Boolean = binding?.lastNameEditText?.inputFieldValidationStatus != InputFieldValidationStatus.NOT_VALID

    override fun isEmailValid(): Boolean = binding?.emailEditText?.inputFieldValidationStatus != InputFieldValidationStatus.NOT_VALID

    override fun isPhoneNumberValid(): Boolean = binding?.phoneEditText?.inputFieldValidationStatus != InputFieldValidationStatus.NOT_VALID

    override fun isCommentValid(): Boolean {
        // The comment check is stricter: it passes only on VALID, and any other status also shows
        // the field's error.
        val valid = binding?.commentEditText?.inputFieldValidationStatus == InputFieldValidationStatus.VALID
        if (!valid) binding?.commentEditText?.showError()
        return valid
    }

    override fun getListingId() = listing.listingId

    /**
     * With no binding, toString on the null receiver makes this getter return the string "null".
     */
    override fun getFirstName(): String = binding?.firstNameEditText?.text.toString()

    override fun getLastName(): String = binding?.lastNameEditText?.text.toString()

    /**
     * Because of !!, the email and phone getters throw NullPointerException when the binding is
     * missing, unlike the name and comment getters.
     */
    override fun getEmail(): String = binding?.emailEditText?.text!!.toString()

    override fun getPhoneNumber(): String = binding?.phoneEditText?.text!!.toString()

    override fun getComment(): String = binding?.commentEditText?.text.toString()

    override fun getCopyToSelf(): Boolean = binding?.viewEmailMeCopy?.switchEmailMeCopy?.isChecked ?: false

    override fun showCopyToSelfRequestSwitch(enable: Boolean) {
        binding?.emailMeCopySpacer?.visibility = if (enable) View.VISIBLE else View.GONE
        binding?.viewEmailMeCopy?.root?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun showRentiDisclaimer(enable: Boolean) {
        binding?.rentiDisclaimer?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun getLifecycleScope(): LifecycleCoroutineScope = lifecycleScope

    /**
     * The value is read from remote config on each call, and a missing sub-config counts as
     * disabled.
     */
    private fun isRentiEnabled() = remoteConfig.getSubConfig(PropertyListingDetailsSubConfig::class)?.rentiEnabled ?: false
}

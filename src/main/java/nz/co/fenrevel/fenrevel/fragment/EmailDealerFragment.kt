/*
 * Acts as the view for an EmailDealerPresenter. The fragment passes its arguments to the
 * presenter, sends the field values when Send is tapped, and carries out the presenter's calls:
 * filling fields, showing errors, loading, login, upgrade and finishing. The presenter is bound in
 * onCreate and again in each onViewCreated, and unbound in onDestroyView. Every view method
 * reaches the widgets through nullable fields, so a call made while the view is absent does
 * nothing. When a login or upgrade returns, the form resumes with the subject saved in
 * pendingSubject.
 */
package nz.co.fenrevel.fenrevel.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Toast
import androidx.core.view.isVisible
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity
import nz.co.fenrevel.common.registration.upgrade.showUpgradeDialog
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.presenter.enquiry.EmailDealerPresenter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.constants.DealerEnquiryAnalyticsData
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.SwitchSendMeEmailCopyBinding
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.wrapper.model.request.EmailRequest.EnquiryType
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

/**
 * The enquiry form a member sends to the dealer of a motors listing: subject, name, email, phone,
 * message and an optional copy to themselves. The presenter fills the fields from the member's
 * summary, validates them and sends the enquiry; a member not logged in is sent to log in first, a
 * basic member to upgrade their profile.
 */
@Instrumented
class EmailDealerFragment : BaseFragment(), EmailDealerPresenter.EmailDealerView {

    @Inject
    lateinit var presenter: EmailDealerPresenter

    @Inject
    lateinit var errorManager: WrapperErrorManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Widget references set in onViewCreated and cleared in onDestroyView. They are nullable so
     * the presenter's calls are safe either side of the view's life.
     */
    private var subjectSpinner: Spinner? = null
    private var nameEditText: TextInputEditText? = null
    private var emailLayout: TextInputLayout? = null
    private var emailEditText: TextInputEditText? = null
    private var phoneLayout: TextInputLayout? = null
    private var phoneEditText: TextInputEditText? = null
    private var messageLayout: TextInputLayout? = null
    private var messageEditText: TextInputEditText? = null
    private var copySwitch: SwitchSendMeEmailCopyBinding? = null
    private var sendButton: Button? = null
    private var progressBar: ProgressBar? = null
    private var content: View? = null

    /**
     * The subject the login or upgrade was asked for; the form is filled again with it on return.
     */
    private var pendingSubject: EnquiryType? = null

    /**
     * Overrides the base log tag with this fragment's own.
     */
    override fun getClassTag(): String = TAG

    /**
     * Builds a new listing component and injects the presenter, error manager, analytics, config
     * and login navigator from it.
     */
    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireContext())
            .listingComponentBuilder
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Bound before onCreate so the presenter can call back at once. Any field updates made
        // before the view exists are dropped by the safe calls.
        presenter.bindView(this)
        // The listing id and analytics data are required; a missing one makes requireNotNull
        // throw. A missing message or screen name becomes an empty string. A missing or
        // non-EnquiryType subject falls back to General, and a missing offer flag reads as false.
        presenter.onCreate(
            requireNotNull(arguments.getString(ARG_LISTING_ID)),
            arguments.getString(ARG_PRE_FILL_MESSAGE).orEmpty(),
            arguments.getSerializable(ARG_ENQUIRY_TYPE) as? EnquiryType ?: EnquiryType.General,
            requireNotNull(arguments.getParcelable(ARG_ANALYTICS_DATA)),
            arguments.getString(ARG_SOURCE_SCREEN_NAME).orEmpty(),
            savedInstanceState,
            arguments.getBoolean(ARG_HAS_SPECIAL_OFFER)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_email_dealer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.email_dealer)
        content = view.findViewById(R.id.email_dealer_content)
        subjectSpinner = view.findViewById(R.id.email_dealer_subject_spinner)
        nameEditText = view.findViewById(R.id.email_dealer_name)
        emailLayout = view.findViewById(R.id.email_dealer_email_layout)
        emailEditText = view.findViewById(R.id.email_dealer_email)
        phoneLayout = view.findViewById(R.id.email_dealer_phone_layout)
        phoneEditText = view.findViewById(R.id.email_dealer_phone)
        messageLayout = view.findViewById(R.id.email_dealer_message_layout)
        messageEditText = view.findViewById(R.id.email_dealer_message)
        // The copy switch is a separate layout, so it gets its own binding from the included view.
        copySwitch = SwitchSendMeEmailCopyBinding.bind(view.findViewById(R.id.email_dealer_copy_switch))
        progressBar = view.findViewById(R.id.email_dealer_progress_bar)
        sendButton = view.findViewById<Button>(R.id.email_dealer_send_button).apply {
            setOnClickListener { onSendClicked() }
        }
        // Binds again because onDestroyView unbinds, and this runs each time the view is rebuilt.
        presenter.bindView(this)
        presenter.viewCreated()
    }

    override fun onDestroyView() {
        // Unbinds before the widget fields are cleared.
        presenter.unbindView(this)
        content = null
        subjectSpinner = null
        nameEditText = null
        emailLayout = null
        emailEditText = null
        phoneLayout = null
        phoneEditText = null
        messageLayout = null
        messageEditText = null
        copySwitch = null
        sendButton = null
        progressBar = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Ends the presenter's work with the fragment, after the view callbacks are done.
        presenter.onDestroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // As the seller email screen does: a login that did not end in 1405 closes the form.
            REQUEST_CODE_LOGIN -> if (resultCode == RESULT_CODE_LOGGED_IN) {
                // Resumes with the subject saved before login. If no subject was saved, nothing
                // happens.
                pendingSubject?.let { presenter.onReady(it) }
            } else {
                Toast.makeText(requireActivity(), R.string.enquiry_requires_login, Toast.LENGTH_SHORT).show()
                // Any other result tells the member that login is needed and cancels the enquiry
                // through the presenter.
                presenter.onCanceled()
            }
            // Resumes with the saved subject whatever the upgrade's result code; the presenter
            // decides what follows.
            REQUEST_CODE_UPGRADE -> pendingSubject?.let { presenter.onReady(it) }
        }
    }

    /**
     * Reads the current field values. A missing subject gives an empty string, missing text fields
     * give null, and a missing switch counts as unchecked.
     */
    private fun onSendClicked() {
        presenter.sendClicked(
            subjectSpinner?.selectedItem?.toString().orEmpty(),
            phoneEditText?.text?.toString(),
            emailEditText?.text?.toString(),
            messageEditText?.text?.toString(),
            copySwitch?.switchEmailMeCopy?.isChecked == true,
            nameEditText?.text?.toString()
        )
    }

    override fun populateSubjectPicker(subjects: List<String>) {
        // Replaces the spinner's adapter with the presenter's subject labels. Positions passed to
        // selectSubject index into this list.
        subjectSpinner?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, subjects)
    }

    override fun selectSubject(subjectPosition: Int) {
        subjectSpinner?.setSelection(subjectPosition)
    }

    override fun populateName(name: String?) {
        nameEditText?.setText(name)
    }

    override fun populateEmail(email: String?) {
        emailEditText?.setText(email)
    }

    override fun populatePhone(phone: String?) {
        phoneEditText?.setText(phone)
    }

    override fun populateMessage(message: String) {
        messageEditText?.setText(message)
    }

    override fun showLoading() {
        setLoading(true)
    }

    /**
     * Saves the subject first, so the upgrade result can resume with it. Cancelling the dialog
     * tells the presenter instead.
     */
    override fun showUpgradeFlow(subject: EnquiryType) {
        pendingSubject = subject
        showUpgradeDialog(
            requireActivity(),
            analytics,
            onConfirm = {
                requireActivity().startActivityForResult(
                    Intent(requireActivity(), UpgradeProfileActivity::class.java),
                    REQUEST_CODE_UPGRADE
                )
            },
            onCancel = { presenter.onCanceled() }
        )
    }

    /**
     * Reports RESULT_OK to the host before closing it, after showing the sent message.
     */
    override fun emailSent() {
        setLoading(false)
        Toast.makeText(requireActivity(), R.string.enquiry_sent, Toast.LENGTH_LONG).show()
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun showLoginScreen(subject: EnquiryType?) {
        // Saved for onActivityResult. It may be null, in which case a successful login resumes
        // nothing.
        pendingSubject = subject
        loginNavigator.start(requireActivity(), REQUEST_CODE_LOGIN)
    }

    /**
     * Closes the host activity without setting a result.
     */
    override fun cancelEmail() {
        requireActivity().finish()
    }

    /**
     * The error text names the message field, filled into the shared empty-field string.
     */
    override fun showRequiredMessageError() {
        messageLayout?.error = getString(R.string.field_empty_error, getString(R.string.email_dealer_message))
    }

    override fun hideMessageError() {
        messageLayout?.error = null
    }

    override fun showInvalidEmailError() {
        emailLayout?.error = getString(R.string.invalid_email_error)
    }

    override fun hideEmailError() {
        emailLayout?.error = null
    }

    override fun showInvalidPhoneError() {
        phoneLayout?.error = getString(R.string.error_phone_number)
    }

    /**
     * The missing-contact error sits on the phone field, so hidePhoneError also clears it.
     */
    override fun showEnterPhoneOrEmailError() {
        phoneLayout?.error = getString(R.string.email_dealer_phone_or_email_required)
    }

    override fun hidePhoneError() {
        phoneLayout?.error = null
    }

    /**
     * Stops loading first, so Send can be tapped again after the error dialog.
     */
    override fun displayErrorMessage(response: Response<GenericResponse>?, error: Throwable?) {
        setLoading(false)
        // Builds the message from the response or the throwable and shows it as a dialog tagged
        // TAG_ERROR_DIALOG in the parent fragment manager.
        errorManager.message(requireActivity(), response, error)
            .show(DialogWrapperErrorAction(requireContext(), parentFragmentManager, TAG_ERROR_DIALOG))
    }

    /**
     * While loading, the spinner shows and Send is disabled, so a second tap cannot send the
     * enquiry twice.
     */
    private fun setLoading(isLoading: Boolean) {
        progressBar?.isVisible = isLoading
        sendButton?.isEnabled = !isLoading
    }

    companion object {
        private const val TAG = "EmailDealerFragment"
        private const val TAG_ERROR_DIALOG = "email_dealer_error_dialog"

        /**
         * Request codes used to tell the login and upgrade results apart in onActivityResult. 1405
         * is the result code that counts as a successful login.
         */
        private const val REQUEST_CODE_LOGIN = 308
        private const val RESULT_CODE_LOGGED_IN = 1405
        private const val REQUEST_CODE_UPGRADE = 255

        private const val ARG_LISTING_ID = "listing_id"
        private const val ARG_ENQUIRY_TYPE = "enquiry_type"
        private const val ARG_PRE_FILL_MESSAGE = "pre_fill_message"
        private const val ARG_SOURCE_SCREEN_NAME = "source_screen_name"
        private const val ARG_ANALYTICS_DATA = "analytics_data"
        private const val ARG_HAS_SPECIAL_OFFER = "has_special_offer"

        /**
         * Hosts the fragment in the toolbar activity. The enquiry type and analytics data go in as
         * serializable and parcelable extras and are read back as arguments in onCreate.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            listingId: String,
            enquiryType: EnquiryType,
            preFillMessage: String,
            sourceScreenName: String,
            analyticsData: DealerEnquiryAnalyticsData,
            hasSpecialOffer: Boolean
        ) {
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, EmailDealerFragment::class.java)
                putExtra(ARG_LISTING_ID, listingId)
                putExtra(ARG_ENQUIRY_TYPE, enquiryType)
                putExtra(ARG_PRE_FILL_MESSAGE, preFillMessage)
                putExtra(ARG_SOURCE_SCREEN_NAME, sourceScreenName)
                putExtra(ARG_ANALYTICS_DATA, analyticsData)
                putExtra(ARG_HAS_SPECIAL_OFFER, hasSpecialOffer)
            }
            activity.startActivity(intent)
        }
    }
}

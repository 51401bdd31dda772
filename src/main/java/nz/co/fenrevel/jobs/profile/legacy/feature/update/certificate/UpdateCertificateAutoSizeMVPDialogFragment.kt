/*
 * Adds or edits one certificate on a jobs profile, driven by UpdateCertificatePresenter. One of
 * the two show functions first registers a listener for CERTIFICATE_UPDATE_KEY on the host's
 * fragment manager, then shows a dialog built by newInstance. On first creation onViewCreated
 * seeds the presenter from the arguments, and onActivityCreated then sets the toolbar and buttons
 * and calls renderCertificate. Date pickers and the delete confirmation run as child dialogs that
 * report back by tag, and document picking and viewing return through onActivityResult. Each
 * presenter outcome goes through finishWithResult, which posts a bundle and dismisses;
 * deliverResult decodes it for the host.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.document.view
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getUpdateCertificateComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.MergeProfileUpdateCertificateBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.legacy.feature.update.DatePickerDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateComponent
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.legacy.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.util.format
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document

/**
 * Dialog for adding or editing one certificate on a jobs profile, the certificate counterpart of
 * UpdateEducationAutoSizeMVPDialogFragment. Results go back to the host through the fragment
 * result API and OnCertificatesChangeListener.
 */
@Instrumented
class UpdateCertificateAutoSizeMVPDialogFragment :
    AutoSizeMVPDialogFragment(),
    UpdateCertificatePresenter.UpdateCertificateView,
    DatePickerDialogFragment.OnDateSetListener,
    MessageDialogFragment.OnDialogButtonClickListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView, and every use goes through safe calls, so
     * a view callback that arrives outside that window does nothing.
     */
    private var _binding: MergeProfileUpdateCertificateBinding? = null
    private val binding get() = _binding

    @Inject
    internal lateinit var presenter: UpdateCertificatePresenter

    override fun getPresenter(): UpdateCertificatePresenter = presenter

    @Inject
    internal lateinit var profileManager: ProfileManager

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * The layout resource handed to AutoSizeMVPDialogFragment through this override; onViewCreated
     * binds to the view built from it.
     */
    override val mergeLayoutRes: Int
        get() = R.layout.merge_profile_update_certificate

    override fun getMVPView(): UpdateCertificateAutoSizeMVPDialogFragment = this

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        _binding = MergeProfileUpdateCertificateBinding.bind(view)
        // Runs only on first creation: after recreation the presenter is not re-seeded from the
        // arguments here, and the open-screen event is not sent again.
        if (savedInstanceState == null) {
            // newInstance leaves the key out when given a null profileId, and getInt then returns
            // 0.
            presenter.profileId = requireArguments().getInt("profileId")
            // The key is present only in edit mode; in add mode presenter.certificate is not
            // touched here.
            if (requireArguments().containsKey("certificate")) {
                presenter.certificate = requireArguments().getParcelable<Certificate>("certificate")
            }
            analyticsLogger.sendOpenScreenEvent("profileUpdateCertificate")
        }
    }

    /**
     * Runs after onViewCreated, so renderCertificate runs once the presenter already holds the
     * seeded profileId and certificate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val saveButtonText = getString(R.string.button_save)
        val saveButtonClickListener =
            View.OnClickListener {
                analyticsLogger.sendButtonClickEvent("profileUpdateCertificate", "profile-save", ProfileGenericClickAction)
                // Hides the keyboard before the presenter validates and submits the form.
                binding?.root?.let { KeyboardUtil.hideKeyboard(activity, it) }
                presenter.submitUpdateCertificate()
            }
        val deleteButtonText: String?
        val deleteButtonClickListener: View.OnClickListener?
        if (requireArguments().getParcelable<Certificate>("certificate") != null) {
            updateToolbar(R.string.profile_details_edit_certificate)
            deleteButtonText = getString(R.string.button_delete)
            deleteButtonClickListener =
                View.OnClickListener {
                    binding?.root?.let { KeyboardUtil.hideKeyboard(activity, it) }
                    analyticsLogger.sendButtonClickEvent("profileUpdateCertificate", "profile-delete", ProfileGenericClickAction)
                    // The confirmation reports back through onPositiveButtonClick with
                    // CONFIRM_DELETE_CERTIFICATE_DIALOG as its tag, and deletion starts only
                    // there.
                    MessageDialogFragment.show(
                        this,
                        getString(R.string.delete_certificate_title),
                        getString(R.string.delete_certificate_message),
                        getString(R.string.button_delete),
                        getString(R.string.button_cancel),
                        CONFIRM_DELETE_CERTIFICATE_DIALOG,
                    )
                }
        } else {
            updateToolbar(R.string.profile_details_add_certificate)
            deleteButtonText = null
            deleteButtonClickListener = null
        }
        // In add mode both delete values are null, so setButtons gets only the save button's text
        // and listener.
        setButtons(saveButtonText, saveButtonClickListener, deleteButtonText, deleteButtonClickListener)
        presenter.renderCertificate()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // showError casts the activity to BaseFenreVelActivity, as in the education dialog.
        if (context !is BaseFenreVelActivity) {
            // Fails as soon as the dialog attaches, instead of at the first showError.
            throw ClassCastException(
                String.format(
                    "%s %s %s",
                    context.toString(),
                    " must implement ",
                    BaseFenreVelActivity::class.java.name,
                ),
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // These request codes are the ones this dialog passes to
        // JobsDocumentsActivity.startForResult and Document.view.
        when (requestCode) {
            REQUEST_CODE_SELECT_DOCUMENT ->
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("document")) {
                    IntentCompat.getParcelableExtra(data, "document", Document::class.java)?.let { presenter.onAddDocument(it) }
                }
            // The viewer has closed, so the downloaded copy is no longer needed.
            REQUEST_CODE_VIEW_DOCUMENT -> presenter.deleteDocumentsTempDir()
        }
    }

    /**
     * Cancelling the delete confirmation leaves the certificate as it is.
     */
    override fun onNegativeButtonClick(dialogTag: String) {
    }

    override fun onPositiveButtonClick(dialogTag: String) {
        // The tag lets one callback serve any message dialog shown from here; unknown tags are
        // ignored.
        when (dialogTag) {
            CONFIRM_DELETE_CERTIFICATE_DIALOG -> presenter.deleteCertificate()
        }
    }

    /**
     * Wires the type field, the date selectors and the document selector, whose listeners pass
     * user input on to the presenter.
     */
    override fun initViews() {
        initCertificateType()
        initDatesViews()
        initDocumentView()
    }

    /**
     * Returns null once the view is gone.
     */
    override fun getIssuer(): String? = binding?.issuerEditText?.text?.toString()

    override fun updateIssuer(issuer: String?) {
        binding?.issuerEditText?.setText(issuer)
    }

    override fun updateCertificateType(certificateType: String?) {
        binding?.certificateTypeAutoCompleteTextView?.setText(certificateType)
    }

    override fun updateSelectedDocument(name: String?) {
        binding?.documentSelectorButton?.setSelectedText(name)
    }

    override fun updateIssueDate(formattedStartDate: String) {
        binding?.issueDateButtonSelector?.setSelectedText(formattedStartDate)
    }

    override fun updateExpiryDate(formattedEndDate: String) {
        binding?.expiryDateButtonSelector?.setSelectedText(formattedEndDate)
    }

    /**
     * When the value changes, setting isChecked also fires the switch listener from
     * initDatesViews, which hides the expiry error and calls selectCurrent.
     */
    override fun updateCurrent(current: Boolean) {
        binding?.expiryDateSwitch?.isChecked = current
    }

    override fun showEndDateView() {
        binding?.expiryDateButtonSelector?.visibility = View.VISIBLE
    }

    override fun hideEndDateView() {
        binding?.expiryDateButtonSelector?.visibility = View.GONE
    }

    override fun resetEndDateView() {
        binding?.expiryDateButtonSelector?.resetSelected()
    }

    /**
     * The tag decides which branch of onDateSet handles the pick; the month and year are passed on
     * to the picker.
     */
    override fun showStartDateDialog(
        startDateMonth: Int?,
        startDateYear: Int?,
    ) = DatePickerDialogFragment.show(childFragmentManager, viewLifecycleOwner, PICK_ISSUE_DATE_DIALOG, this, startDateMonth, startDateYear)

    override fun showEndDateDialog(
        endDateMonth: Int?,
        endDateYear: Int?,
    ) = DatePickerDialogFragment.show(childFragmentManager, viewLifecycleOwner, PICK_EXPIRY_DATE_DIALOG, this, endDateMonth, endDateYear)

    override fun showLoadingBlocking() = showProgressDialog()

    override fun hideLoadingBlocking() = hideProgressDialog()

    /**
     * Each presenter outcome below maps to one CertificateUpdateType and ends the dialog through
     * finishWithResult.
     */
    override fun onCertificatesChanged() {
        finishWithResult(CertificateUpdateType.CHANGED, null, null)
    }

    /**
     * A delete sends only the id; the certificate slot stays null.
     */
    override fun onCertificatesDeleted(certificateId: Int) {
        finishWithResult(CertificateUpdateType.DELETE, null, certificateId)
    }

    override fun onCertificateAdded(certificate: Certificate) {
        finishWithResult(CertificateUpdateType.ADD, certificate, null)
    }

    override fun onCertificateEdited(certificate: Certificate) {
        finishWithResult(CertificateUpdateType.EDIT, certificate, null)
    }

    override fun showError(throwable: Throwable) {
        // Relies on the activity type checked in onAttach.
        errorManager.handleError<Any>(activity as BaseFenreVelActivity, throwable)
    }

    override fun showGenericError() {
        // Skipped when the view is already gone.
        view?.let { v ->
            Snackbar.make(v, getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showCertificateTypeRequiredError() {
        binding?.certificateTypeAutoCompleteTextView?.error = getString(R.string.error_certificate_name_required)
    }

    override fun showIssueDateRequiredError() {
        binding?.issueDateErrorTextView?.visibility = View.VISIBLE
    }

    override fun showExpiryDateBehindIssueDateError() {
        // One error view serves both expiry messages, so its text is set each time.
        binding?.expiryDateErrorTextView?.setText(R.string.error_end_date_before_start_date)
        binding?.expiryDateErrorTextView?.visibility = View.VISIBLE
    }

    override fun showExpiryDateRequiredError() {
        binding?.expiryDateErrorTextView?.setText(R.string.error_end_date_required)
        binding?.expiryDateErrorTextView?.visibility = View.VISIBLE
    }

    /**
     * Falls back to the internal cache when externalCacheDir returns null, which happens when
     * external storage is not available.
     */
    override fun getExternalCacheDir(): File = requireContext().externalCacheDir ?: requireContext().cacheDir

    override fun resetSelectedDocument() {
        binding?.documentSelectorButton?.resetSelected()
    }

    override fun setSelectedDocument(name: String) {
        binding?.documentSelectorButton?.setSelectedText(name)
    }

    override fun viewDocument(
        file: File,
        document: Document,
    ) {
        // When the viewer returns, onActivityResult receives REQUEST_CODE_VIEW_DOCUMENT and asks
        // the presenter to delete the temp directory. The lambda shows the generic snackbar when
        // Document.view calls it.
        document.view(this, file, getString(R.string.document_manager_open_file), REQUEST_CODE_VIEW_DOCUMENT) {
            showGenericError()
        }
    }

    /**
     * Picking a suggestion gives the presenter both the type id and the name. Typed text reaches
     * it only as a raw string through afterTextChanged.
     */
    private fun initCertificateType() {
        val autoCompleteAdapter = CertificateProviderAutoCompleteAdapter(requireContext(), profileManager)
        binding?.certificateTypeAutoCompleteTextView?.setAdapter(autoCompleteAdapter)
        binding?.certificateTypeAutoCompleteTextView?.setOnItemClickListener { _, _, position, _ ->
            analyticsLogger.sendClickEvent("profileUpdateCertificate", "profile-certificate-select-type")
            val certificateType = autoCompleteAdapter.getItemAt(position)
            presenter.selectCertificateType(certificateType.certificateTypeId, certificateType.name)
        }
        binding?.certificateTypeAutoCompleteTextView?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Fires on every change, including the setText in updateCertificateType and the
                // text filled in when a suggestion is picked.
                override fun afterTextChanged(s: Editable) {
                    presenter.onCertificateTypeChanged(s.toString())
                }
            },
        )
    }

    private fun initDatesViews() {
        binding?.issueDateButtonSelector?.setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdateCertificate", "profile-certificate-issue-date", ProfileGenericClickAction)
            presenter.showIssueDateDialog()
        }
        binding?.expiryDateButtonSelector?.setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdateCertificate", "profile-certificate-expiry-date", ProfileGenericClickAction)
            presenter.showExpiryDateDialog()
        }
        // Any change of the switch hides a shown expiry error before selectCurrent runs.
        binding?.expiryDateSwitch?.setOnCheckedChangeListener { _, isChecked ->
            analyticsLogger.sendClickEvent("profileUpdateCertificate", "profile-certificate-current")
            binding?.expiryDateErrorTextView?.visibility = View.GONE
            presenter.selectCurrent(isChecked)
        }
    }

    /**
     * The default click opens the document picker, which is answered in onActivityResult. The
     * selected click views the current document and the reset click removes it, both through the
     * presenter.
     */
    private fun initDocumentView() {
        binding?.documentSelectorButton?.setListeners(
            onDefaultClickListener = {
                JobsDocumentsActivity.startForResult(this, Document.Type.OTHER, null, REQUEST_CODE_SELECT_DOCUMENT)
            },
            onSelectedClickListener = { presenter.onViewSelectedDocument() },
            onResetClickListener = { presenter.onRemoveSelectedDocument() },
        )
    }

    /**
     * One callback serves both pickers, and the tag passed to DatePickerDialogFragment.show tells
     * them apart.
     */
    override fun onDateSet(
        tag: String,
        month: Int,
        year: Int,
        currentYear: Int,
        maxYear: Int?,
    ) {
        // The label is formatted here and set straight on the matching selector, alongside the
        // presenter update, and that selector's error view is hidden.
        val date = Calendar.getInstance().format(month, year)
        if (tag == PICK_ISSUE_DATE_DIALOG) {
            presenter.selectStartDate(month, year)
            binding?.issueDateButtonSelector?.setSelectedText(date)
            binding?.issueDateErrorTextView?.visibility = View.GONE
        } else if (tag == PICK_EXPIRY_DATE_DIALOG) {
            presenter.selectEndDate(month, year)
            binding?.expiryDateButtonSelector?.setSelectedText(date)
            binding?.expiryDateErrorTextView?.visibility = View.GONE
        }
    }

    /**
     * Posts to the manager the dialog was shown on, where show registered the listener that calls
     * deliverResult. For a delete of id 7 the bundle holds action 2, no certificate and id 7. For
     * an add or edit the id falls back to the certificate's certificateId, and to 0 when both are
     * null.
     */
    private fun finishWithResult(
        action: CertificateUpdateType,
        certificate: Certificate?,
        certificateId: Int?,
    ) {
        setFragmentResult(
            CERTIFICATE_UPDATE_KEY,
            bundleOf(
                Pair(CERTIFICATE_UPDATE_ACTION_KEY, action.id),
                Pair(CERTIFICATE_KEY, certificate),
                Pair(CERTIFICATE_ID_KEY, certificateId ?: certificate?.certificateId ?: 0),
            ),
        )
        dismissDialog()
    }

    /**
     * Supplies the component that the base class passes to inject(DaggerComponent).
     */
    override fun createComponent(): UpdateCertificateComponent = getUpdateCertificateComponent()

    fun inject(component: UpdateCertificateComponent?) {
        component?.inject(this)
    }

    /**
     * The cast throws ClassCastException if the base class passes a different component type. A
     * null component skips injection through the safe call.
     */
    override fun inject(component: DaggerComponent) {
        inject(component as UpdateCertificateComponent?)
    }

    /**
     * The binding is cleared after super, so any later view callback sees null and does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Hosts implement this to receive results decoded by deliverResult; the dialog itself never
     * calls it.
     */
    interface OnCertificatesChangeListener {
        fun onCertificateAdded(certificate: Certificate)

        fun onCertificateEdited(certificate: Certificate)

        fun onCertificateDeleted(certificateId: Int)

        fun onCertificateChanged()
    }

    /**
     * The id travels in the result bundle, and getCertificateUpdateTypeFromId maps it back.
     */
    enum class CertificateUpdateType(
        val id: Int,
    ) {
        ADD(0),
        EDIT(1),
        DELETE(2),
        CHANGED(3),
        ;

        companion object {
            /**
             * Any id other than 0, 1 or 2, such as 3, decodes as CHANGED.
             */
            fun getCertificateUpdateTypeFromId(id: Int): CertificateUpdateType =
                when (id) {
                    0 -> ADD
                    1 -> EDIT
                    2 -> DELETE
                    else -> CHANGED
                }
        }
    }

    companion object {
        private const val CERTIFICATE_UPDATE_KEY = "updateCertificate"

        private const val CERTIFICATE_UPDATE_ACTION_KEY = "certificateActionBundle"
        private const val CERTIFICATE_KEY = "certificateBundle"
        private const val CERTIFICATE_ID_KEY = "certificateIdBundle"
        private const val CONFIRM_DELETE_CERTIFICATE_DIALOG = "confirm_delete_certificate"
        private const val PICK_ISSUE_DATE_DIALOG = "pick_issue_date"
        private const val PICK_EXPIRY_DATE_DIALOG = "pick_expiry_date"
        private const val REQUEST_CODE_SELECT_DOCUMENT = 1
        private const val REQUEST_CODE_VIEW_DOCUMENT = 2

        /**
         * Either argument may be null and is then left out of the bundle. A missing profileId is
         * read as 0, and a missing certificate means add mode.
         */
        fun newInstance(
            profileId: Int?,
            certificate: Certificate?,
        ): UpdateCertificateAutoSizeMVPDialogFragment {
            val args = Bundle()
            val fragment = UpdateCertificateAutoSizeMVPDialogFragment()
            profileId?.let { args.putInt("profileId", it) }
            certificate?.let { args.putParcelable("certificate", it) }
            fragment.arguments = args
            return fragment
        }

        /**
         * Nothing happens when the host does not implement OnCertificatesChangeListener. An ADD or
         * EDIT result with no certificate calls nothing, while a DELETE always passes the id,
         * which may be 0.
         */
        private fun deliverResult(
            listener: Any,
            result: Bundle,
        ) {
            @Suppress("DEPRECATION")
            val editedCertificate: Certificate? =
                when {
                    // Uses the typed getParcelable from API 33 on and the deprecated untyped one
                    // before that.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> result.getParcelable(CERTIFICATE_KEY, Certificate::class.java)
                    else -> result.getParcelable(CERTIFICATE_KEY)
                }
            val certificateId: Int = result.getInt(CERTIFICATE_ID_KEY)
            val actionType: Int = result.getInt(CERTIFICATE_UPDATE_ACTION_KEY)
            if (listener is OnCertificatesChangeListener) {
                when (CertificateUpdateType.getCertificateUpdateTypeFromId(actionType)) {
                    CertificateUpdateType.ADD -> editedCertificate?.let { listener.onCertificateAdded(it) }
                    CertificateUpdateType.EDIT -> editedCertificate?.let { listener.onCertificateEdited(it) }
                    CertificateUpdateType.DELETE -> listener.onCertificateDeleted(certificateId)
                    else -> listener.onCertificateChanged()
                }
            }
        }

        /**
         * Registers on the host's child manager before showing, with the host as lifecycle owner,
         * so a result is delivered once the host is at least started. Registering again replaces
         * any earlier listener for this key.
         */
        fun show(
            fragment: Fragment,
            tag: String,
            profileId: Int,
            certificate: Certificate? = null,
        ) {
            val dialogFragment = newInstance(profileId, certificate)
            fragment.childFragmentManager.setFragmentResultListener(
                CERTIFICATE_UPDATE_KEY,
                fragment,
            ) { _: String, result: Bundle -> deliverResult(fragment, result) }
            dialogFragment.show(fragment.childFragmentManager, tag)
        }

        /**
         * Same as the fragment version but on the activity's support manager, so the activity
         * itself must implement OnCertificatesChangeListener to receive results.
         */
        fun show(
            activity: FragmentActivity,
            tag: String,
            profileId: Int,
            certificate: Certificate? = null,
        ) {
            val dialogFragment = newInstance(profileId, certificate)
            activity.supportFragmentManager.setFragmentResultListener(
                CERTIFICATE_UPDATE_KEY,
                activity,
            ) { _: String, result: Bundle -> deliverResult(activity, result) }
            dialogFragment.show(activity.supportFragmentManager, tag)
        }
    }
}

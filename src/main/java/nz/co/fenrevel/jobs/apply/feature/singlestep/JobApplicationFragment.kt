/*
 * Hosts a single-step job application form for one listing: name, phone, email, URL and message
 * fields plus CV, cover letter and other document slots. The fragment is the view for an injected
 * presenter and exposes each field's trimmed value through the view interface's properties. The
 * presenter-facing callbacks show or clear per-field errors, show a progress dialog, route
 * failures and report a successful submission. Each document slot opens JobsDocumentsActivity with
 * its own request code, and onActivityResult uses that code to put the returned document back in
 * the matching slot. Arguments from newInstance carry the required listing and the header and
 * action bar visibility flags, and the WizardPage save entry point reuses the presenter's submit
 * path.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import javax.inject.Inject

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenterFragment
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.NetworkUtil
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.animateViewFadeIn
import nz.co.fenrevel.jobs.apply.animateViewFadeOut
import nz.co.fenrevel.jobs.apply.dagger.jobApplicationComponent
import nz.co.fenrevel.jobs.apply.databinding.FragmentJobApplicationBinding
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.interfaces.listeners.OnJobApplicationUpdateListener
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.wrapper.model.Document

import timber.log.Timber

class JobApplicationFragment : MVPPresenterFragment<JobApplicationPresenter.JobApplicationView, JobApplicationPresenter>(),
    JobApplicationPresenter.JobApplicationView,
    MessageDialogFragment.OnDialogButtonClickListener, WizardPage {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; the getter below returns it as
     * nullable, so members reach views through safe calls instead of failing between those two
     * points.
     */
    private var _binding: FragmentJobApplicationBinding? = null
    private val binding get() = _binding

    /**
     * Field-injected through inject with the component from createComponent; as a lateinit,
     * reading it before injection throws.
     */
    @Inject
    internal lateinit var presenter: JobApplicationPresenter

    @Inject
    internal lateinit var errorManager: JobApplicationErrorManager

    @Inject
    internal lateinit var analyticsLogger: JobApplicationAnalyticsLogger

    /**
     * Resolved once in onCreate; stays null when neither the target fragment nor the host activity
     * implements the interface, and success notification is then skipped.
     */
    private var listener: OnJobApplicationUpdateListener? = null

    /**
     * Each value is read live from its EditText and trimmed, so "  Ana " yields "Ana"; with no
     * view it yields "" rather than null.
     */
    override val firstName: String
        get() = binding?.firstNameEditText?.text?.toString()?.trim() ?: ""
    override val lastName: String
        get() = binding?.lastNameEditText?.text?.toString()?.trim() ?: ""
    override val phoneNumber: String
        get() = binding?.phoneNumberEditText?.text?.toString()?.trim() ?: ""
    override val email: String
        get() = binding?.emailEditText?.text?.toString()?.trim() ?: ""
    override val url: String
        get() = binding?.urlEditText?.text?.toString()?.trim() ?: ""
    override val message: String
        get() = binding?.messageEditText?.text?.toString()?.trim() ?: ""
    /**
     * Null when the slot has no selection or the view no longer exists.
     */
    override val cvDocument: Document?
        get() = binding?.addDocumentViewCv?.selectedDocument
    override val coverLetterDocument: Document?
        get() = binding?.addDocumentViewCoverLetter?.selectedDocument
    override val otherDocument: Document?
        get() = binding?.addDocumentViewOther?.selectedDocument
    /**
     * The wizard payload is the current CV selection, so it is null whenever no CV is picked.
     */
    override val payload: Document?
        get() = cvDocument

    /**
     * Built from the host activity, so requireActivity throws if this runs while the fragment is
     * detached.
     */
    override fun createComponent(): JobApplicationComponent {
        return requireActivity().jobApplicationComponent
    }

    override fun inject(component: JobApplicationComponent?) {
        // A null component is ignored, which leaves the lateinit fields unset.
        component?.inject(this)
    }

    override fun getPresenter(): JobApplicationPresenter {
        return presenter
    }

    override fun getMVPView(): JobApplicationFragment {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The target fragment is checked first, so it wins when both it and the activity implement
        // the listener.
        listener = if (targetFragment is OnJobApplicationUpdateListener) {
            targetFragment as OnJobApplicationUpdateListener
        } else if (activity is OnJobApplicationUpdateListener) {
            activity as OnJobApplicationUpdateListener
        } else {
            null
        }
        // The listing is a required argument; when it is absent the error is logged, a generic
        // toast is shown and the host activity is asked to finish.
        val searchListing = requireArguments().getParcelable<JobListing>(KEY_JOB_LISTING)
        if (searchListing == null) {
            Timber.e("Listing was null in %s", JobApplicationFragment::class.java.simpleName)
            showGenericError()
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentJobApplicationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean returns false for a missing key, so header and action bar stay visible unless
        // a flag was set to true.
        if (requireArguments().getBoolean(KEY_HIDE_ACTIONS_BAR)) {
            binding?.actionsButtonBarLayout?.visibility = View.GONE
        }
        if (requireArguments().getBoolean(KEY_HIDE_HEADER)) {
            binding?.headerLinearLayout?.visibility = View.GONE
        }
        // Set click listener on document views
        binding?.addDocumentViewCv?.setOnDocumentClickListener {
            // Each slot passes its current selection with a slot-specific request code (224, 225
            // or 226); onActivityResult matches that code to decide which slot receives the
            // result.
            JobsDocumentsActivity.startForResult(
                this,
                Document.Type.CV, binding?.addDocumentViewCv?.selectedDocument,
                DOCUMENTS_CV_SELECTED_CODE
            )
        }
        binding?.addDocumentViewCoverLetter?.setOnDocumentClickListener {
            JobsDocumentsActivity.startForResult(
                this,
                Document.Type.COVER_LETTER,
                binding?.addDocumentViewCoverLetter?.selectedDocument,
                DOCUMENTS_COVER_LETTER_SELECTED_CODE
            )
        }
        binding?.addDocumentViewOther?.setOnDocumentClickListener {
            JobsDocumentsActivity.startForResult(
                this,
                Document.Type.OTHER,
                binding?.addDocumentViewOther?.selectedDocument,
                DOCUMENTS_OTHER_SELECTED_CODE
            )
        }
        // Cancel finishes the whole host activity, not just this fragment.
        binding?.cancelButton?.setOnClickListener { requireActivity().finish() }
        // The button uses the no-argument submit; save passes a completion callback to the same
        // presenter method instead.
        binding?.submitButton?.setOnClickListener { presenter.submitJobApplication() }
        // Initialization runs only on first creation, not after state restoration, whereas render
        // runs on every view creation so a recreated view is filled again from the listing and the
        // search query id.
        if (savedInstanceState == null) {
            presenter.initialize()
        }
        presenter.render(
            requireArguments().getParcelable<JobListing>(KEY_JOB_LISTING)!!,
            requireArguments().getString(KEY_SEARCH_QUERY_ID)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState == null) {
            // Sent only on first creation so a recreation after state restoration is not logged as
            // another screen open.
            analyticsLogger.sendOpenScreenEvent("jobApplication")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatch is by result code first, then by request code; request codes other than the
        // three slot codes are ignored in both branches.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Without a "document" extra an OK result changes nothing; e.g. OK with request
                // code 224 and a document replaces the CV slot's selection.
                if (data != null && data.hasExtra("document")) {
                    val document = data.extras!!
                        .getParcelable<Document>("document")
                    when (requestCode) {
                        DOCUMENTS_CV_SELECTED_CODE -> {
                            binding?.addDocumentViewCv?.updateSelectedDocument(document, false)
                        }

                        DOCUMENTS_COVER_LETTER_SELECTED_CODE -> {
                            binding?.addDocumentViewCoverLetter?.updateSelectedDocument(document, false)
                        }

                        DOCUMENTS_OTHER_SELECTED_CODE -> {
                            binding?.addDocumentViewOther?.updateSelectedDocument(document, false)
                        }
                    }
                }
            }

            Activity.RESULT_CANCELED -> {
                // A cancel updates a slot only when this flag is present and true, e.g. request
                // code 225 with the flag true clears the cover letter slot; otherwise the
                // selection is kept.
                if (data != null && data.hasExtra("originally_selected_document_not_available")) {
                    val originallySelectedDocumentDeleted = data.extras!!
                        .getBoolean("originally_selected_document_not_available")
                    if (originallySelectedDocumentDeleted) {
                        when (requestCode) {
                            DOCUMENTS_CV_SELECTED_CODE -> binding?.addDocumentViewCv?.clearSelectedDocument(false)
                            DOCUMENTS_COVER_LETTER_SELECTED_CODE -> binding?.addDocumentViewCoverLetter?.clearSelectedDocument(false)
                            DOCUMENTS_OTHER_SELECTED_CODE -> binding?.addDocumentViewOther?.clearSelectedDocument(false)
                        }
                    }
                }
            }
        }
    }

    override fun renderListingDetails(title: String, subTitle: String?) {
        binding?.titleTextView?.text = title
        // The subtitle is made visible only for non-blank text; null, "" or "   " leave the view's
        // text and visibility as they were.
        if (subTitle != null && !subTitle.isBlank()) {
            binding?.subTitleTextView?.text = subTitle
            binding?.subTitleTextView?.visibility = View.VISIBLE
        }
    }

    override fun populateFormDetails(
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        email: String?
    ) {
        // Only non-blank values are written, so a null or blank profile value never overwrites
        // what the field already holds.
        if (firstName != null && !firstName.isBlank()) {
            binding?.firstNameEditText?.setText(firstName)
        }
        if (lastName != null && !lastName.isBlank()) {
            binding?.lastNameEditText?.setText(lastName)
        }
        if (phoneNumber != null && !phoneNumber.isBlank()) {
            binding?.phoneNumberEditText?.setText(phoneNumber)
        }
        if (email != null && !email.isBlank()) {
            binding?.emailEditText?.setText(email)
        }
    }

    override fun save(onSuccess: () -> Unit) {
        // WizardPage entry point: same submission as the submit button, with onSuccess handed to
        // the presenter.
        presenter.submitJobApplication(onSuccess)
    }

    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    override fun showGenericErrorDialog() {
        showErrorDialog(getString(R.string.error_generic_http))
    }

    override fun showErrorDialog(errorDescription: String) {
        // The dialog is shown only while added and resumed; otherwise the generic toast replaces
        // it and the given description is not displayed.
        if (FragmentUtil.isAdded(this) && isResumed) {
            MessageDialogFragment.show(
                this, null, errorDescription, getString(R.string.ok),
                DIALOG_ERROR
            )
        } else {
            showGenericError()
        }
    }

    override fun handleError(throwable: Throwable) {
        // Connectivity is checked first, so an offline failure shows the no-network toast whatever
        // the lifecycle state; the other two branches mirror showErrorDialog's added-and-resumed
        // test.
        if (!NetworkUtil.isConnected(requireActivity())) {
            Toast.makeText(context, R.string.error_no_network_connection, Toast.LENGTH_LONG).show()
        } else if (FragmentUtil.isAdded(this) && isResumed) {
            // The cast assumes the host activity is a BaseFenreVelActivity whenever the fragment is
            // added and resumed.
            errorManager.handleError(activity as BaseFenreVelActivity, throwable)
        } else {
            showGenericError()
        }
    }

    override fun showJobApplicationSubmittedSuccessfully() {
        Toast.makeText(
            context,
            R.string.job_application_submitted_successfully,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun renderJobApplicationSubmittedSuccessfully(listing: JobListing) {
        // Logs the completed application for this listing, then notifies the listener with false;
        // with no listener only the analytics event is sent.
        analyticsLogger.sendApplyOnlineCompletedEvent(
            "jobApplication", listing
        )
        listener?.onJobApplicationSent(false)
    }

    override fun showFirstNameRequiredFieldInputError() {
        showInputError(
            binding?.firstNameEditText, binding?.firstNameErrorTextView,
            R.string.error_required_first_name
        )
    }

    override fun showFirstNameInvalidDataInputError() {
        showInputError(
            binding?.firstNameEditText, binding?.firstNameErrorTextView,
            R.string.error_invalid_data_first_name
        )
    }

    override fun clearFirstNameInputError() {
        clearInputError(binding?.firstNameErrorTextView)
    }

    override fun showLastNameRequiredFieldInputError() {
        showInputError(
            binding?.lastNameEditText, binding?.lastNameErrorTextView,
            R.string.error_required_last_name
        )
    }

    override fun showLastNameInvalidDataInputError() {
        showInputError(
            binding?.lastNameEditText, binding?.lastNameErrorTextView,
            R.string.error_invalid_data_last_name
        )
    }

    override fun clearLastNameInputError() {
        clearInputError(binding?.lastNameErrorTextView)
    }

    override fun showEmailRequiredFieldInputError() {
        showInputError(
            binding?.emailEditText, binding?.emailErrorTextView,
            R.string.error_required_email
        )
    }

    override fun showEmailInvalidDataInputError() {
        showInputError(
            binding?.emailEditText, binding?.emailErrorTextView,
            R.string.error_invalid_data_email
        )
    }

    override fun clearEmailInputError() {
        clearInputError(binding?.emailErrorTextView)
    }

    override fun showPhoneNumberInvalidDataInputError() {
        showInputError(
            binding?.phoneNumberEditText, binding?.phoneNumberErrorTextView,
            R.string.error_invalid_data_phone_number
        )
    }

    override fun clearPhoneNumberInputError() {
        clearInputError(binding?.phoneNumberErrorTextView)
    }

    override fun showUrlInvalidDataInputError() {
        showInputError(
            binding?.urlEditText, binding?.urlErrorTextView,
            R.string.error_invalid_data_url
        )
    }

    override fun clearUrlInputError() {
        clearInputError(binding?.urlErrorTextView)
    }

    /**
     * Shared by all field errors: sets the message, fades the error text in, then moves focus to
     * the field.
     */
    private fun showInputError(editText: EditText?, errorTextView: TextView?, @StringRes stringRes: Int) {
        errorTextView?.text = getString(stringRes)
        if (errorTextView != null) {
            animateViewFadeIn(errorTextView)
        }
        // Focus is cleared first when the field already holds it, so the following requestFocus
        // produces a fresh focus change on that field.
        if (editText != null && editText.isFocused) {
            editText.clearFocus()
        }
        editText?.requestFocus()
    }

    /**
     * Only fades the error view out; the previous message text stays set until the next
     * showInputError replaces it.
     */
    private fun clearInputError(errorTextView: TextView?) {
        if (errorTextView != null) {
            animateViewFadeOut(errorTextView)
        }
    }

    override fun onPositiveButtonClick(dialogTag: String) {
        // Only the discard dialog's positive button acts; any other tag, including DIALOG_ERROR,
        // is ignored here.
        when (dialogTag) {
            DIALOG_DISCARD_CURRENT_JOB_APPLICATION -> requireActivity().finish()
        }
    }

    override fun onNegativeButtonClick(dialogTag: String) {
        // Ignore
    }

    private fun showGenericError() {
        Toast.makeText(context, R.string.error_generic, Toast.LENGTH_LONG).show()
    }

    /**
     * Defaults to the "please wait" text and DIALOG_PROGRESS, the same tag hideProgressDialog
     * looks up by default.
     */
    private fun showProgressDialog(
        message: String = getString(R.string.please_wait),
        tag: String = DIALOG_PROGRESS
    ) {
        ProgressDialogFragment.show(this, null, message, false, tag)
    }

    private fun hideProgressDialog(tag: String = DIALOG_PROGRESS) {
        // Skipped when the fragment is not added; a missing dialog is ignored, and
        // dismissAllowingStateLoss allows dismissal even after the host's state has been saved.
        if (FragmentUtil.isAdded(this)) {
            val progressDialog = requireFragmentManager().findFragmentByTag(tag)
            if (progressDialog != null) {
                (progressDialog as DialogFragment).dismissAllowingStateLoss()
            }
        }
    }

    // WizardPage interface
    override fun willShow(payload: Parcelable?) {
        // No actions required
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, so view access after this point is a no-op.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The argument keys are shared by newInstance and the lifecycle methods that read the bundle,
     * so both sides must use the same constants.
     */
    companion object {
        private const val KEY_JOB_LISTING = "listing"
        private const val KEY_HIDE_HEADER = "hideHeader"
        private const val KEY_HIDE_ACTIONS_BAR = "hideActionsBar"

        private const val KEY_SEARCH_QUERY_ID = "search_query_id"

        /**
         * One distinct request code per document slot; onActivityResult relies on these values to
         * route results.
         */
        private const val DOCUMENTS_CV_SELECTED_CODE = 224
        private const val DOCUMENTS_COVER_LETTER_SELECTED_CODE = 225
        private const val DOCUMENTS_OTHER_SELECTED_CODE = 226
        private const val DIALOG_ERROR = "dialog_error"
        private const val DIALOG_PROGRESS = "dialog_progress"
        private const val DIALOG_DISCARD_CURRENT_JOB_APPLICATION =
            "dialog_discard_current_job_application"

        /**
         * Packs the listing, both visibility flags and the optional search query id into the
         * arguments bundle; the id may be null and is passed to render unchanged.
         */
        fun newInstance(
            listing: JobListing,
            searchQueryId: String?,
            hideHeader: Boolean,
            hideActionsBar: Boolean
        ): JobApplicationFragment {
            val args = Bundle()
            val fragment = JobApplicationFragment()
            args.putParcelable(KEY_JOB_LISTING, listing)
            args.putBoolean(KEY_HIDE_HEADER, hideHeader)
            args.putBoolean(KEY_HIDE_ACTIONS_BAR, hideActionsBar)
            args.putString(KEY_SEARCH_QUERY_ID, searchQueryId)
            fragment.arguments = args
            return fragment
        }
    }
}

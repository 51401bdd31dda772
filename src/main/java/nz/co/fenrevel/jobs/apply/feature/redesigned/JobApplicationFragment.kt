/*
 * Runs a job application screen inside a wizard host. It reads a listing and display flags from
 * its arguments, shows a progress bar, and then does one of two things: it asks
 * JobApplicationViewModel to load application details straight away, or it waits for a profile
 * from the wizard. View states from the view model drive the progress bar, the visibility of the
 * actions bar, and an Epoxy controller that renders the list. View events open confirmation
 * dialogs, error toasts and profile editors, or report a sent application to a listener. List
 * callbacks launch contact-detail and document screens for result, and onActivityResult passes
 * those results back to the view model.
 */
package nz.co.fenrevel.jobs.apply.feature.redesigned

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.dagger.jobApplicationComponent
import nz.co.fenrevel.jobs.apply.databinding.FragmentJobApplicationRedesignedBinding
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment
import nz.co.fenrevel.jobs.apply.feature.epoxy.JobApplicationCallback
import nz.co.fenrevel.jobs.apply.feature.epoxy.JobApplicationEpoxyController
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.apply.feature.singlestep.ApplicationSummary
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationEvent
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationState
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewEvent
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewModel
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewState
import nz.co.fenrevel.jobs.apply.feature.singlestep.Loading
import nz.co.fenrevel.jobs.apply.feature.singlestep.OnApplicationSent
import nz.co.fenrevel.jobs.apply.feature.singlestep.OnEditJobProfile
import nz.co.fenrevel.jobs.apply.feature.singlestep.OnEditJobProfileCompose
import nz.co.fenrevel.jobs.apply.feature.singlestep.ShowApplyConfirmationDialog
import nz.co.fenrevel.jobs.apply.feature.singlestep.ShowApplyConfirmationDialogForDifferentProfile
import nz.co.fenrevel.jobs.apply.feature.singlestep.ShowApplyGenericError
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.interfaces.listeners.OnJobApplicationUpdateListener
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.details.EditJobsProfileActivity
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity
import nz.co.fenrevel.jobs.profile.legacy.ui.QuestionApplicationHandler
import nz.co.fenrevel.jobs.profile.legacy.ui.WizardPageHostFragment
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfile

/**
 * Serves as a wizard page, as the scaffold view bound to JobApplicationViewModel, and as the
 * listener for both buttons of its confirmation dialogs.
 */
class JobApplicationFragment : WizardPageHostFragment(),
    ScaffoldView<JobApplicationState, JobApplicationEvent, JobApplicationViewState, JobApplicationViewEvent, JobApplicationViewModel>,
    MessageDialogFragment.OnDialogButtonClickListener {

    /**
     * Assigned in onCreate from ViewModelProvider with the injected factory, so it is scoped to
     * this fragment and kept across view recreation.
     */
    override lateinit var viewModel: JobApplicationViewModel

    /**
     * Assigned by the component injection in onCreate; reading it before that throws because it is
     * lateinit.
     */
    internal lateinit var viewModelFactory: ViewModelFactory<JobApplicationViewModel>

    internal lateinit var logger: Logger

    /**
     * Set by the wizard through setListener; while it is null, confirming the dialog submits
     * without question answers.
     */
    private var questionHandler: QuestionApplicationHandler? = null

    /**
     * A target fragment that implements the interface wins over the activity; if neither does, it
     * stays null and the sent notification is skipped.
     */
    private var listener: OnJobApplicationUpdateListener? = null

    /**
     * Null before onCreateView and after onDestroyView, which is why every view access goes
     * through a safe call.
     */
    private var _binding: FragmentJobApplicationRedesignedBinding? = null

    /**
     * Lateinit and created in setupRecyclerView, so it must exist before an ApplicationSummary
     * state reaches onViewStateChanged, or setData throws.
     */
    private lateinit var jobApplicationEpoxyController: JobApplicationEpoxyController

    /**
     * Prevents a second load: it is set by the immediate load in onViewCreated or by
     * loadFromCachedProfile, and onResume checks it.
     */
    private var hasLoadedApplicationDetails = false

    /**
     * Holds the profile the wizard handed over until the fragment is resumed and can load it.
     */
    private var cachedProfileFromWizard: JobProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first because viewModelFactory is read two statements later.
        requireActivity().jobApplicationComponent.inject(this)

        listener = targetFragment as? OnJobApplicationUpdateListener
            ?: activity as? OnJobApplicationUpdateListener
        viewModel = ViewModelProvider(this, viewModelFactory)[JobApplicationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentJobApplicationRedesignedBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until a view state or the sent event hides it.
        _binding?.progressBar?.visibility = View.VISIBLE

        // On API 33 and above the typed getParcelable overload is used; older devices fall back to
        // the deprecated untyped call.
        val listing = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(EXTRA_LISTING, JobListing::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<JobListing>(EXTRA_LISTING)
        }
        val searchQueryId = requireArguments().getString(EXTRA_SEARCH_QUERY_ID)
        val hideHeader = requireArguments().getBoolean(EXTRA_HIDE_HEADER)
        val hideActionsBar = requireArguments().getBoolean(EXTRA_HIDE_ACTIONS_BAR)
        // Defaults to false, so arguments built without the flag load immediately rather than
        // waiting for the wizard.
        val waitForWizard = requireArguments().getBoolean(EXTRA_WAIT_FOR_WIZARD, false)

        // A missing listing logs an error, shows a toast and finishes the activity. It returns
        // before any view model call, so the opened event is not sent.
        if (listing == null) {
            logger.log(Log.ERROR, TAG, "Listing was null in JobApplicationFragment")
            showGenericError()
            return
        }

        setupHeader(listing)
        setupView(savedInstanceState) {
            setupRecyclerView()

            // When waitForWizard is true nothing loads here; loading happens later through
            // loadApplicationDetailsFromWizard.
            if (!waitForWizard) {
                hasLoadedApplicationDetails = true
                viewModel.loadApplicationDetails(
                    jobListing = listing,
                    searchQueryId = searchQueryId,
                    hideHeader = hideHeader,
                    hideActionsBar = hideActionsBar
                )
            }
        }

        _binding?.backCta?.setOnClickListener { requireActivity().finish() }

        // Fires only on first creation; a recreated fragment with saved state does not report the
        // screen as opened again.
        if (savedInstanceState == null) viewModel.onJobApplicationOpened()
    }

    override fun onViewEvent(viewEvent: JobApplicationViewEvent) {
        // Each event maps to one UI action: a dialog, an error that closes the screen, an activity
        // launch, or the success path.
        when (viewEvent) {
            is ShowApplyConfirmationDialog -> showApplyConfirmDialog()
            is ShowApplyConfirmationDialogForDifferentProfile -> showApplyConfirmWithDifferentProfile()
            is ShowApplyGenericError -> showGenericError(viewEvent.message)
            is OnEditJobProfileCompose -> JobsProfileHomeActivity.start(activity = requireActivity(), isEditVersion = true)
            is OnEditJobProfile -> EditJobsProfileActivity.start(
                activity = requireActivity(),
                sections = viewEvent.defaultSections
            )
            is OnApplicationSent -> {
                // On success it hides the spinner, shows a short toast and tells the listener
                // true; the fragment itself does not close.
                _binding?.progressBar?.visibility = View.GONE

                Toast.makeText(
                    context,
                    R.string.job_application_submitted_successfully,
                    Toast.LENGTH_SHORT
                ).show()
                listener?.onJobApplicationSent(true)
            }
        }
    }

    override fun onViewStateChanged(oldViewState: JobApplicationViewState?, newViewState: JobApplicationViewState) {
        // Loading only shows the spinner, while ApplicationSummary both restyles the chrome and
        // hands the whole state to the list controller.
        when (newViewState) {
            is Loading -> _binding?.progressBar?.visibility = View.VISIBLE
            is ApplicationSummary -> {
                _binding?.apply {
                    progressBar?.visibility = View.GONE
                    // With hideActionsBar true, the motion layout is disabled and the toolbar
                    // background, back button and title are hidden. With false, all four are
                    // enabled or shown.
                    jobsApplicationMotionLayout?.isEnabled = !newViewState.hideActionsBar
                    toolbarBackground?.isVisible = !newViewState.hideActionsBar
                    backCta?.isVisible = !newViewState.hideActionsBar
                    title?.isVisible = newViewState.hideActionsBar.not()
                }
                jobApplicationEpoxyController.setData(newViewState)
            }
        }
    }

    private fun setupHeader(listing: JobListing) {
        // The title is set from the listing before the view model has produced any state.
        _binding?.title?.text = listing.title
    }

    private fun setupRecyclerView() {
        // Each list interaction maps to one fragment method, so the rows never talk to the view
        // model directly.
        val callback = JobApplicationCallback(
            onUpdateContactDetails = this::onUpdateContactDetails,
            onAttachDocument = this::onAttachDocument,
            onSendProfileWithApplication = this::onSendProfileWithApplication,
            onSubmitApplicationClick = this::onSubmitApplicationClicked,
            onEditProfile = this::onEditProfile
        )
        jobApplicationEpoxyController = JobApplicationEpoxyController(callback)

        // If the binding is null, the safe calls skip attaching the layout manager and adapter.
        with(_binding?.jobApplicationRecyclerView) {
            this?.layoutManager = LinearLayoutManager(requireContext())
            this?.adapter = jobApplicationEpoxyController.adapter
        }
    }

    /**
     * Shown when the view model signals that a different profile is being applied with. It has a
     * title, unlike the plain confirmation dialog.
     */
    private fun showApplyConfirmWithDifferentProfile() {
        val title = getString(R.string.jobsApplyConfirmWithDifferentNameTitle)
        val message = getString(R.string.jobsApplyConfirmWithDifferentNameMessage)
        val positiveBtnLabel = getString(R.string.jobsApplyConfirmSubmit)
        val negativeBtnLabel = getString(R.string.jobsApplyConfirmCancel)
        // Both dialogs use the same TAG, so onPositiveButtonClick handles them identically without
        // inspecting dialogTag.
        MessageDialogFragment.show(
            fragment = this,
            title = title,
            message = message,
            positiveButtonTextResId = positiveBtnLabel,
            negativeButtonTextResId = negativeBtnLabel,
            dialogTag = TAG,
        )
    }

    /**
     * A plain confirmation with no title; a positive click goes to onPositiveButtonClick.
     */
    private fun showApplyConfirmDialog() {
        val message = getString(R.string.jobsApplyConfirmMessage)
        val positiveBtnLabel = getString(R.string.jobsApplyConfirmSubmit)
        val negativeBtnLabel = getString(R.string.jobsApplyConfirmCancel)
        MessageDialogFragment.show(
            fragment = this,
            title = null,
            message = message,
            positiveButtonTextResId = positiveBtnLabel,
            negativeButtonTextResId = negativeBtnLabel,
            dialogTag = TAG,
        )
    }

    /**
     * When no message is given it uses the generic HTTP error string. Every call ends by finishing
     * the host activity.
     */
    private fun showGenericError(message: String? = null) {
        Toast.makeText(
            requireContext(),
            message ?: getString(R.string.error_generic_http),
            Toast.LENGTH_LONG
        ).show()
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that views are not held after the view is destroyed while the
        // fragment instance lives on.
        _binding = null
    }

    /**
     * The result comes back in onActivityResult under REQUEST_UPDATE_CONTACT_DETAILS.
     */
    internal fun onUpdateContactDetails(contactDetails: ContactDetails) {
        ChangeContactDetailsFragment.startForResult(this, contactDetails, REQUEST_UPDATE_CONTACT_DETAILS)
    }

    internal fun onAttachDocument(
        documentType: Document.Type,
        selectedDocument: Document?,
        coverLetterMessage: String?
    ) {
        // Passes the current selection and cover letter text on; the result returns under
        // REQUEST_ATTACH_DOCUMENT.
        JobsDocumentsFragment.startForResult(
            this,
            documentType,
            selectedDocument,
            coverLetterMessage,
            REQUEST_ATTACH_DOCUMENT
        )
    }

    /**
     * Forwards the toggle state unchanged; the view model decides what to re-render.
     */
    internal fun onSendProfileWithApplication(enable: Boolean) {
        viewModel.onSendProfileWithApplication(enable)
    }

    /**
     * Only notifies the view model, which answers with one of the confirmation dialog events.
     */
    internal fun onSubmitApplicationClicked() {
        viewModel.onSubmitApplicationClicked()
    }

    /**
     * The view model replies with either OnEditJobProfileCompose or OnEditJobProfile, and
     * onViewEvent launches the matching activity.
     */
    internal fun onEditProfile() {
        viewModel.onEditProfile()
    }

    /**
     * The spinner is shown before submitting. If a question handler is present, submission waits
     * for its answers callback; with no handler, the elvis branch submits without answers.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        _binding?.progressBar?.visibility = View.VISIBLE
        questionHandler?.getAnswers { answers ->
            viewModel.onSubmitApplicationConfirmed(answers)
        } ?: viewModel.onSubmitApplicationConfirmed()
    }

    /**
     * Cancelling needs no action; the application stays unsent.
     */
    override fun onNegativeButtonClick(dialogTag: String) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_UPDATE_CONTACT_DETAILS -> {
                // Requires both a non-null intent and the contact-details extra; otherwise the
                // view model is not told anything.
                if (data != null && data.hasExtra(EXTRA_CONTACT_DETAILS)) {
                    val contactDetails = data.extras!!.getParcelable<ContactDetails>(EXTRA_CONTACT_DETAILS)
                    viewModel.onContactDetailsUpdated(contactDetails)
                }
            }
            REQUEST_ATTACH_DOCUMENT -> {
                if (data != null) {
                    // A document result takes precedence: if the intent has a document extra, any
                    // cover letter extra is not read. The spinner is shown while the document is
                    // attached.
                    if (data.hasExtra(EXTRA_DOCUMENT)) {
                        val document = data.extras!!.getParcelable<Document>(EXTRA_DOCUMENT)
                        _binding?.progressBar?.visibility = View.VISIBLE
                        viewModel.onAttachDocument(document)
                    } else if (data.hasExtra(EXTRA_COVER_LETTER_MESSAGE)) {
                        val coverLetterMessage = data.getStringExtra(EXTRA_COVER_LETTER_MESSAGE)
                        viewModel.onCoverLetterMessageEntered(coverLetterMessage)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Load a profile handed over by the wizard while the fragment was not resumed.
        if (cachedProfileFromWizard != null && ! hasLoadedApplicationDetails) {
            loadFromCachedProfile()
        }
    }

    override fun setListener(handler: QuestionApplicationHandler) {
        questionHandler = handler
    }

    /**
     * A null profile is cached as null, and loadFromCachedProfile then does nothing.
     */
    internal fun loadApplicationDetailsFromWizard(jobProfile: JobProfile?) {
        // Cache the profile; load it now if resumed, otherwise in onResume
        cachedProfileFromWizard = jobProfile
        if (isResumed) loadFromCachedProfile()
    }

    /**
     * Reads the same arguments as onViewCreated. The load, and the flag that blocks reloading,
     * happen only when both the listing and the cached profile are non-null.
     */
    private fun loadFromCachedProfile() {
        val listing = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(EXTRA_LISTING, JobListing::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<JobListing>(EXTRA_LISTING)
        }
        val searchQueryId = requireArguments().getString(EXTRA_SEARCH_QUERY_ID)
        val hideHeader = requireArguments().getBoolean(EXTRA_HIDE_HEADER)
        val hideActionsBar = requireArguments().getBoolean(EXTRA_HIDE_ACTIONS_BAR)

       if (listing != null && cachedProfileFromWizard != null) {
           hasLoadedApplicationDetails = true
           viewModel.loadApplicationDetailsFromWizard(
               jobProfile = cachedProfileFromWizard,
               jobListing = listing,
               searchQueryId = searchQueryId,
               hideHeader = hideHeader,
               hideActionsBar = hideActionsBar
           )
       }
    }

    companion object {
        /**
         * Used both as the logger tag and as the tag of both confirmation dialogs.
         */
        private const val TAG = "PlaceBidFragment"

        /**
         * These keys double as argument keys and result-intent extra keys, so they must match what
         * the launched screens put in their results.
         */
        private const val EXTRA_COVER_LETTER_MESSAGE = "extraCoverLetterMessage"
        private const val EXTRA_CONTACT_DETAILS = "contactDetails"
        private const val EXTRA_DOCUMENT = "extraDocument"
        private const val EXTRA_LISTING = "listing"
        private const val EXTRA_HIDE_HEADER = "hideHeader"
        private const val EXTRA_HIDE_ACTIONS_BAR = "hideActionsBar"
        private const val EXTRA_WAIT_FOR_WIZARD = "waitForWizard"
        private const val EXTRA_SEARCH_QUERY_ID = "search_query_id"

        /**
         * Distinct codes let onActivityResult tell the two launched screens apart.
         */
        private const val REQUEST_UPDATE_CONTACT_DETAILS = 220
        private const val REQUEST_ATTACH_DOCUMENT = 221

        /**
         * Every flag is stored in the arguments, so the fragment can rebuild its state from them
         * after recreation.
         */
        fun newInstance(
            listing: JobListing,
            searchQueryId: String?,
            hideHeader: Boolean = false,
            hideActionsBar: Boolean = false,
            waitForWizard: Boolean = false
        ): JobApplicationFragment {
            val bundle = Bundle()
            return JobApplicationFragment().apply {
                bundle.putParcelable(EXTRA_LISTING, listing)
                bundle.putBoolean(EXTRA_HIDE_HEADER, hideHeader)
                bundle.putBoolean(EXTRA_HIDE_ACTIONS_BAR, hideActionsBar)
                bundle.putBoolean(EXTRA_WAIT_FOR_WIZARD, waitForWizard)
                bundle.putString(EXTRA_SEARCH_QUERY_ID, searchQueryId)
                arguments = bundle
            }
        }
    }
}

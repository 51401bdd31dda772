/*
 * Lists the member's saved documents of one Document.Type, turns taps into view-model calls, then
 * redraws from the view states and acts on the one-off view events that come back. The list comes
 * from JobsDocumentsEpoxyController, which is given callback objects built around this fragment.
 * The internal on* methods pass each action to the view model, or open the cover letter editor or
 * the see-all list. Results from those two screens and from the document viewer all return through
 * onActivityResult, told apart by request code. A final choice is handed over by calling the
 * target fragment's onActivityResult directly and then popping this fragment.
 */
package nz.co.fenrevel.jobs.document.redesigned

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.dagger.getDocumentsComponent
import nz.co.fenrevel.jobs.document.databinding.FragmentJobsDocumentsBinding
import nz.co.fenrevel.jobs.document.epoxy.JobsDocumentsEpoxyController
import nz.co.fenrevel.jobs.document.model.JobsDocumentsCallback
import nz.co.fenrevel.jobs.document.model.JobsDocumentsEpoxyParams
import nz.co.fenrevel.jobs.document.util.DocumentsLabelsExtensions.getLabels
import nz.co.fenrevel.jobs.document.view
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.model.Document

/**
 * Picks the document (a CV or a cover letter) sent with a job application: the member's saved
 * documents, an upload, or for cover letters a typed message. The choice goes back to the target
 * fragment's onActivityResult, as a document under "extraDocument" or a message under
 * "extraCoverLetterMessage".
 */
@Instrumented
class JobsDocumentsFragment : Fragment(),
    ScaffoldView<JobsDocumentState, JobsDocumentEvent, JobsDocumentViewState, JobsDocumentViewEvent, JobsDocumentViewModel>,
    MessageDialogFragment.OnDialogButtonClickListener {

    /**
     * Filled by the inject call in onCreate, which must run before the view model is built from
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<JobsDocumentViewModel>

    @Inject
    lateinit var preferencesManager: JobApplicationPreferencesManager

    /**
     * Built in onCreate with this fragment as owner, so it lasts as long as the fragment, across
     * view recreation.
     */
    override lateinit var viewModel: JobsDocumentViewModel

    /**
     * Set only between onCreateView and onDestroyView; the null-safe calls on it turn late view
     * states and events into no-ops.
     */
    private var _binding: FragmentJobsDocumentsBinding? = null

    private lateinit var epoxyController: JobsDocumentsEpoxyController

    /**
     * Read once from the arguments; it picks the labels, the list's contents and what
     * loadSavedDocuments fetches.
     */
    private lateinit var documentType: Document.Type

    /**
     * The selection the caller passed in, or null. Only onCreate assigns it, so it stays the
     * opening selection and is what onSeeAll hands on.
     */
    private var selectedDocument: Document? = null

    /**
     * Registered while the fragment is constructed, as result launchers must be registered before
     * it is created. A cancelled pick or a result with no URI is ignored; otherwise the content
     * URI goes to the view model as a string.
     */
    private val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { viewModel.processPickedDocument(it.toString()) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().getDocumentsComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[JobsDocumentViewModel::class.java]
        // requireArguments throws without arguments and the cast fails without a type;
        // startForResult puts both.
        documentType = requireArguments().getSerializable(ARG_DOCUMENT_TYPE) as Document.Type
        @Suppress("DEPRECATION")
        selectedDocument = requireArguments().getParcelable(ARG_SELECTED_DOCUMENT)
        // Logged on first creation only, so recreation after rotation or process death does not
        // count a second view.
        if (savedInstanceState == null) {
            viewModel.logPageView(SCREEN_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentJobsDocumentsBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val labels = documentType.getLabels(resources)
        _binding?.toolbarTitle?.text = labels.toolBarTitle
        // Back only pops this fragment, so the target gets no onActivityResult call.
        _binding?.backCta?.setOnClickListener { close() }

        // Rebuilt for each new view, since the old controller was bound to the previous
        // RecyclerView. MAX_DOCUMENTS_TO_SHOW (3) goes here, where the see-all list passes
        // Int.MAX_VALUE.
        epoxyController = JobsDocumentsEpoxyController(
            JobsDocumentsEpoxyParams(
                documentType = documentType,
                jobsDocumentsLabels = labels,
                jobsDocumentsCallBack = JobsDocumentsCallback(
                    onAttach = JobsDocumentsFragmentAttachCallback(this),
                    onView = JobsDocumentsFragmentViewCallback(this),
                    onUpload = JobsDocumentsFragmentUploadCallback(this),
                    onWriteCoverLetter = JobsDocumentsFragmentCoverLetterCallback(this),
                    onSelectCoverLetterMessage = JobsDocumentsFragmentSelectMessageCallback(this),
                    onSeeAll = JobsDocumentsFragmentSeeAllCallback(this),
                ),
                maxDocumentsToShow = MAX_DOCUMENTS_TO_SHOW,
            )
        )
        _binding?.jobsDocumentsRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        _binding?.jobsDocumentsRecyclerView?.adapter = epoxyController.adapter

        // Runs after the controller exists, because onViewStateChanged calls setData on it. The
        // message comes from the arguments. The external cache directory is used when available,
        // and the internal one when externalCacheDir returns null.
        setupView(savedInstanceState) {
            viewModel.loadSavedDocuments(
                documentType,
                selectedDocument,
                requireArguments().getString(ARG_COVER_LETTER_MESSAGE),
                requireContext().externalCacheDir ?: requireContext().cacheDir,
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    /**
     * Loading shows the progress bar and leaves the list as drawn. SavedDocuments hides the bar
     * and gives the controller the documents, the selected document, the cover letter message and
     * whether that message is the current choice.
     */
    override fun onViewStateChanged(oldViewState: JobsDocumentViewState?, newViewState: JobsDocumentViewState) {
        when (newViewState) {
            is Loading -> _binding?.progressBar?.visibility = View.VISIBLE
            is SavedDocuments -> {
                _binding?.progressBar?.visibility = View.GONE
                epoxyController.setData(
                    newViewState.documents,
                    newViewState.selectedDocument,
                    newViewState.coverLetterMessage,
                    newViewState.isCoverLetterMessageSelected,
                )
            }
        }
    }

    /**
     * OnShowUploadDisclaimer shows a one-button dialog tagged DIALOG_UPLOAD_DISCLAIMER, whose OK
     * comes back to onPositiveButtonClick. OnPickDocument opens the system picker, whose result
     * reaches filePickerLauncher. OnView asks the view extension to open the file under request
     * code 301, with a toast when no app can. OnAttached and OnCoverLetterMessage end the screen
     * with a result.
     */
    override fun onViewEvent(viewEvent: JobsDocumentViewEvent) {
        when (viewEvent) {
            is ShowErrorMessage -> Toast.makeText(requireContext(), viewEvent.messageResId, Toast.LENGTH_LONG).show()
            is OnPickDocument -> filePickerLauncher.launch(createFilePickerIntent())
            is OnShowUploadDisclaimer -> MessageDialogFragment.show(
                this,
                getString(R.string.document_manager_upload_disclaimer_title),
                getString(R.string.document_manager_upload_disclaimer_message),
                getString(R.string.ok),
                DIALOG_UPLOAD_DISCLAIMER,
            )
            is OnView -> viewEvent.document.view(
                this,
                viewEvent.file,
                getString(R.string.document_manager_open_file),
                VIEW_DOCUMENT_REQUEST_CODE,
            ) { Toast.makeText(requireContext(), R.string.error_no_view_app, Toast.LENGTH_SHORT).show() }
            is OnAttached -> finishWithResult(Intent().putExtra(EXTRA_DOCUMENT, viewEvent.document))
            is OnCoverLetterMessage ->
                finishWithResult(Intent().putExtra(EXTRA_COVER_LETTER_MESSAGE, viewEvent.coverLetterMessage))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The viewer's return is handled first, whatever its result code: the documents temp dir
        // is cleared and nothing else is done.
        if (requestCode == VIEW_DOCUMENT_REQUEST_CODE) {
            viewModel.deleteDocumentsTempDir()
            return
        }
        // A cancelled or empty result from the editor or the see-all list changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // A saved message takes the same path as choosing one from the list in
            // onSelectCoverLetterMessage; a missing extra is ignored.
            REQUEST_WRITE_COVER_LETTER ->
                data.getStringExtra(EXTRA_COVER_LETTER_MESSAGE)?.let { viewModel.onCoverLetterMessageEntered(it) }
            // A document attached in the see-all list goes to the same onAttached call that a tap
            // on attach here makes.
            REQUEST_MORE_DOCUMENTS ->
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Document>(EXTRA_DOCUMENT)?.let { viewModel.onAttached(it) }
        }
    }

    override fun onPositiveButtonClick(dialogTag: String) {
        if (dialogTag == DIALOG_UPLOAD_DISCLAIMER) {
            viewModel.onDisclaimerAccepted()
        }
    }

    override fun onNegativeButtonClick(dialogTag: String) {
        // The disclaimer has only the one button
    }

    internal fun onAttach(document: Document) {
        viewModel.onAttached(document)
    }

    internal fun onView(document: Document) {
        viewModel.onView(document)
    }

    internal fun onUpload() {
        viewModel.onUpload()
    }

    /**
     * The current message seeds the editor; the saved text returns under
     * REQUEST_WRITE_COVER_LETTER.
     */
    internal fun onWriteCoverLetter(message: String) {
        JobsWriteCoverLetterFragment.startForResult(this, message, REQUEST_WRITE_COVER_LETTER)
    }

    internal fun onSelectCoverLetterMessage(message: String) {
        viewModel.onCoverLetterMessageEntered(message)
    }

    /**
     * Passes the selection from the arguments, not anything chosen since; the attached document
     * returns under REQUEST_MORE_DOCUMENTS.
     */
    internal fun onSeeAll() {
        JobsMoreDocumentsFragment.startForResult(this, documentType, selectedDocument, REQUEST_MORE_DOCUMENTS)
    }

    /**
     * Clearing the binding lets the old views be collected while the fragment itself stays on the
     * back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun createFilePickerIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)

    /**
     * The target is called directly with RESULT_OK before the pop. With no target fragment the
     * result is dropped, but the screen still closes.
     */
    private fun finishWithResult(data: Intent) {
        @Suppress("DEPRECATION")
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
        close()
    }

    /**
     * Pops the top back stack entry, which is this screen's transaction from startForResult while
     * it is on top.
     */
    private fun close() {
        parentFragmentManager.popBackStack()
    }

    @Instrumented
    companion object {
        private const val TAG = "jobs_documents"
        private const val SCREEN_NAME = "documents"
        private const val ARG_DOCUMENT_TYPE = "documentType"
        private const val ARG_SELECTED_DOCUMENT = "selectedDocument"
        private const val ARG_COVER_LETTER_MESSAGE = "coverLetterMessage"
        /**
         * The editor and see-all screens use the same key strings, so their results are read here
         * with these constants.
         */
        private const val EXTRA_DOCUMENT = "extraDocument"
        private const val EXTRA_COVER_LETTER_MESSAGE = "extraCoverLetterMessage"
        private const val DIALOG_UPLOAD_DISCLAIMER = "dialog_upload_disclaimer"
        private const val MAX_DOCUMENTS_TO_SHOW = 3
        /**
         * Request codes 301 to 303 tell the viewer, editor and see-all results apart in
         * onActivityResult.
         */
        private const val VIEW_DOCUMENT_REQUEST_CODE = 301
        private const val REQUEST_WRITE_COVER_LETTER = 302
        private const val REQUEST_MORE_DOCUMENTS = 303

        /**
         * Shows the picker over the activity's content; the choice comes back to the given
         * fragment's onActivityResult with requestCode.
         */
        fun startForResult(
            fragment: Fragment,
            documentType: Document.Type,
            selectedDocument: Document?,
            coverLetterMessage: String?,
            requestCode: Int,
        ) {
            // The arguments carry the whole input, so they survive recreation; a null selection or
            // message is stored as null.
            val documentsFragment = JobsDocumentsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DOCUMENT_TYPE, documentType)
                    putParcelable(ARG_SELECTED_DOCUMENT, selectedDocument)
                    putString(ARG_COVER_LETTER_MESSAGE, coverLetterMessage)
                }
            }
            @Suppress("DEPRECATION")
            documentsFragment.setTargetFragment(fragment, requestCode)
            // Added over android.R.id.content rather than replacing, so the caller stays beneath;
            // the back stack entry lets back and close() remove it. commit() is asynchronous and
            // throws if the caller's state has already been saved.
            fragment.parentFragmentManager.beginTransaction()
                .add(android.R.id.content, documentsFragment, TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}


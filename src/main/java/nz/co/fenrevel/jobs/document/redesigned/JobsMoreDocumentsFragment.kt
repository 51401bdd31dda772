/*
 * Shows the full, uncapped list of one type's saved documents, with only view and attach actions,
 * for the documents picker to open. It uses the picker's layout but holds its own
 * JobsDocumentViewModel instance, scoped to this fragment, so a choice made here reaches the
 * picker only through the result. Attaching goes to the view model. The OnAttached branch in
 * onViewEvent returns the document and pops this screen. Viewer returns come back under request
 * code 304 and clear the view model's temp dir.
 */
package nz.co.fenrevel.jobs.document.redesigned

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.dagger.getDocumentsComponent
import nz.co.fenrevel.jobs.document.databinding.FragmentJobsDocumentsBinding
import nz.co.fenrevel.jobs.document.epoxy.JobsMoreDocumentsEpoxyController
import nz.co.fenrevel.jobs.document.model.JobsDocumentsCallback
import nz.co.fenrevel.jobs.document.model.JobsDocumentsEpoxyParams
import nz.co.fenrevel.jobs.document.util.DocumentsLabelsExtensions.getLabels
import nz.co.fenrevel.jobs.document.view
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.model.Document

/**
 * Every saved document of one type, opened from the documents picker's "see all". The document
 * attached here goes back to the target fragment's onActivityResult under "extraDocument".
 */
@Instrumented
class JobsMoreDocumentsFragment : Fragment(),
    ScaffoldView<JobsDocumentState, JobsDocumentEvent, JobsDocumentViewState, JobsDocumentViewEvent, JobsDocumentViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<JobsDocumentViewModel>

    /**
     * Obtained with this fragment as owner, so it is not the picker's instance.
     */
    override lateinit var viewModel: JobsDocumentViewModel

    /**
     * Set only while the view exists; states and events that arrive later skip the view updates.
     */
    private var _binding: FragmentJobsDocumentsBinding? = null

    private lateinit var epoxyController: JobsMoreDocumentsEpoxyController

    private lateinit var documentType: Document.Type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().getDocumentsComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[JobsDocumentViewModel::class.java]
        // The cast fails if the arguments carry no type; startForResult always puts one.
        documentType = requireArguments().getSerializable(ARG_DOCUMENT_TYPE) as Document.Type
        // Logged under documentsSeeAll on first creation only.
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
        // Uses the same labels object as the picker, but the see-all toolbar title.
        _binding?.toolbarTitle?.text = labels.moreDocsToolBarTitle
        _binding?.backCta?.setOnClickListener { close() }

        // Only the attach and view callbacks are given, and Int.MAX_VALUE is passed where the
        // picker passes 3.
        epoxyController = JobsMoreDocumentsEpoxyController(
            JobsDocumentsEpoxyParams(
                documentType = documentType,
                jobsDocumentsLabels = labels,
                jobsDocumentsCallBack = JobsDocumentsCallback(
                    onAttach = JobsMoreDocumentsFragmentAttachCallback(this),
                    onView = JobsMoreDocumentsFragmentViewCallback(this),
                ),
                maxDocumentsToShow = Int.MAX_VALUE,
            )
        )
        _binding?.jobsDocumentsRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        _binding?.jobsDocumentsRecyclerView?.adapter = epoxyController.adapter

        // Comes after the controller is built, as onViewStateChanged uses it. The selection is
        // read straight from the arguments, and the message is null since this list offers no
        // cover letter choice.
        setupView(savedInstanceState) {
            @Suppress("DEPRECATION")
            viewModel.loadSavedDocuments(
                documentType,
                requireArguments().getParcelable(ARG_SELECTED_DOCUMENT),
                null,
                requireContext().externalCacheDir ?: requireContext().cacheDir,
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    /**
     * setData here takes three values, with no flag for a chosen cover letter message.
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
                )
            }
        }
    }

    override fun onViewEvent(viewEvent: JobsDocumentViewEvent) {
        // Events without a branch, such as OnPickDocument or OnShowUploadDisclaimer, land in else
        // and are dropped.
        when (viewEvent) {
            is ShowErrorMessage -> Toast.makeText(requireContext(), viewEvent.messageResId, Toast.LENGTH_LONG).show()
            is OnView -> viewEvent.document.view(
                this,
                viewEvent.file,
                getString(R.string.document_manager_open_file),
                VIEW_DOCUMENT_REQUEST_CODE,
            ) { Toast.makeText(requireContext(), R.string.error_no_view_app, Toast.LENGTH_SHORT).show() }
            is OnAttached -> {
                // RESULT_OK and the document go to the target under the request code it gave. When
                // the picker is the caller, that code is REQUEST_MORE_DOCUMENTS, which the picker
                // reads as a document to attach. The pop follows even with no target.
                @Suppress("DEPRECATION")
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_DOCUMENT, viewEvent.document)
                )
                close()
            }
            // Uploads and cover letter messages are handled by the documents picker
            else -> Unit
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the viewer's return is acted on, whatever its result code; other request codes do
        // nothing here.
        if (requestCode == VIEW_DOCUMENT_REQUEST_CODE) {
            viewModel.deleteDocumentsTempDir()
        }
    }

    internal fun onAttach(document: Document) {
        viewModel.onAttached(document)
    }

    internal fun onView(document: Document) {
        viewModel.onView(document)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment waits on the back stack.
        _binding = null
    }

    private fun close() {
        // Pops the top back stack entry, which is this screen's own while it is on top.
        parentFragmentManager.popBackStack()
    }

    @Instrumented
    companion object {
        /**
         * Fragment tag and back stack name, distinct from the picker's.
         */
        private const val TAG = "jobs_more_documents"
        private const val SCREEN_NAME = "documentsSeeAll"
        private const val ARG_DOCUMENT_TYPE = "documentType"
        private const val ARG_SELECTED_DOCUMENT = "selectedDocument"
        private const val EXTRA_DOCUMENT = "extraDocument"
        /**
         * Differs from the picker's 301.
         */
        private const val VIEW_DOCUMENT_REQUEST_CODE = 304

        /**
         * Shows the list over the activity's content; the attached document comes back to the
         * given fragment's onActivityResult with requestCode.
         */
        fun startForResult(
            fragment: Fragment,
            documentType: Document.Type,
            selectedDocument: Document?,
            requestCode: Int,
        ) {
            // Unlike the picker, no cover letter message is passed; a null selection is stored as
            // null.
            val moreDocumentsFragment = JobsMoreDocumentsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DOCUMENT_TYPE, documentType)
                    putParcelable(ARG_SELECTED_DOCUMENT, selectedDocument)
                }
            }
            // The OnAttached branch reports to this target.
            @Suppress("DEPRECATION")
            moreDocumentsFragment.setTargetFragment(fragment, requestCode)
            // Added on top of the caller over android.R.id.content and put on the back stack, so
            // close() and back can pop it.
            fragment.parentFragmentManager.beginTransaction()
                .add(android.R.id.content, moreDocumentsFragment, TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}

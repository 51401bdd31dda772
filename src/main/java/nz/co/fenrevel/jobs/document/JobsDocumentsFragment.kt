/*
 * Shows the saved documents of one type and lets the user upload, view, select, delete and attach
 * them, with a presenter holding the state and calling back into this view. Results from the
 * system file picker and the document viewer are only noted when they arrive. onResume then hands
 * them to the presenter, so that work runs once the fragment is active. Uploading goes through a
 * disclaimer dialog that comes back every three months, tracked by a timestamp in default shared
 * preferences. Attaching returns the selected document to the host activity as its result and
 * finishes it.
 */
package nz.co.fenrevel.jobs.document

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenterFragment
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil
import nz.co.fenrevel.common.widget.DividerItemDecoration
import nz.co.fenrevel.jobs.document.dagger.getDocumentsComponent
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent
import nz.co.fenrevel.jobs.document.databinding.FragmentDocumentsBinding
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager
import nz.co.fenrevel.jobs.document.event.DocumentDeletedEvent
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.network.util.hasInternet
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Acts as the presenter's view and as the listener for pull-to-refresh, message dialog buttons and
 * the list adapter's view and select callbacks.
 */
@Instrumented
class JobsDocumentsFragment : MVPPresenterFragment(), DocumentsPresenter.DocumentsView, SwipeRefreshLayout.OnRefreshListener, MessageDialogFragment.OnDialogButtonClickListener, DocumentsListAdapter.OnViewDocumentListener, DocumentsListAdapter.OnDocumentSelectedListener {

    /**
     * Content URI of the last picked file, written by either picker result path. onResume consumes
     * it and sets it back to null, so each pick is processed once.
     */
    private var pickedDocumentUri: String? = null

    /**
     * Set when the viewer launched with VIEW_DOCUMENT_REQUEST_CODE returns. onResume asks the
     * presenter to delete its temp directory and then clears the flag.
     */
    private var isDeleteDocumentsTempDir: Boolean = false

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment reaches STARTED, as the Activity Result API requires.
     */
    private val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled pick or a result without data leaves pickedDocumentUri unchanged.
                val data = result.data
                if (data != null) {
                    pickedDocumentUri = data.dataString
                }
            }
        }

    private var documentsAdapter: DocumentsListAdapter? = null
    /**
     * Every use goes through safe calls, so any view update made while this is null does nothing.
     */
    private var _binding : FragmentDocumentsBinding? = null
    private val binding get() = _binding

    @Inject
    internal lateinit var presenter: DocumentsPresenter
    @Inject
    internal lateinit var errorManager: JobsDocumentsErrorManager
    @Inject
    internal lateinit var analyticsLogger: JobsDocumentsAnalyticsLogger

    override fun getPresenter(): DocumentsPresenter = presenter

    override fun getMVPView(): DocumentsPresenter.DocumentsView = this

    override fun createComponent(): JobsDocumentsComponent? = requireActivity().getDocumentsComponent()

    /**
     * Narrows the generic component. A null component skips injection.
     */
    override fun inject(component: DaggerComponent) = inject(component as JobsDocumentsComponent?)

    fun inject(component: JobsDocumentsComponent?) {
        component?.inject(this)
    }

    /**
     * Accepts any MIME type but only openable content, so the returned URI can be opened as a
     * stream.
     */
    private fun createFilePickerIntent(): Intent {
        val filePickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        filePickerIntent.type = "*/*"
        filePickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
        return filePickerIntent
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == FILE_PICKER_REQUEST_CODE) {
                pickedDocumentUri = data.dataString
            }
        }
        if (requestCode == VIEW_DOCUMENT_REQUEST_CODE) {
            isDeleteDocumentsTempDir = true
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Timber.d("onRequestPermissionsResult for %s", JobsDocumentsFragment::class.java.simpleName)
        // Opens the picker only when the single requested permission was granted. A denial or any
        // other request code does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickDocument()
            }
        }
    }

    /**
     * Looked up again on each access. It holds only the next time the upload disclaimer is due.
     */
    private val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Gives the presenter the app's external cache directory.
     */
    override fun getExternalCacheDir(): File = requireContext().externalCacheDir!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the type written by newInstance. A missing value, or a value of another type, logs
        // an error and finishes the host activity.
        val documentType = requireArguments()["document_type"]
        if (documentType !is Document.Type) {
            Timber.e("Document.Type was null in %s", JobsDocumentsFragment::class.java.simpleName)
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDocumentsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefreshLayout?.let {
            SwipeRefreshLayoutUtil.applyMaterialThemeColors(
                it,
                requireContext(),
                ContextCompat.getColor(requireContext(), nz.co.fenrevel.common.R.color.colorAccent)
            )
        }
        binding?.swipeRefreshLayout?.setProgressViewEndTarget(false, resources.getDimensionPixelSize(R.dimen.swipe_refresh_resting_position))
        binding?.swipeRefreshLayout?.setOnRefreshListener(this)

        // The adapter is created before the presenter is initialized, so refreshDocuments already
        // has an adapter to fill when the first load returns.
        documentsAdapter = DocumentsListAdapter(this, this)
        binding?.recyclerView?.adapter = documentsAdapter
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.addItemDecoration(DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding?.cancelButton?.setOnClickListener {
            requireActivity().finish()

        }
        // Returns the presenter's current selection, which can be null, under the "document" extra
        // with RESULT_OK.
        binding?.attachDocumentButton?.setOnClickListener {
            analyticsLogger.sendButtonClickEvent("documents", "attach")
            val selectedDocument = getPresenter().selectedDocument
            val intent = Intent()
            intent.putExtra("document", selectedDocument)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
        // initialize must run before loadDocuments, because loading relies on the type, original
        // selection and attach flag passed in here. false marks the first load, while
        // pull-to-refresh passes true.
        getPresenter().initialize(
            requireArguments()["document_type"] as Document.Type,
            requireArguments().getParcelable("originally_selected_document"),
            requireArguments().getBoolean("can_attach_documents")
        )
        getPresenter().loadDocuments(false)
        analyticsLogger.sendOpenScreenEvent("documents")
    }

    override fun onResume() {
        super.onResume()
        // Handled here rather than in the result callback, so the presenter starts the pick only
        // once the view is active again.
        val document = pickedDocumentUri
        if (document != null) {
            getPresenter().processPickedDocument(document)
            pickedDocumentUri = null
        }
        if (isDeleteDocumentsTempDir) {
            getPresenter().deleteDocumentsTempDir()
            isDeleteDocumentsTempDir = false
        }
    }

    /**
     * The menu appears only after showContent calls setHasOptionsMenu(true). showEmptyState
     * removes it again.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_documents, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu clicks start the upload flow or the delete confirmation, then fall through to the
        // default handling.
        when (item.itemId) {
            R.id.menu_upload -> uploadDocument()
            R.id.menu_delete -> onDeleteDocumentClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun prepareEmptyStateViews(documentType: Document.Type) {
        val iconId: Int
        val titleId: Int
        val bodyId: Int
        // OTHER and any other type share the generic artwork and text. Only CV and COVER_LETTER
        // get their own.
        when (documentType) {
            Document.Type.CV -> {
                iconId = R.drawable.ic_empty_state_cv
                titleId = R.string.document_manager_cv_zero_state_title
                bodyId = R.string.document_manager_cv_zero_state_body
            }
            Document.Type.COVER_LETTER -> {
                iconId = R.drawable.ic_empty_state_cover_letter
                titleId = R.string.document_manager_cover_letter_zero_state_title
                bodyId = R.string.document_manager_cover_letter_zero_state_body
            }
            Document.Type.OTHER -> {
                iconId = R.drawable.ic_empty_state_documents
                titleId = R.string.document_manager_document_zero_state_title
                bodyId = R.string.document_manager_document_zero_state_body
            }
            else -> {
                iconId = R.drawable.ic_empty_state_documents
                titleId = R.string.document_manager_document_zero_state_title
                bodyId = R.string.document_manager_document_zero_state_body
            }
        }
        binding?.emptyStateViewGroup?.mainImageView?.setImageResource(iconId)
        binding?.emptyStateViewGroup?.titleTextView?.setText(titleId)
        binding?.emptyStateViewGroup?.bodyTextView?.setText(bodyId)
        binding?.emptyStateViewGroup?.primaryActionButton?.setText(R.string.document_manager_zero_state_action)
        // The empty-state button enters the same upload flow as the menu item, including the
        // disclaimer check.
        binding?.emptyStateViewGroup?.primaryActionButton?.setOnClickListener { uploadDocument() }
    }

    override fun showLoading() {
        // Stops the pull-to-refresh spinner so only the full-screen loader is shown while the list
        // and empty state are hidden.
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.emptyStateViewGroup?.root?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.GONE
        binding?.loadingViewGroup?.root?.visibility = View.VISIBLE
    }

    /**
     * Used for operations the user must wait on, and shown as a modal progress dialog rather than
     * the inline loader.
     */
    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    /**
     * Leaves the empty-state group alone; showEmptyState or showContent sets it afterwards.
     */
    override fun hideLoading() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.loadingViewGroup?.root?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    override fun showEmptyState() {
        // With no documents there is nothing to delete, so the menu is removed and the
        // attach/cancel row is hidden.
        setHasOptionsMenu(false)
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.emptyStateViewGroup?.root?.visibility = View.VISIBLE
        if (binding?.actionsLinearLayout?.visibility == View.GONE) {
            return
        }
        binding?.actionsLinearLayout?.visibility = View.GONE
    }

    override fun showContent(canAttachDocuments: Boolean) {
        setHasOptionsMenu(true)
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.emptyStateViewGroup?.root?.visibility = View.GONE
        // When attaching is not allowed, the actions row keeps whatever visibility it already has.
        if (canAttachDocuments) {
            if (binding?.actionsLinearLayout?.visibility == View.VISIBLE) {
                return
            }
            binding?.actionsLinearLayout?.visibility = View.VISIBLE
        }
    }

    override fun showDocumentUploadedSuccessfully() {
        Toast.makeText(context, R.string.document_manager_document_uploaded, Toast.LENGTH_SHORT).show()
    }

    override fun onDocumentDeletedSuccessfully(documentId: Int) {
        Toast.makeText(context, R.string.document_manager_document_deleted, Toast.LENGTH_SHORT).show()
        // Posts the deleted id on the default EventBus so subscribers elsewhere can drop that
        // document.
        EventBus.getDefault().post(DocumentDeletedEvent(documentId))
    }

    override fun viewDocument(file: File, document: Document) {
        // Launches with VIEW_DOCUMENT_REQUEST_CODE so onActivityResult sets the temp-directory
        // flag. The lambda shows a toast when no installed app can open the file.
        @Suppress("DEPRECATION")
        document.view(this, file, getString(R.string.document_manager_open_file), VIEW_DOCUMENT_REQUEST_CODE) { Toast.makeText(context, getString(R.string.error_no_view_app), Toast.LENGTH_SHORT).show() }
    }

    override fun refreshDocuments(documents: CollectionContainer<Document>, selectedDocumentPosition: Int) {
        // Replaces the whole list and its selected position, then rebinds every row.
        documentsAdapter?.updateDocuments(documents.items, selectedDocumentPosition)
        documentsAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets a cancelled result with a marker extra but does not finish. A later attach replaces
     * this with RESULT_OK.
     */
    override fun onOriginallySelectedDocumentNotAvailable() {
        val intent = Intent()
        intent.putExtra("originally_selected_document_not_available", true)
        requireActivity().setResult(Activity.RESULT_CANCELED, intent)
    }

    override fun showUnsupportedDocumentDialog() {
        val title = getString(R.string.document_manager_unsupported_document_title)
        val message = getString(R.string.document_manager_unsupported_document_message)
        val positiveButtonText = getString(R.string.ok)
        // This dialog tag is not handled in onPositiveButtonClick, so OK only dismisses it.
        MessageDialogFragment.show(this, title, message, positiveButtonText, MESSAGE_DIALOG_FRAGMENT)
    }

    override fun showDocumentTooLargeDialog() {
        val errorText = getString(R.string.error_document_too_large)
        val okText = getString(R.string.ok)
        // Dismissed with no follow-up, because DIALOG_ERROR has no branch in the button handler.
        MessageDialogFragment.show(this, null, errorText, okText, DIALOG_ERROR)
    }

    override fun showGenericError() {
        Toast.makeText(context, R.string.error_generic, Toast.LENGTH_LONG).show()
    }

    override fun handleError(e: Throwable) {
        // Without a connection the screen cannot work, so it shows a toast and closes the
        // activity. Other errors go to errorManager, which needs the host to be a
        // BaseFenreVelActivity.
        if (!hasInternet(requireActivity())) {
            Toast.makeText(context, R.string.error_no_network_connection, Toast.LENGTH_LONG).show()
            requireActivity().finish()
            return
        }

        errorManager.handleError<Any>(activity as BaseFenreVelActivity, e)
    }

    override fun onPositiveButtonClick(dialogTag: String) {
        // The next disclaimer date is stored before the picker opens, so the user is not asked
        // again until it passes.
        if (dialogTag == DIALOG_UPLOAD_DISCLAIMER) {
            updateDisclaimerDate()
            pickDocument()
            analyticsLogger.sendButtonClickEvent("documents", "disclaimer-ok")
        } else if (dialogTag == DIALOG_DELETE_DOCUMENT) {
            getPresenter().deleteDocument()
        }
    }

    override fun onNegativeButtonClick(dialogTag: String) {
        // Do nothing...
    }

    override fun onRefresh() {
        getPresenter().loadDocuments(true)
        analyticsLogger.sendPullToRefreshEvent("documents")
    }

    /**
     * Tapping a row's view action goes to the presenter, which later calls viewDocument with a
     * local file.
     */
    override fun onViewDocument(savedDocument: Document) {
        analyticsLogger.sendButtonClickEvent("documents", "view")
        getPresenter().viewDocument(savedDocument)
    }

    override fun onDocumentSelected(selectedDocumentPosition: Int) {
        getPresenter().selectDocument(selectedDocumentPosition)
    }

    /**
     * Shows the disclaimer only when it is due. Its text also covers managing documents when this
     * screen can attach them.
     */
    private fun uploadDocument() {
        analyticsLogger.sendButtonClickEvent("documents", "upload")
        if (shouldDisplayDisclaimer()) {
            val canAttachDocuments = requireArguments().getBoolean("can_attach_documents")
            val title = getString(R.string.document_manager_upload_disclaimer_title)
            val message = getString(if (canAttachDocuments) R.string.document_manager_upload_and_manage_disclaimer_message else R.string.document_manager_upload_disclaimer_message)
            val okText = getString(nz.co.fenrevel.common.R.string.button_ok)
            MessageDialogFragment.show(this, title, message, okText, DIALOG_UPLOAD_DISCLAIMER)
        } else {
            pickDocument()
        }
    }

    private fun pickDocument() {
        // Clears the presenter's selected position alongside launching the picker.
        filePickerLauncher.launch(createFilePickerIntent())
        getPresenter().resetSelectedDocumentPosition()
    }

    private fun onDeleteDocumentClicked() {
        analyticsLogger.sendButtonClickEvent("documents", "delete")
        // Does nothing when no document is selected. Otherwise it confirms the deletion with the
        // file name before the presenter deletes it.
        val selectedDocument = getPresenter().selectedDocument ?: return
        val title = getString(R.string.document_manager_delete_file_title)
        val message = getString(R.string.document_manager_delete_file_message, selectedDocument.fileName)
        val deleteText = getString(R.string.document_manager_delete)
        MessageDialogFragment.show(this, title, message, deleteText, getString(R.string.cancel), DIALOG_DELETE_DOCUMENT)
    }

    /**
     * The dialog is created non-cancelable. Its tag lets hideProgressDialog find it again.
     */
    private fun showProgressDialog(message: String = getString(R.string.please_wait), tag: String = PROGRESS_DIALOG_FRAGMENT) {
        ProgressDialogFragment.show(this, null, message, false, tag)
    }

    private fun hideProgressDialog(tag: String = PROGRESS_DIALOG_FRAGMENT) {
        // Looks up the dialog only while the fragment is added. A dialog that is already gone
        // makes this a no-op.
        if (FragmentUtil.isAdded(this)) {
            @Suppress("DEPRECATION")
            val dialogFragment = fragmentManager?.findFragmentByTag(tag) as DialogFragment?
            dialogFragment?.dismiss()
        }
    }

    private fun shouldDisplayDisclaimer(): Boolean {
        // The stored value is the next time the disclaimer is due. The default of 0 is always in
        // the past, so the first upload shows it.
        return Calendar.getInstance().timeInMillis >= sharedPreferences.getLong(DOCUMENT_UPLOAD_DISCLAIMER_DATE_KEY, 0)
    }

    private fun updateDisclaimerDate() {
        // Adds three calendar months. On a day the target month lacks, Calendar clamps to that
        // month's last day, for example day 31 becomes day 30.
        val renewAfter = Calendar.getInstance()
        renewAfter.add(Calendar.MONTH, DISCLAIMER_RENEW_IN_MONTHS)
        sharedPreferences.edit().putLong(DOCUMENT_UPLOAD_DISCLAIMER_DATE_KEY, renewAfter.timeInMillis).apply()
    }

    companion object {
        /**
         * Request codes tell the results apart in onActivityResult, and dialog tags route button
         * clicks in onPositiveButtonClick.
         */
        private const val DOCUMENT_UPLOAD_DISCLAIMER_DATE_KEY = "document_upload_disclaimer_date"
        private const val DISCLAIMER_RENEW_IN_MONTHS = 3
        private const val MESSAGE_DIALOG_FRAGMENT = "dialog_unsupported_document"
        private const val DIALOG_UPLOAD_DISCLAIMER = "dialog_upload_disclaimer"
        private const val DIALOG_ERROR = "dialog_error"
        private const val DIALOG_DELETE_DOCUMENT = "dialog_delete_document"
        private const val PROGRESS_DIALOG_FRAGMENT = "dialog_progress"
        private const val FILE_PICKER_REQUEST_CODE = 228
        private const val VIEW_DOCUMENT_REQUEST_CODE = 227
        private const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1

        /**
         * The argument keys match those read in onCreate, onViewCreated and uploadDocument. The
         * type is stored as Serializable so onCreate can check it with an is test.
         */
        fun newInstance(documentType: Document.Type, originallySelectedDocument: Document?, canAttachDocuments: Boolean): JobsDocumentsFragment {
            val arguments = Bundle()
            val fragment = JobsDocumentsFragment()
            arguments.putSerializable("document_type", documentType)
            arguments.putParcelable("originally_selected_document", originallySelectedDocument)
            arguments.putBoolean("can_attach_documents", canAttachDocuments)
            fragment.arguments = arguments
            return fragment
        }
    }
}

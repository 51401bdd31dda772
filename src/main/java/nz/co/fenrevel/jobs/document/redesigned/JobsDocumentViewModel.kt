/*
 * Drives a document picker screen: it loads the user's saved documents of one type into the store
 * and turns user actions into view events for attaching, viewing and uploading. A picked content
 * URI is read on an IO thread, checked for extension and size, Base64-encoded and uploaded, and a
 * successful upload is then attached. Viewing writes the document's data to a temp file under the
 * external cache directory, fetching the data by id first when it is not held locally.
 * loadSavedDocuments must run before any call that reads documentType or documentsTempDir. Every
 * subscription goes into one CompositeDisposable that is cleared in onCleared.
 */
package nz.co.fenrevel.jobs.document.redesigned

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64

import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common.util.FileUtil
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.document.DocumentsManager
import nz.co.fenrevel.jobs.document.DocumentsPresenter
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger
import nz.co.fenrevel.jobs.document.exceptions.DocumentGenericException
import nz.co.fenrevel.jobs.document.exceptions.DocumentTooLargeException
import nz.co.fenrevel.jobs.document.exceptions.DocumentUnsupportedException
import nz.co.fenrevel.jobs.document.saveAsTempFile
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.request.UploadDocumentRequest

import timber.log.Timber

/**
 * The store holds JobsDocumentState, and the delegate maps it to JobsDocumentViewState through
 * stateMapper; store and sendViewEvent come from that delegate.
 */
@Instrumented
class JobsDocumentViewModel(
    private val initialState: JobsDocumentState,
    private val documentsManager: DocumentsManager,
    private val contentResolver: ContentResolver,
    private val preferencesManager: JobApplicationPreferencesManager,
    private val analyticsLogger: JobsDocumentsAnalyticsLogger,
) : ViewModel(),
    ScaffoldStoreViewModel<JobsDocumentState, JobsDocumentEvent, JobsDocumentViewState, JobsDocumentViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(initialState),
        stateMapper = Companion::stateMapper
    ) {

    /**
     * Both lateinit fields are set only by loadSavedDocuments, and reading either one before that
     * throws.
     */
    private lateinit var documentType: Document.Type
    private lateinit var documentsTempDir: File
    /**
     * Stays empty until logPageView runs, and every click event except the disclaimer one is
     * tagged with it.
     */
    private var screenName: String = ""

    private var selectedDocument: Document? = null
    /**
     * Starts as the last sent message from preferences. A message passed to loadSavedDocuments
     * replaces it, and a successful cover letter upload clears it.
     */
    private var coverLetterMessage: String? = preferencesManager.lastSentCoverLetterMessage

    private val disposables = CompositeDisposable()

    /**
     * Clearing first disposes pending requests, so their callbacks cannot send to the store or
     * emit view events after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun logPageView(screenName: String) {
        this.screenName = screenName
        analyticsLogger.sendOpenScreenEvent(screenName)
    }

    fun loadSavedDocuments(
        documentType: Document.Type,
        selectedDocument: Document?,
        coverLetterMessage: String?,
        externalCacheDir: File
    ) {
        this.documentType = documentType
        this.selectedDocument = selectedDocument

        // This is the directory that openDocument writes into and that deleteDocumentsTempDir
        // removes.
        documentsTempDir = File(externalCacheDir, "documents")

        // The message counts as selected only when the caller passes one. A null argument keeps
        // the preference value but leaves the flag false.
        var isCoverLetterMessageSelected = false
        if (coverLetterMessage != null) {
            isCoverLetterMessageSelected = true
            this.coverLetterMessage = coverLetterMessage
        }

        // On success, ShowDocuments ends loading with the fetched items. The callback reads
        // this.coverLetterMessage when it runs, so it picks up any change made in the meantime. On
        // error only a message is shown and nothing is sent to the store.
        documentsManager.retrieveSavedDocuments(documentType.stringValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bodyOrError()
            .subscribeBy(
                onNext = {
                    store.send(
                        ShowDocuments(
                            isLoading = false,
                            documents = it.items,
                            selectedDocument = selectedDocument,
                            coverLetterMessage = this.coverLetterMessage,
                            isCoverLetterMessageSelected = isCoverLetterMessageSelected
                        )
                    )
                },
                onError = {
                    sendViewEvent(ShowErrorMessage(R.string.document_manager_not_able_to_load))
                }
            ).addTo(disposables)
    }

    /**
     * This also runs after a successful upload, so an upload logs both "upload" and "attach"
     * clicks.
     */
    fun onAttached(document: Document) {
        analyticsLogger.sendButtonClickEvent(screenName, "attach")
        sendViewEvent(OnAttached(document))
    }

    fun onView(document: Document) {
        analyticsLogger.sendButtonClickEvent(screenName, "view")
        // Data that is held locally, as with a freshly picked document, is written out directly.
        // Otherwise the content is fetched by savedDocumentId.
        if (document.savedDocumentData != null) {
            openDocument(document)
        } else {
            retrieveAndOpenDocument(document)
        }
    }

    fun onUpload() {
        analyticsLogger.sendButtonClickEvent(screenName, "upload")
        // The disclaimer comes first whenever its stored due date has passed. Picking waits until
        // onDisclaimerAccepted.
        if (shouldDisplayDisclaimer()) {
            sendViewEvent(OnShowUploadDisclaimer)
        } else {
            sendViewEvent(OnPickDocument)
        }
    }

    fun onDisclaimerAccepted(){
        analyticsLogger.sendButtonClickEvent("documents", "disclaimer-ok")
        updateDisclaimerDate()
        sendViewEvent(OnPickDocument)
    }

    fun processPickedDocument(uri: String) {
        // Runs on an IO thread and either returns a Document or throws. onError below turns each
        // exception into a message.
        Single.fromCallable {
            val documentUri = Uri.parse(uri)
            var fileName: String? = null
            // -1 marks an unknown size, and the fallback below checks for it.
            var fileSize: Long = -1
            val projection = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)

            try {
                // A null cursor or an empty cursor leaves the name null and the size at -1. Any
                // exception from the provider becomes the generic error.
                contentResolver.query(documentUri, projection, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                        fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
                    }
                }
            } catch (e: Exception) {
                throw DocumentGenericException()
            }

            // Fall back to the uri when the provider gives no name or size
            if (StringUtil.isEmpty(fileName)) {
                fileName = documentUri.lastPathSegment
            }
            if (fileSize < 0) {
                fileSize = FileUtil.getFileSize(uri)
            }

            val extension = FileUtil.getFileExtension(fileName)
            if (extension != null && DocumentsPresenter.isSupportedDocument(extension)) {

                // The limit is checked only for a known positive size. A size of 0, or a size
                // still unknown, goes straight to reading.
                if (fileSize > 0 && !DocumentsPresenter.isDocumentWithinSizeLimits(fileSize))
                    throw DocumentTooLargeException()

                try {
                    // The whole file is held in memory and then Base64-encoded at about 4/3 of its
                    // size, so running out of memory is mapped to the generic error.
                    val byteArray = FileUtil.read(contentResolver.openInputStream(documentUri)!!)
                    val documentDataBase64Encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)

                    val savedDocument = Document()
                    savedDocument.fileName = fileName
                    savedDocument.type = documentType
                    savedDocument.savedDocumentData = documentDataBase64Encoded

                    return@fromCallable savedDocument
                } catch (e: FileNotFoundException) {
                    throw DocumentGenericException()
                } catch (e: OutOfMemoryError) {
                    throw DocumentGenericException()
                }
            }
            // Reached when the name has no extension or the extension is not supported.
            throw DocumentUnsupportedException()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    uploadDocument(it)
                },
                onError = {
                    val messageResId = when (it) {
                        is DocumentUnsupportedException -> R.string.document_manager_unsupported_document_message
                        is DocumentTooLargeException -> R.string.error_document_too_large
                        else -> R.string.document_manager_not_able_to_upload
                    }
                    sendViewEvent(ShowErrorMessage(messageResId))
                }
            ).addTo(disposables)
    }

    fun onCoverLetterMessageEntered(message: String) {
        // A typed cover letter message replaces any chosen document.
        selectedDocument = null
        sendViewEvent(OnCoverLetterMessage(message))
    }

    private fun uploadDocument(document: Document) {
        analyticsLogger.sendButtonClickEvent(screenName, "upload")
        val uploadDocument = UploadDocumentRequest.Builder(document.type)
            .setFileName(document.fileName)
            .setDocumentData(document.savedDocumentData)
            .build()
        documentsManager.uploadDocument(uploadDocument)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bodyOrError()
            .subscribeBy(
                onNext = {
                    if (it.isSuccess) {
                        // Dropping the Base64 data and keeping the server id means a later onView
                        // fetches the document by id.
                        document.savedDocumentData = null
                        document.savedDocumentId = it.savedDocumentId
                        if (document.type == Document.Type.COVER_LETTER) {
                            // The uploaded cover letter replaces the typed message.
                            coverLetterMessage = null
                        }
                        onAttached(document)
                    }
                },
                onError = {
                    sendViewEvent(ShowErrorMessage(R.string.document_manager_not_able_to_upload))
                }
            ).addTo(disposables)
    }

    private fun openDocument(document: Document) {
        Single.fromCallable {
            // An empty Optional from this call and a thrown error both end in the same "not able
            // to view" message.
            document.saveAsTempFile(documentsTempDir)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    if (it.isPresent) {
                        sendViewEvent(OnView(document, it.get()))
                    } else {
                        sendViewEvent(ShowErrorMessage(R.string.document_manager_not_able_to_view))
                    }
                },
                onError = {
                    sendViewEvent(ShowErrorMessage(R.string.document_manager_not_able_to_view))
                }
            ).addTo(disposables)
    }

    fun deleteDocumentsTempDir() {
        // Failures are only logged and then swallowed. There is no observeOn because nothing
        // touches the UI.
        Observable.fromCallable { documentsTempDir.deleteRecursively() }
            .subscribeOn(Schedulers.io())
            .doOnError {
                Timber.w(it, "Failed to delete temp dir")
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe()
            .addTo(disposables)
    }

    private fun retrieveAndOpenDocument(savedDocument: Document) {
        // The fetched document goes to openDocument, which moves the file write back onto an IO
        // thread.
        documentsManager.retrieveSavedDocument(savedDocument.savedDocumentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bodyOrError()
            .subscribeBy(
                onNext = {
                    openDocument(it)
                },
                onError = {
                    sendViewEvent(ShowErrorMessage(R.string.document_manager_not_able_to_view))
                }
            ).addTo(disposables)
    }

    /**
     * The disclaimer is due once the current time reaches the stored date.
     */
    private fun shouldDisplayDisclaimer() = Calendar.getInstance().timeInMillis >= preferencesManager.uploadDisclaimerDate

    // The disclaimer is shown again three months after it was accepted
    private fun updateDisclaimerDate() {
        // For example, an acceptance on 15 January sets the date to 15 April. Calendar clamps the
        // day, so 30 November becomes the last day of February.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 3)
        preferencesManager.uploadDisclaimerDate = calendar.timeInMillis
    }

    companion object {
        /**
         * The isLoading value passed to SavedDocuments is always false here, because true maps to
         * Loading.
         */
        fun stateMapper(modelState: JobsDocumentState): JobsDocumentViewState =
            if (modelState.isLoading) {
                Loading
            } else {
                SavedDocuments(
                    modelState.isLoading,
                    modelState.documents,
                    modelState.selectedDocument,
                    modelState.coverLetterMessage,
                    modelState.isCoverLetterMessageSelected,
                )
            }
    }
}

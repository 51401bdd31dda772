/*
 * Presents a user's saved documents of one type: it loads them from DocumentsManager, keeps the
 * current selection, and lets the user pick a new file to upload, delete the selected one, or open
 * one. Each network or file step runs as an RxJava chain on the io scheduler, and the result is
 * delivered on the main thread to the attached DocumentsView. State is shared across these chains:
 * the cached list, the selected index, a guard flag that prevents overlapping list fetches, and a
 * flag noting that the blocking overlay was dismissed. initialize must run before loadDocuments or
 * processPickedDocument, because both read the lateinit documentType.
 */
package nz.co.fenrevel.jobs.document

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.FileUtil
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.document.exceptions.DocumentGenericException
import nz.co.fenrevel.jobs.document.exceptions.DocumentTooLargeException
import nz.co.fenrevel.jobs.document.exceptions.DocumentUnsupportedException
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.request.UploadDocumentRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

@Instrumented
class DocumentsPresenter(
    private val contentResolver: ContentResolver,
    private val documentsManager: DocumentsManager,
    private val appPreferencesManager: JobApplicationPreferencesManager
) : MVPPresenter<DocumentsPresenter.DocumentsView>() {
    /**
     * This path is rebuilt on every access from the view's external cache dir. If no view is
     * attached, the parent is null, and java.io.File then treats the result as the relative path
     * DOCUMENTS_TEMP_DIR_NAME.
     */
    private val documentsTempDir: File
        get() = File(view?.getExternalCacheDir(), DOCUMENTS_TEMP_DIR_NAME)

    private lateinit var documentType: Document.Type

    private var documents: CollectionContainer<Document>? = null
    /**
     * The index is set by selectDocument and refreshDocuments. It can become -1 when the
     * originally selected document is not in the fetched list.
     */
    private var selectedDocumentPosition: Int = 0
    /**
     * Returns null when no list is loaded or the index is outside the item range. For example,
     * with 3 items, positions 0 to 2 give a document, while -1 or 3 give null.
     */
    val selectedDocument: Document?
        get() {
            if (documents == null) {
                return null
            } else if (selectedDocumentPosition < 0 || selectedDocumentPosition >= documents!!.items.size) {
                return null
            }

            return documents!!.items[selectedDocumentPosition]
        }

    private var isFetchingSavedDocuments: Boolean =
        false // Scenario where multiple fetch attempts from multiple triggers but only permit one fetch at any given time
    /**
     * The subscription is kept so that onDestroy can cancel an in-flight list fetch.
     */
    private var retrieveSavedDocumentsSubscription: Disposable? = null
    private var canAttachDocuments: Boolean = false
    /**
     * Set to true each time the blocking overlay is dismissed and on destroy. initialize reads and
     * clears it.
     */
    private var shouldHideLoadingBlocking: Boolean = false
    /**
     * The document the caller already had chosen. It is used to preselect a list entry and to
     * report when that document is deleted.
     */
    private var originallySelectedDocument: Document? = null

    /**
     * Clearing the fetch guard here lets the next loadDocuments start a new fetch after the
     * disposed one never completes.
     */
    override fun onDestroy() {
        shouldHideLoadingBlocking = true
        isFetchingSavedDocuments = false
        retrieveSavedDocumentsSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Must be called before any load or pick, because documentType is lateinit and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    fun initialize(
        documentType: Document.Type, originallySelectedDocument: Document?,
        canAttachDocuments: Boolean
    ) {
        this.documentType = documentType
        this.originallySelectedDocument = originallySelectedDocument
        this.canAttachDocuments = canAttachDocuments

        if (shouldHideLoadingBlocking) {
            shouldHideLoadingBlocking = false
            view?.hideLoadingBlocking()
        }

        view?.hideLoadingBlocking()
        view?.prepareEmptyStateViews(documentType)
    }

    /**
     * If a list is cached and no refresh is forced, it is redrawn without a network call.
     * Otherwise a fetch starts only when none is running, so a second trigger during a fetch is
     * ignored.
     */
    fun loadDocuments(forceRefresh: Boolean) {
        if (documents != null && !forceRefresh) {
            // Show existing list without triggering a refresh
            refreshDocuments()
            return
        }

        if (!isFetchingSavedDocuments) {
            // A forced refresh keeps the current list and skips the loading animation
            if (!forceRefresh) {
                view?.showLoading()
                // Clears the cached list and selection so the new fetch replaces them from
                // scratch.
                reset()
            }

            loadDocuments()
        }
    }

    /**
     * Reads the picked content URI off the main thread, checks its extension and size,
     * Base64-encodes the whole file, and passes the result to uploadDocument. Any thrown exception
     * goes to handlePickDocumentError.
     */
    @SuppressLint("CheckResult")
    fun processPickedDocument(uri: String) {
        view?.showLoadingBlocking()

        Observable.fromCallable {
            val fileUri = Uri.parse(uri)
            var fileName: String? = null
            // -1 means the size is unknown until the cursor or FileUtil provides it.
            var fileSize: Long = -1

            val cursor = contentResolver.query(
                fileUri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null, null, null
            )
            try {
                cursor?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                        fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
                    }
                }
            } catch (exception: Exception) {
                // Failed to read the document details
                throw DocumentGenericException()
            }

            // When the provider gives no display name, the last URI path segment is used, so the
            // extension can still be taken from it.
            if (StringUtil.isEmpty(fileName)) {
                fileName = fileUri.lastPathSegment
            }

            if (fileSize < 0) {
                fileSize = FileUtil.getFileSize(uri)
            }

            FileUtil.getFileExtension(fileName)?.let { fileExtension ->
                if (isSupportedDocument(fileExtension)) {
                    // The size limit is checked only when a positive size is known. A size of 0 or
                    // -1 skips the check, and the file is read anyway.
                    if (fileSize > 0 && !isDocumentWithinSizeLimits(fileSize)) {
                        // Document is larger than the maximum permitted document size
                        throw DocumentTooLargeException()
                    }

                    try {
                        // The whole stream is loaded into memory before encoding, which is why
                        // OutOfMemoryError is caught below.
                        val input = FileUtil.read(contentResolver.openInputStream(fileUri)!!)
                        val encodedData = Base64.encodeToString(input, Base64.DEFAULT)

                        val document = Document()
                        document.fileName = fileName
                        document.type = documentType
                        document.savedDocumentData = encodedData
                        return@fromCallable document
                    } catch (exception: FileNotFoundException) {
                        // Failed to find file
                        throw DocumentGenericException()
                    } catch (exception: OutOfMemoryError) {
                        // Failed to read file into Base64 Data
                        throw DocumentGenericException()
                    }
                }
            }

            // Reached when the name has no extension or the extension is not a supported type.
            throw DocumentUnsupportedException()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newDocument ->
                uploadDocument(newDocument)
            },
                { error ->
                    shouldHideLoadingBlocking = true
                    view?.hideLoadingBlocking()
                    handlePickDocumentError(error)
                })
    }

    fun selectDocument(selectedDocumentPosition: Int) {
        this.selectedDocumentPosition = selectedDocumentPosition
    }

    /**
     * A document that already holds its data is opened directly. Otherwise its data is fetched by
     * its saved id first.
     */
    fun viewDocument(document: Document) {
        if (document.savedDocumentData != null) {
            // We already have the file data, so just use the available data
            openDocument(document)
        } else {
            retrieveAndOpenDocument(document)
        }
    }

    /**
     * Deletes the selected document on the server and then reloads the list. The selection is
     * reset to 0 before the request, so the reloaded list can preselect again.
     */
    @SuppressLint("CheckResult")
    fun deleteDocument() {
        val documentToDelete = selectedDocument ?: return
        selectedDocumentPosition = 0

        view?.showLoadingBlocking()

        // Set in onNext and read in onComplete, so the success message is sent only when the
        // server body reports success.
        var isDeleted = false
        // An HttpException thrown inside onNext, for an unsuccessful response or a missing body,
        // is routed by RxJava to the error handler below.
        documentsManager.deleteSavedDocument(documentToDelete.savedDocumentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<GenericResponse> ->
                val body = response.body()
                    ?.takeIf { response.isSuccessful }
                    ?: throw HttpException(response)

                // Notify the view if the deleted document was the originally selected document
                if (body.isSuccess) {
                    isDeleted = true
                    originallySelectedDocument?.let { originalDocument ->
                        if (originalDocument.savedDocumentId == documentToDelete.savedDocumentId) {
                            view?.onOriginallySelectedDocumentNotAvailable()
                        }
                    }
                }
            }, { error ->
                shouldHideLoadingBlocking = true
                view?.hideLoadingBlocking()
                handleError(error)
            }, {
                shouldHideLoadingBlocking = true
                view?.hideLoadingBlocking()
                if (isDeleted) {
                    view?.onDocumentDeletedSuccessfully(documentToDelete.savedDocumentId)
                }
                // A forced reload keeps the current list on screen until the new list arrives.
                loadDocuments(true)
            })
    }

    /**
     * Removes the temp folder of opened documents on the io thread. Failures are logged and
     * swallowed, so the caller never sees an error.
     */
    fun deleteDocumentsTempDir() {
        Observable.fromCallable {
            documentsTempDir.deleteRecursively()
            Observable.empty<Unit>()
        }
            .subscribeOn(Schedulers.io())
            .doOnError { exception -> Timber.w(exception, "Failed to delete temp dir") }
            .onErrorResumeNext(Observable.empty())
            .subscribe()
    }

    fun resetSelectedDocumentPosition() {
        selectedDocumentPosition = 0
    }

    /**
     * Clears the cached list and resets the selection index to 0.
     */
    private fun reset() {
        documents = null
        selectedDocumentPosition = 0
    }

    /**
     * Sets the guard before subscribing. The guard is cleared in both the error and the completion
     * callbacks, so a later load can run after either outcome.
     */
    private fun loadDocuments() {
        isFetchingSavedDocuments = true

        // The server is queried with the type's string value. On success, onNext only stores the
        // list, and drawing is left to onComplete.
        retrieveSavedDocumentsSubscription = documentsManager.retrieveSavedDocuments(documentType.stringValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<CollectionContainer<Document>> ->
                response.body()
                    ?.takeIf { response.isSuccessful }
                    ?.let { fetchedDocuments ->
                        documents = fetchedDocuments
                    } ?: throw HttpException(response)
            }, { error ->
                isFetchingSavedDocuments = false
                view?.hideLoading()
                view?.handleError(error)
            }, {
                isFetchingSavedDocuments = false

                // Skips redrawing when the view has already detached.
                view?.let {
                    refreshDocuments()
                }
            })
    }

    /**
     * Redraws the cached list with the current selection, then hides the spinner and switches
     * between the empty state and the content.
     */
    private fun refreshDocuments() {
        documents?.let { documents ->
            // Select the originally selected document within the fetched documents list
            if (selectedDocumentPosition == 0 && originallySelectedDocument != null) {
                selectedDocumentPosition = documents.items.indexOfFirst { document ->
                    document.savedDocumentId == originallySelectedDocument?.savedDocumentId
                }
            }

            view?.refreshDocuments(documents, selectedDocumentPosition)
        }

        view?.hideLoading()
        showEmptyStateOrContent()
    }

    /**
     * Sends the Base64 data picked in processPickedDocument. A success triggers a forced list
     * reload and a success message.
     */
    @SuppressLint("CheckResult")
    private fun uploadDocument(document: Document) {
        val uploadRequest = UploadDocumentRequest.Builder(document.type)
            .setFileName(document.fileName)
            .setDocumentData(document.savedDocumentData)
            .build()

        documentsManager.uploadDocument(uploadRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.body()
                    ?.takeIf { response.isSuccessful }
                    ?: throw HttpException(response)

                shouldHideLoadingBlocking = true
                view?.hideLoadingBlocking()

                // An HTTP success whose body reports failure only dismisses the overlay and shows
                // nothing else.
                if (response.body()!!.isSuccess) {
                    loadDocuments(true)
                    view?.showDocumentUploadedSuccessfully()
                }
            }, { error ->
                shouldHideLoadingBlocking = true
                view?.hideLoadingBlocking()

                // 413: request entity too large
                if (error is HttpException && error.code() == 413) {
                    handleDocumentTooLargeError()
                } else {
                    handleError(error)
                }
            })
    }

    /**
     * Writes the document's data to a file under documentsTempDir off the main thread. The view
     * then opens it, and an empty result shows a generic error.
     */
    @SuppressLint("CheckResult")
    private fun openDocument(document: Document) {
        Observable
            .fromCallable {
                document.saveAsTempFile(documentsTempDir)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ optional ->
                shouldHideLoadingBlocking = true
                view?.hideLoadingBlocking()

                if (optional.isPresent) {
                    view?.viewDocument(optional.get(), document)
                } else {
                    // Failed to save and/or open the saved document
                    view?.showGenericError()
                }
            }, { error ->
                shouldHideLoadingBlocking = true
                view?.hideLoadingBlocking()
                handleError(error)
            })
    }

    /**
     * Fetches the full document, including its data, by saved id and hands it to openDocument.
     * openDocument dismisses the blocking overlay this method shows.
     */
    @SuppressLint("CheckResult")
    private fun retrieveAndOpenDocument(savedDocument: Document) {
        view?.showLoadingBlocking()

        documentsManager.retrieveSavedDocument(savedDocument.savedDocumentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    response.body()
                        ?.takeIf { response.isSuccessful }
                        ?.let {
                            openDocument(response.body()!!)
                        } ?: throw HttpException(response)
                }, { error ->
                    shouldHideLoadingBlocking = true
                    view?.hideLoadingBlocking()
                    handleError(error)
                }
            )
    }

    /**
     * Maps the pick-stage exceptions to their dialogs. Any other throwable, including
     * DocumentGenericException, goes to the view's generic error handling.
     */
    fun handlePickDocumentError(throwable: Throwable) {
        when (throwable) {
            is DocumentUnsupportedException -> handleUnsupportedDocumentError()
            is DocumentTooLargeException -> handleDocumentTooLargeError()
            else -> handleError(throwable)
        }
    }

    private fun handleDocumentTooLargeError() {
        view?.showDocumentTooLargeDialog()
    }

    private fun handleError(e: Throwable) {
        view?.handleError(e)
    }

    private fun handleUnsupportedDocumentError() {
        view?.showUnsupportedDocumentDialog()
    }

    /**
     * Content is shown only when totalCount is above 0. A null list or a count of 0 shows the
     * empty state.
     */
    private fun showEmptyStateOrContent() {
        documents
            ?.takeIf { it.totalCount > 0 }
            ?.let {
                view?.showContent(canAttachDocuments)
                return
            }

        view?.showEmptyState()
    }

    /* View Interface */
    @Instrumented
    interface DocumentsView : MVPView {
        fun prepareEmptyStateViews(documentType: Document.Type)
        fun refreshDocuments(documents: CollectionContainer<Document>, selectedDocumentPosition: Int)
        fun showContent(canAttachDocuments: Boolean)
        fun showEmptyState()
        /**
         * Provides the root under which documentsTempDir is created.
         */
        fun getExternalCacheDir(): File
        fun showLoading()
        fun hideLoading()
        fun showLoadingBlocking()
        fun hideLoadingBlocking()
        fun showUnsupportedDocumentDialog()
        fun showDocumentTooLargeDialog()
        fun showGenericError()
        fun viewDocument(file: File, document: Document)
        fun showDocumentUploadedSuccessfully()
        fun handleError(e: Throwable)
        fun onOriginallySelectedDocumentNotAvailable()
        /**
         * Receives the savedDocumentId of the deleted document.
         */
        fun onDocumentDeletedSuccessfully(documentId: Int)
    }

    /* Static Logic */
    @Instrumented
    companion object {
        /**
         * Name of the subfolder, under the view's external cache dir, that holds documents written
         * for opening.
         */
        private val DOCUMENTS_TEMP_DIR_NAME = "documents"

        /**
         * Compares the extension without regard to case against each SupportedFileType string
         * value, and returns on the first match.
         */
        fun isSupportedDocument(fileExtension: String): Boolean {
            for (supportedFileType in SupportedFileType.values()) {
                if (supportedFileType.stringValue.equals(fileExtension, ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

        /**
         * True only when FileUtil's megabyte figure is above 0 and at most 5. For example, a
         * figure of 6 returns false, and so does a figure of 0.
         */
        fun isDocumentWithinSizeLimits(fileSize: Long): Boolean {
            val fileSizeInMB = FileUtil.getFileSizeInMB(fileSize)

            return fileSizeInMB > 0 && fileSizeInMB <= 5f
        }
    }
}

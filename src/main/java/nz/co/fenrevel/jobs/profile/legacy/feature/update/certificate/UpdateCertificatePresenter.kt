/*
 * Presenter for a screen that adds or edits one certificate on a jobs profile. Each user edit
 * replaces the certificate field with a copy() that has new values. renderCertificate pushes that
 * state back into the view. Network work goes through ProfileManager on the io scheduler, and
 * results arrive on the main thread. Each request subscription is held in disposables until
 * onDestroy. Attaching, viewing and removing a document act on the certificate's resourceId.
 * submitUpdateCertificate validates first, then adds or updates depending on certificateId.
 * profileId and certificate persist through StateSaver. Issuer text stays in the view and is
 * copied in only when state is saved or validated.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import kotlin.io.deleteRecursively
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.legacy.util.format
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType
import nz.co.fenrevel.wrapper.model.response.AddCertificateResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.UpdateCertificateResponse
import retrofit2.HttpException
import timber.log.Timber

class UpdateCertificatePresenter(
    private val profileManager: ProfileManager,
) : MVPPresenter<UpdateCertificatePresenter.UpdateCertificateView>() {

    /**
     * Collects each request subscription so onDestroy can cancel any still-running ones together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Target profile for every request. While it is null, the document actions do nothing, and
     * submit and delete show a generic error.
     */
    @JvmField
    @State
    var profileId: Int? = null

    /**
     * Starts as an empty certificate with no id, so a fresh screen submits as an add. It is saved
     * and restored together with profileId.
     */
    @JvmField
    @State
    var certificate: Certificate? = Certificate(certificateId = null)

    /**
     * Last chosen or typed type name, kept so onCertificateTypeChanged can ignore an unchanged
     * name. It is not part of the saved state.
     */
    private var certificateTypeName: String? = null

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // Runs after super so the certificate and profileId from the Bundle overwrite the initial
        // values.
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveState(outState: Bundle) {
        // The issuer is held only in the view, so it is copied into certificate before saving.
        // Without this, a restored screen would lose the issuer text.
        this.certificate = certificate?.copy(
            issuer = view?.getIssuer()
        )

        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    /**
     * Resolved on each access as a "documents" folder under the view's external cache dir. It is
     * shared by onViewSelectedDocument and deleteDocumentsTempDir.
     */
    private val documentsTempDir: File
        get() = File(view?.getExternalCacheDir(), "documents")

    /**
     * Update certificate if present
     * render new data
     * else render empty layout
     */
    fun renderCertificate() {
        // With a certificate (the default) every field is filled before initViews. initViews runs
        // alone only when certificate is null.
        certificate?.let(::updateAndInitViews) ?: view?.initViews()
    }

    private fun updateAndInitViews(certificate: Certificate) {
        view?.updateCertificateType(certificate.certificateTypeName)
        view?.updateIssuer(certificate.issuer)
        val issueMonth = certificate.issueMonth
        val issueYear = certificate.issueYear
        // The issue date is set only when both month and year exist. A month without a year leaves
        // the field as it was.
        if (issueMonth != null && issueYear != null) {
            val formattedStartDate = Calendar.getInstance().format(issueMonth, issueYear)
            view?.updateIssueDate(formattedStartDate)
        }

        // A null isCurrent is shown as not current.
        view?.updateCurrent(certificate.isCurrent ?: false)
        // A current certificate hides the end date. Otherwise the end-date row is shown only when
        // both expiry parts exist, so an incomplete expiry leaves its visibility unchanged.
        if (certificate.isCurrent == true) {
            view?.hideEndDateView()
        } else {
            val expiryMonth = certificate.expiryMonth
            val expiryYear = certificate.expiryYear
            if (expiryMonth != null && expiryYear != null) {
                val formattedEndDate = Calendar.getInstance().format(expiryMonth, expiryYear)
                view?.updateExpiryDate(formattedEndDate)
                view?.showEndDateView()
            }
        }

        view?.updateSelectedDocument(certificate.resourceFileName)

        view?.initViews()
    }

    /**
     * A picked type records both id and name. The stored name lets onCertificateTypeChanged skip a
     * callback with the same text.
     */
    fun selectCertificateType(certificateTypeId: Int, certificateTypeName: String) {
        this.certificateTypeName = certificateTypeName
        certificate = certificate?.copy(certificateTypeName = certificateTypeName, certificateTypeId = certificateTypeId)
    }

    fun onCertificateTypeChanged(certificateType: String) {
        // Untrimmed input is compared with the trimmed stored name. For example, "First Aid "
        // differs from "First Aid" and is stored again as "First Aid". Free text changes only the
        // name and keeps the previous certificateTypeId.
        if (certificateType != certificateTypeName) {
            this.certificateTypeName = certificateType.trim()
            certificate = certificate?.copy(certificateTypeName = certificateTypeName)
        }
    }

    fun selectStartDate(month: Int, year: Int) {
        certificate = certificate?.copy(issueMonth = month, issueYear = year)
    }

    fun selectEndDate(month: Int, year: Int) {
        certificate = certificate?.copy(expiryMonth = month, expiryYear = year)
    }

    fun selectCurrent(current: Boolean) {
        // Marking current clears the expiry, so validateEndDate passes without an end date and
        // skips the ordering check. Unchecking does not bring back the cleared expiry.
        if (current) {
            certificate = certificate?.copy(expiryMonth = null, expiryYear = null, isCurrent = current)
            view?.hideEndDateView()
            view?.resetEndDateView()
        } else {
            certificate = certificate?.copy(isCurrent = current)
            view?.showEndDateView()
        }
    }

    fun showIssueDateDialog() {
        view?.showStartDateDialog(certificate?.issueMonth, certificate?.issueYear)
    }

    fun showExpiryDateDialog() {
        view?.showEndDateDialog(certificate?.expiryMonth, certificate?.expiryYear)
    }

    /**
     * Without a profileId nothing happens, and no error is shown.
     */
    fun onAddDocument(document: Document) {
        if (profileId != null) {
            view?.showLoadingBlocking()

            // The document's savedDocumentId is stored as a string resourceKey.
            // onViewSelectedDocument later parses it back with toInt.
            val jobResource =
                JobResource(
                    resourceKey = document.savedDocumentId.toString(),
                    type = JobResourceType.OTHER,
                    location = JobResourceLocation.INTERNAL
                )

            profileManager.addResource(profileId!!, jobResource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        val genericResponse = result.body()
                        // Throwing inside the success lambda sends the failure to the error
                        // lambda, which hides loading and shows the error.
                        if (!result.isSuccessful || genericResponse == null || !genericResponse.isSuccess) {
                            throw HttpException(result)
                        }

                        // Stores the new resourceId so that viewing and removing can find the
                        // document later.
                        certificate = certificate?.copy(resourceId = genericResponse.resourceId, resourceFileName = document.fileName)
                        view?.setSelectedDocument(document.fileName)
                        view?.hideLoadingBlocking()
                    },
                    { error ->
                        Timber.e(error, "Error adding jobs profile resource")
                        view?.hideLoadingBlocking()
                        view?.showError(error)
                    }
                )
                .addTo(disposables)
        }
    }

    fun onViewSelectedDocument() {
        // Loading is shown only once both the profile and resource ids are known.
        profileId?.let { profileId ->
            certificate?.resourceId?.let { resourceId ->
                view?.showLoadingBlocking()

                profileManager.retrieveResource(profileId, resourceId)
                    .flatMap { resource ->
                        val documentId = resource.body()?.resourceKey?.toInt()
                        if (!resource.isSuccessful || documentId == null) {
                            throw Exception("Failed to obtain document Id: ${resource.message()}")
                        }

                        // The file is written under documentsTempDir. deleteDocumentsTempDir
                        // removes it again.
                        profileManager.saveResourceAsTempFile(documentId, documentsTempDir)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { documentResult ->
                            if (documentResult.isPresent) {
                                // Receives the file and its Document as the pair's first and
                                // second values. An empty result shows the generic error instead.
                                view?.viewDocument(
                                    documentResult.get().first,
                                    documentResult.get().second
                                )
                            } else {
                                view?.showGenericError()
                            }
                        },
                        { throwable ->
                            view?.hideLoadingBlocking()
                            view?.showError(throwable)
                        },
                        {
                            view?.hideLoadingBlocking()
                        }
                    )
                    .addTo(disposables)
            }
        }
    }

    fun onRemoveSelectedDocument() {
        // Both ids are needed. Otherwise the call does nothing, with no error shown.
        if (profileId != null && certificate?.resourceId != null) {
            view?.showLoadingBlocking()

            profileManager.deleteResource(profileId!!, certificate!!.resourceId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val genericResponse = result.body()
                    if (!result.isSuccessful || genericResponse == null || !genericResponse.isSuccess) {
                        throw HttpException(result)
                    }

                    // Clears both the id and the name, so a later render or view finds no document
                    // attached.
                    certificate = certificate?.copy(resourceId = null, resourceFileName = null)
                    view?.resetSelectedDocument()
                    view?.hideLoadingBlocking()
                }, { error ->
                    Timber.e(error, "Error deleting jobs profile certificate resource")
                    view?.hideLoadingBlocking()
                    view?.showError(error)
                })
                .addTo(disposables)
        }
    }

    fun submitUpdateCertificate() {
        // validate runs before the id check. It copies the issuer from the view and shows any
        // field errors, even when the generic error follows. With valid ids but invalid fields,
        // only the field errors appear.
        val valid = validate()
        val profileId = profileId
        val originalCertificate = certificate
        if (profileId != null && originalCertificate != null) {
            if (valid) {
                view?.showLoadingBlocking()

                val certificateId = originalCertificate.certificateId
                // With an id, an update is tried, and if updateCertificate returns null the code
                // falls back to adding. Without an id it adds.
                val result = if (certificateId != null) {
                    profileManager.updateCertificate(profileId, certificateId, originalCertificate)
                        ?: profileManager.addCertificate(profileId, originalCertificate)
                } else profileManager.addCertificate(profileId, originalCertificate)

                result.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val genericResponse = response.body() as? GenericResponse
                        if (!response.isSuccessful || response.body() == null || genericResponse?.isSuccess == false) {
                            throw HttpException(response)
                        }

                        view?.hideLoadingBlocking()

                        // Picks the outcome by body type. An add response carries the new
                        // certificateId.
                        when (val body = response.body()) {
                            /* Adding */
                            is AddCertificateResponse -> {
                                val addedCertificate = originalCertificate.copy(certificateId = body.certificateId)
                                view?.onCertificateAdded(addedCertificate)
                                // Keeping the returned id means a second submit on this screen
                                // updates instead of adding a duplicate.
                                certificate = addedCertificate
                                return@subscribe
                            }

                            /* Updating */
                            is UpdateCertificateResponse -> {
                                view?.onCertificateEdited(originalCertificate)
                            }

                            /* Unhandled case. */
                            else -> {
                                view?.onCertificatesChanged()
                            }
                        }
                    }, { throwable ->
                        Timber.e(throwable, "Error updating profile certificate")
                        view?.hideLoadingBlocking()
                        view?.showError(throwable)
                    })
                    .addTo(disposables)
            }
        } else {
            view?.showGenericError()
        }
    }

    fun deleteCertificate() {
        val profileId = profileId
        val certificateId = certificate?.certificateId
        // A certificate that was never saved has no certificateId, so deleting it shows the
        // generic error.
        if (profileId != null && certificateId != null) {
            view?.showLoadingBlocking()

            profileManager.deleteCertificate(profileId, certificateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val genericResponse = response.body()
                    if (!response.isSuccessful || genericResponse == null || !genericResponse.isSuccess) {
                        throw HttpException(response)
                    }

                    view?.hideLoadingBlocking()
                    view?.onCertificatesDeleted(certificateId)
                }, { error ->
                    Timber.e(error, "Error deleting profile certificate")
                    view?.hideLoadingBlocking()
                    view?.showError(error)
                })
                .addTo(disposables)
        } else {
            view?.showGenericError()
        }
    }

    fun deleteDocumentsTempDir() {
        // Failures while deleting the temp files are logged and ignored.
        val tempDir = documentsTempDir
        // Runs on the io scheduler. The Boolean from deleteRecursively, which is false when some
        // files remain, is discarded. The subscription is not added to disposables, so onDestroy
        // does not cancel it.
        Observable.fromCallable { tempDir.deleteRecursively() }
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.w(it, "Failed to delete temp dir") }
            .onErrorResumeNext(Observable.empty())
            .subscribe()
    }

    /**
     * Boolean.and does not short-circuit, so all three checks run and each shows its own error at
     * once.
     */
    fun validate(): Boolean =
        apply {
            // Only null or empty issuer text becomes null. Whitespace-only text such as "  "
            // passes isNullOrEmpty and is trimmed to "".
            this.certificate = this.certificate?.copy(issuer = if (!view?.getIssuer().isNullOrEmpty()) view?.getIssuer()?.trim() else null)
        }.validateCertificateType() and validateStartDate() and validateEndDate()

    /**
     * A null name or one made only of whitespace fails.
     */
    private fun validateCertificateType(): Boolean =
        (certificate?.certificateTypeName.isNullOrBlank().not()).also { isValid ->
            if (!isValid) view?.showCertificateTypeRequiredError()
        }


    /**
     * Both month and year are required. Either one alone fails.
     */
    private fun validateStartDate(): Boolean =
        ((certificate?.issueMonth != null && certificate?.issueYear != null).also { isValid ->
            if (!isValid) view?.showIssueDateRequiredError()
        })

    private fun validateEndDate(): Boolean {
        // Passes when current or when both expiry parts exist. A defined expiry must also not come
        // before the issue date.
        val isEndDefined = certificate?.expiryMonth != null && certificate?.expiryYear != null
        val isValid = (certificate?.isCurrent == true || isEndDefined).also { isValid ->
            if (!isValid) view?.showExpiryDateRequiredError()
        }

        if (isEndDefined) {
            // Example: issue 6/2020 with expiry 5/2020 is the same year with 5 < 6, so it fails.
            // Expiry 1/2021 passes on the year alone. A missing issue part counts as 0.
            val isAfterStart = (certificate?.expiryYear ?: 0) > (certificate?.issueYear ?: 0) ||
                ((certificate?.expiryYear ?: 0) == (certificate?.issueYear ?: 0) && (certificate?.expiryMonth ?: 0) >= (certificate?.issueMonth ?: 0))
            // This error can show only when the expiry is defined, and a defined expiry already
            // satisfies isValid. So this error and the required error never both appear.
            if (!isAfterStart) view?.showExpiryDateBehindIssueDateError()

            return isValid && isAfterStart
        }

        return isValid
    }

    @Instrumented
    interface UpdateCertificateView : MVPView {

        fun initViews()

        fun getIssuer(): String?
        fun updateIssuer(issuer: String?)

        fun updateCertificateType(certificateType: String?)
        fun updateSelectedDocument(name: String?)

        fun updateIssueDate(formattedStartDate: String)
        fun updateExpiryDate(formattedEndDate: String)
        fun updateCurrent(current: Boolean)
        fun showEndDateView()
        fun hideEndDateView()
        fun resetEndDateView()
        fun showStartDateDialog(startDateMonth: Int?, startDateYear: Int?)
        fun showEndDateDialog(endDateMonth: Int?, endDateYear: Int?)

        // Loading
        fun showLoadingBlocking()
        fun hideLoadingBlocking()

        // Success
        fun onCertificatesChanged()
        fun onCertificatesDeleted(certificateId: Int)
        fun onCertificateAdded(certificate: Certificate)
        fun onCertificateEdited(certificate: Certificate)

        // Error
        fun showError(throwable: Throwable)
        fun showGenericError()
        fun showCertificateTypeRequiredError()
        fun showIssueDateRequiredError()
        fun showExpiryDateBehindIssueDateError()
        fun showExpiryDateRequiredError()

        fun getExternalCacheDir(): File

        fun resetSelectedDocument()

        fun setSelectedDocument(name: String)

        fun viewDocument(file: File, document: Document)
    }
}

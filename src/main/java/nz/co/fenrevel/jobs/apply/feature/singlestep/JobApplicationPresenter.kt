/*
 * Drives a single-step job application form. render stores the listing and referring search id,
 * shows the listing header and prefills the form from the member session. submitJobApplication
 * validates the view's fields, builds a JobApplicationRequest and sends it through the listing
 * manager. A successful body goes to processJobApplicationResponse; any other outcome goes to
 * handleJobApplicationError. The loader flag and the listing are kept across state saves, and
 * render must run before submitting or saving, because listing is lateinit and is first set there.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.os.Bundle
import android.util.Patterns
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager
import nz.co.fenrevel.jobs.apply.manager.ListingManager
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.request.JobApplicationRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import timber.log.Timber

class JobApplicationPresenter(
    private val listingManager: ListingManager,
    private val sessionManager: JobApplicationSessionManager,
    private val bucketsManager: JobApplicationBucketsManager
) : MVPPresenter<JobApplicationPresenter.JobApplicationView>() {

    /* state */
    @State
    var shouldHideLoadingBlocking: Boolean = false

    /* members */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the subscription of the most recent submission that passed validation; each new
     * submission overwrites it.
     */
    private var applyDisposable: Disposable? = null

    /**
     * Set by render or by onRestoreState; reading it before either has set it, as
     * submitJobApplication and onSaveState do, throws UninitializedPropertyAccessException.
     */
    private lateinit var listing: JobListing
    /**
     * May be null; when present it is attached to the request as the referring search query id.
     */
    private var searchQueryId: String? = null

    /**
     * Supplies the raw form values and receives every validation and outcome signal; every call
     * goes through the nullable view, so it is skipped when no view is attached.
     */
    interface JobApplicationView : MVPView {
        val firstName: String?
        val lastName: String?
        val email: String?
        val phoneNumber: String?
        val url: String?
        val message: String?
        val cvDocument: Document?
        val coverLetterDocument: Document?
        val otherDocument: Document?

        fun showFirstNameRequiredFieldInputError()
        fun showLastNameRequiredFieldInputError()
        fun showEmailRequiredFieldInputError()
        fun showFirstNameInvalidDataInputError()
        fun showLastNameInvalidDataInputError()
        fun showEmailInvalidDataInputError()
        fun showPhoneNumberInvalidDataInputError()
        fun showUrlInvalidDataInputError()
        fun clearFirstNameInputError()
        fun clearLastNameInputError()
        fun clearEmailInputError()
        fun clearPhoneNumberInputError()
        fun clearUrlInputError()
        fun showErrorDialog(errorDescription: String)
        fun showGenericErrorDialog()
        fun showJobApplicationSubmittedSuccessfully()
        fun renderJobApplicationSubmittedSuccessfully(listing: JobListing)
        fun handleError(throwable: Throwable)
        fun showLoadingBlocking()
        fun hideLoadingBlocking()
        fun renderListingDetails(title: String?, subTitle: String?)
        fun populateFormDetails(firstName: String, lastName: String, phoneNumber: String?, email: String)
    }

    fun initialize() {
        // no-op
    }

    /**
     * Sets the flag so that the next render calls hideLoadingBlocking, then disposes the
     * subscriptions held in the composite.
     */
    override fun onDestroy() {
        shouldHideLoadingBlocking = true
        compositeDisposable.clear()
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)

        // listing is replaced only when the bundle holds one; otherwise it keeps its current value
        // or stays uninitialised.
        savedState?.getParcelable<JobListing>(KEY_LISTING)?.let { listing = it }

        // Restores shouldHideLoadingBlocking from the same bundle.
        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)

        outState.putParcelable(KEY_LISTING, listing)

        super.onSaveState(outState)
    }

    /*
   * render the job application view
   */
    fun render(listing: JobListing, searchQueryId: String?) {
        this.listing = listing
        this.searchQueryId = searchQueryId

        // The flag is reset before hiding, so one onDestroy leads to at most one
        // hideLoadingBlocking here.
        if (shouldHideLoadingBlocking) {
            shouldHideLoadingBlocking = false
            view?.hideLoadingBlocking()
        }

        // The company is passed as the subtitle.
        view?.renderListingDetails(this.listing.title, this.listing.company)

        view?.populateFormDetails(
            sessionManager.getMemberFirstName(),
            sessionManager.getMemberLastName(),
            sessionManager.getMemberPhoneNumber(),
            sessionManager.getMemberEmailAddress()
        )
    }

    /*
   * submit the job application form
   */
    fun submitJobApplication(
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ): Boolean {
        // Validation also shows or clears each field's error in the view, so the form gets
        // feedback even when submission stops here.
        if (!validateForm()) {
            return false
        }

        // make sure the required fields are not null
        // can't be null if form complete as they've been validated to not be blank/empty
        val firstName: String? = view?.firstName
        val lastName: String? = view?.lastName
        val email: String? = view?.email
        // Validation passes only for non-blank values, so this else branch is reached only if the
        // values read here differ from those just validated, for example when the view detached in
        // between.
        if (firstName != null && lastName != null && email != null) {
            val applicationRequestBuilder =
                JobApplicationRequest.Builder(firstName, lastName, email)
                    .setSendEmailCopyToApplicant(true)

            // Optional values are set whenever they are non-null; a blank optional string passes
            // validation and is still sent.
            view?.phoneNumber?.let { applicationRequestBuilder.setContactPhoneNumber(it) }
            view?.url?.let { applicationRequestBuilder.setUrl(it) }
            view?.message?.let { applicationRequestBuilder.setMessage(it) }
            view?.cvDocument?.let { applicationRequestBuilder.setCvAttachment(it) }
            view?.coverLetterDocument?.let {
                applicationRequestBuilder.setCoverLetterAttachment(
                    it
                )
            }
            view?.otherDocument?.let { applicationRequestBuilder.setOtherAttachment(it) }
            searchQueryId?.let { applicationRequestBuilder.setReferringSearchQueryId(it) }

            // Every outcome below hides this loader again, through processJobApplicationResponse
            // or handleJobApplicationError.
            view?.showLoadingBlocking()

            val listingId = listing.listingId
            val jobApplicationRequest: JobApplicationRequest = applicationRequestBuilder.build()

            // The call runs on the IO scheduler and its result arrives on the main thread, so the
            // view calls in both lambdas run on the main thread.
            applyDisposable = listingManager.applyForAJob(listingId, jobApplicationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val genericResponse = response.body()

                    // Both a 2xx status and a non-null body are needed. For example, a 500
                    // response or a 200 with no body goes to the throw, and RxJava routes that
                    // exception to the error lambda below.
                    if (response.isSuccessful && genericResponse != null) {
                        processJobApplicationResponse(genericResponse)
                        onSuccess?.invoke()
                    } else {
                        // force this to throw an error so we can do
                        // standard error handling in handleJobApplicationError()
                        throw HttpException(response)
                    }
                }, {
                    // Reached for network failures, for the HttpException thrown above and for
                    // exceptions thrown by onSuccess; onError runs before the view handles the
                    // error.
                    Timber.e(it, "Could not submit job application")
                    onError?.invoke()
                    handleJobApplicationError(it)
                })

        } else {
            view?.showGenericErrorDialog()
        }

        return false
    }

    /**
     * if job application successfully submitted show a big green success checkmark,
     * otherwise show user a descriptive error message
     */
    fun processJobApplicationResponse(response: GenericResponse) {
        // Hidden before branching, so success and failure both leave the loader hidden.
        view?.hideLoadingBlocking()

        // A body can still report failure through isSuccess. A non-blank description is shown as
        // the error; a null or blank one shows the generic dialog.
        if (response.isSuccess) {
            // The listing is added to the watchlist before success is shown.
            bucketsManager.addToWatchlist(listing)
            view?.showJobApplicationSubmittedSuccessfully()
            view?.renderJobApplicationSubmittedSuccessfully(listing)
        } else {
            // try to show an error description
            val errorDescription: String? = response.description
            if (errorDescription.isNullOrBlank()) {
                view?.showGenericErrorDialog()
            } else {
                view?.showErrorDialog(errorDescription)
            }
        }
    }

    /**
     * Used by the error lambda of submitJobApplication; how the error is presented is left to the
     * view.
     */
    internal fun handleJobApplicationError(throwable: Throwable) {
        view?.hideLoadingBlocking()
        view?.handleError(throwable)
    }

    /*
    * form validation section
    */
    fun validateForm(): Boolean {
        // The infix and is used instead of &&, so every validator runs and each field's error is
        // shown or cleared even after an earlier failure. For example, a blank first name and a
        // bad email both get their errors in one pass.
        return (validateFirstName(view?.firstName))
            .and(validateLastName(view?.lastName))
            .and(validateEmail(view?.email))
            .and(validatePhoneNumber(view?.phoneNumber))
            .and(validateUrl(view?.url))
    }

    private fun validateFirstName(firstName: String?): Boolean {
        // No pattern is given, so any non-blank value is VALID and a null or blank one is
        // REQUIRED; INVALID cannot occur here.
        val validationResult = validateInputValue(firstName, null, true)
        when (validationResult) {
            ValidationResult.REQUIRED -> view?.showFirstNameRequiredFieldInputError()
            ValidationResult.INVALID -> view?.showFirstNameInvalidDataInputError()
            ValidationResult.VALID -> view?.clearFirstNameInputError()
        }
        return (validationResult == ValidationResult.VALID)
    }

    private fun validateLastName(lastName: String?): Boolean {
        val validationResult = validateInputValue(lastName, null, true)
        when (validationResult) {
            ValidationResult.REQUIRED -> view?.showLastNameRequiredFieldInputError()
            ValidationResult.INVALID -> view?.showLastNameInvalidDataInputError()
            ValidationResult.VALID -> view?.clearLastNameInputError()
        }
        return (validationResult == ValidationResult.VALID)
    }

    private fun validateEmail(email: String?): Boolean {
        val validationResult =
            validateInputValue(email, Patterns.EMAIL_ADDRESS, true)
        when (validationResult) {
            ValidationResult.REQUIRED -> view?.showEmailRequiredFieldInputError()
            ValidationResult.INVALID -> view?.showEmailInvalidDataInputError()
            ValidationResult.VALID -> view?.clearEmailInputError()
        }
        return (validationResult == ValidationResult.VALID)
    }

    private fun validatePhoneNumber(phoneNumber: String?): Boolean {
        // The field is optional, so a blank value is VALID; REQUIRED cannot be returned and the
        // else branch only covers INVALID.
        val validationResult =
            validateInputValue(phoneNumber, Patterns.PHONE, false)
        when (validationResult) {
            ValidationResult.VALID -> view?.clearPhoneNumberInputError()
            else -> view?.showPhoneNumberInvalidDataInputError()
        }
        return (validationResult == ValidationResult.VALID)
    }

    private fun validateUrl(url: String?): Boolean {
        // The field is optional like the phone number, so only a non-blank value that fails
        // Patterns.WEB_URL shows the error.
        val validationResult =
            validateInputValue(url, Patterns.WEB_URL, false)
        when (validationResult) {
            ValidationResult.VALID -> view?.clearUrlInputError()
            else -> view?.showUrlInvalidDataInputError()
        }
        return (validationResult == ValidationResult.VALID)
    }

    /**
     * A null or blank value is decided before any pattern is used: REQUIRED if isRequired,
     * otherwise VALID. A non-blank value must match the whole pattern through matches(), not just
     * contain a match; with no pattern it is VALID.
     */
    private fun validateInputValue(
        value: String?,
        validResultPattern: Pattern?,
        isRequired: Boolean
    ): ValidationResult {
        return if (value.isNullOrBlank()) {
            if (isRequired) {
                ValidationResult.REQUIRED
            } else {
                ValidationResult.VALID
            }
        } else {
            if (validResultPattern != null) {
                if (validResultPattern.matcher(value).matches()) {
                    ValidationResult.VALID
                } else {
                    ValidationResult.INVALID
                }
            } else {
                ValidationResult.VALID
            }
        }
    }

    /**
     * Only VALID lets a field validator return true.
     */
    enum class ValidationResult { VALID, REQUIRED, INVALID }

    companion object {
        /**
         * Bundle key for the parcelable listing, stored apart from the entries written by
         * StateSaver.
         */
        private const val KEY_LISTING = "listing"
    }
}

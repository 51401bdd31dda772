/*
 * Drives a single-step job application screen: it gathers the listing, the member's profile (if
 * any), contact details, documents and a cover letter message, and sends a request through
 * ListingManager. Every change rebuilds the whole summary by sending a ShowApplicationSummary to
 * the Store, copying untouched values from the current state. stateMapper turns that state into
 * what the screen renders, and sendViewEvent carries one-off outcomes such as dialogs and errors.
 * One of the two load methods must run before submit, because they set the listing, search id,
 * profile id and flags that later rebuilds and the request read. Rx subscriptions are collected in
 * one CompositeDisposable and cleared in onCleared.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.util.Log
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.apply.feature.model.isSameName
import nz.co.fenrevel.jobs.apply.feature.util.JobApplicationSessionManagerExtensions.getContactDetails
import nz.co.fenrevel.jobs.apply.feature.util.JobProfileBasicsExtensions.getContactDetails
import nz.co.fenrevel.jobs.apply.manager.ListingManager
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer
import nz.co.fenrevel.wrapper.model.request.JobApplicationRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

@Instrumented
class JobApplicationViewModel(
    private val initialState: JobApplicationState,
    private val sessionManager: JobApplicationSessionManager,
    private val profileManager: ProfileManager,
    private val preferencesManager: JobApplicationPreferencesManager,
    private val listingManager: ListingManager,
    private val bucketsManager: JobApplicationBucketsManager,
    private val analyticsLogger: JobApplicationAnalyticsLogger,
    private val logger: Logger
)
    : ViewModel(),
    ScaffoldStoreViewModel<JobApplicationState, JobApplicationEvent, JobApplicationViewState,
        JobApplicationViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(initialState),
        Companion::stateMapper
    ) {

    /**
     * Set by either load method; submit and success handling dereference it with !!, so it must be
     * non-null by then.
     */
    private var jobListing: JobListing? = null
    private var searchQueryId: String? = null
    /**
     * Recorded as soon as a profile id is found, before the full profile loads; it is attached to
     * the request only when hasActiveProfile and sendProfileWithApplication are both true.
     */
    private var profileId: Int? = null
    private val disposables = CompositeDisposable()

    /**
     * Starts true and is recomputed only when contact details are edited; it decides which
     * confirmation dialog submit shows.
     */
    private var isContactNameSame = true
    /**
     * True only when the wizard supplied a profile, or the fetched profile reports its minimum
     * quality achieved; it gates the profile basics in the summary, the profile id in the request
     * and the profile-choice analytics.
     */
    private var hasActiveProfile = false
    private var hideHeader = false
    private var hideActionsBar = false

    /**
     * Starts true, is forced false when no profile is found, and is otherwise set by the member's
     * toggle.
     */
    private var sendProfileWithApplication = true


    /**
     * Looks up the member's jobs profile id, fetches the full profile for it, and sends a summary
     * built from whatever was found.
     */
    fun loadApplicationDetails(
        jobListing: JobListing,
        searchQueryId: String?,
        hideHeader: Boolean,
        hideActionsBar: Boolean
    ) {
        this.jobListing = jobListing
        this.searchQueryId = searchQueryId
        this.hideHeader = hideHeader
        this.hideActionsBar = hideActionsBar

        // This is a snapshot taken at call time, and the async callbacks below build from it, not
        // from the state as it is when they run.
        val state = store.state

        profileManager.retrieveJobsProfileId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .flatMapMaybe<Response<JobProfile>> {
                // An absent id yields an empty Maybe, which ends in onComplete rather than
                // onSuccess, so "no profile" is handled as a separate case from "profile fetched".
                it.takeIf { it.isPresent }?.let {
                    profileId = it.get()
                    profileManager.retrieveMemberFullProfile(it.get()).firstElement()
                } ?: Maybe.empty()
            }
            .subscribeBy(
                onError = { sendViewEvent(ShowApplyGenericError()) },
                onComplete = {
                    sendProfileWithApplication = false
                    store.send(
                        ShowApplicationSummary(
                            getJobProfileVisibleDate(),
                            jobListing,
                            null,
                            sessionManager.getContactDetails(),
                            state.cv,
                            state.coverLetter,
                            state.coverLetterMessage,
                            sendProfileWithApplication,
                            this.hideHeader,
                            this.hideActionsBar
                        )
                    )
                },
                onSuccess = { response ->
                    var jobProfile: JobProfile? = null
                    if (response.isSuccessful && response.body() != null) {
                        jobProfile = response.body()!!
                        val properties = jobProfile.properties
                        val jobProfileMinimumQuality = properties?.jobProfileMinimumQuality
                        // A null properties object, a null quality object, or a null
                        // isMinimumQualityAchieved all leave the profile inactive; an unsuccessful
                        // response or an empty body leaves the previous value.
                        hasActiveProfile = jobProfile != null && properties != null
                                && jobProfileMinimumQuality != null && jobProfileMinimumQuality.isMinimumQualityAchieved == true
                    }

                    store.send(
                        ShowApplicationSummary(
                            getJobProfileVisibleDate(),
                            jobListing,
                            if (hasActiveProfile) jobProfile?.basics else null,
                            if (hasActiveProfile) state.contactDetails else sessionManager.getContactDetails(),
                            state.cv,
                            state.coverLetter,
                            state.coverLetterMessage,
                            sendProfileWithApplication,
                            this.hideHeader,
                            this.hideActionsBar
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    /**
     * Variant used when the wizard has already supplied the profile (or none), so it sends the
     * summary at once with no network call.
     */
    fun loadApplicationDetailsFromWizard(
        jobProfile: JobProfile?,
        jobListing: JobListing,
        searchQueryId: String?,
        hideHeader: Boolean,
        hideActionsBar: Boolean
    ) {
        this.jobListing = jobListing
        this.searchQueryId = searchQueryId
        this.hideHeader = hideHeader
        this.hideActionsBar = hideActionsBar

        val state = store.state

        if (jobProfile != null) {
            // The wizard has completed the member's profile, so it goes with the application.
            profileId = jobProfile.profileId
            hasActiveProfile = true
            store.send(
                ShowApplicationSummary(
                    getJobProfileVisibleDate(),
                    jobListing,
                    jobProfile.basics,
                    state.contactDetails,
                    state.cv,
                    state.coverLetter,
                    state.coverLetterMessage,
                    sendProfileWithApplication,
                    this.hideHeader,
                    this.hideActionsBar
                )
            )
        } else {
            // With no profile there is nothing to attach, so the toggle is turned off before it is
            // copied into the summary.
            sendProfileWithApplication = false
            store.send(
                ShowApplicationSummary(
                    getJobProfileVisibleDate(),
                    jobListing,
                    null,
                    sessionManager.getContactDetails(),
                    state.cv,
                    state.coverLetter,
                    state.coverLetterMessage,
                    sendProfileWithApplication,
                    this.hideHeader,
                    this.hideActionsBar
                )
            )
        }
    }

    fun onJobApplicationOpened() {
        // Reports the screen opening under the "jobApplication" screen name.
        analyticsLogger.sendOpenScreenEvent("jobApplication")
    }

    /**
     * A null argument is ignored; otherwise only the contact details change, and every other field
     * is carried over from the current state.
     */
    fun onContactDetailsUpdated(contactDetails: ContactDetails?) {
        if (contactDetails != null) {
            val state = store.state
            // Compared against the profile's name so that submit can warn when the applicant's
            // name differs from the profile being sent.
            isContactNameSame = contactDetails.isSameName(state.jobProfileBasics?.name)

            store.send(
                ShowApplicationSummary(
                    state.jobProfileVisibleDate,
                    state.jobListing,
                    state.jobProfileBasics,
                    contactDetails,
                    state.cv,
                    state.coverLetter,
                    state.coverLetterMessage,
                    sendProfileWithApplication,
                    hideHeader,
                    hideActionsBar
                )
            )
        }
    }

    /**
     * A CV replaces the current CV and a cover letter replaces the current cover letter; a null
     * document or any other type sends the state back unchanged.
     */
    fun onAttachDocument(document: Document?) {
        val state = store.state
        var cv = state.cv
        var coverLetter = state.coverLetter
        if (document != null) {
            if (document.type == Document.Type.CV)
                cv = document
            else if (document.type == Document.Type.COVER_LETTER)
                coverLetter = document
        }

        // The cover letter message is kept from the current state, unless a cover letter document
        // replaces it (the two never coexist, as in onCoverLetterMessageEntered)
        store.send(
            ShowApplicationSummary(
                state.jobProfileVisibleDate,
                state.jobListing,
                state.jobProfileBasics,
                state.contactDetails,
                cv,
                coverLetter,
                if (document?.type == Document.Type.COVER_LETTER) null else state.coverLetterMessage,
                sendProfileWithApplication = sendProfileWithApplication,
                hideHeader = hideHeader,
                hideActionsBar = hideActionsBar
            )
        )
    }

    /**
     * Typing a message drops any attached cover letter document, which keeps the message and the
     * document from both being set.
     */
    fun onCoverLetterMessageEntered(coverLetterMessage: String?) {
        val state = store.state

        store.send(
            ShowApplicationSummary(
                state.jobProfileVisibleDate,
                state.jobListing,
                state.jobProfileBasics,
                state.contactDetails,
                state.cv,
                null,
                coverLetterMessage,
                sendProfileWithApplication,
                hideHeader,
                hideActionsBar
            )
        )

    }

    /**
     * The field is updated as well as the Store, because later summary rebuilds and the request
     * read the field, not the state.
     */
    fun onSendProfileWithApplication(enable: Boolean) {
        sendProfileWithApplication = enable

        store.send(SendProfileWithApplicationToggledEvent(enable))
    }

    /**
     * Only chooses the dialog; the request is built in onSubmitApplicationConfirmed once the
     * member confirms.
     */
    fun onSubmitApplicationClicked() {
        if (isContactNameSame) {
            sendViewEvent(ShowApplyConfirmationDialog)
        } else {
            sendViewEvent(ShowApplyConfirmationDialogForDifferentProfile)
        }
    }

    /**
     * Builds the request from the current state and submits it, then routes the result to
     * processJobApplicationResponse on the main thread.
     */
    fun onSubmitApplicationConfirmed(answers: List<ApplicationQuestionAnswer>? = null) {
        val state = store.state

        // Edited contact details win; without them the profile basics are required, and first
        // name, last name and email must be non-null, otherwise the !! calls throw.
        val contactDetails = state.contactDetails
            ?: state.jobProfileBasics!!.getContactDetails()

        val requestBuilder = JobApplicationRequest.Builder(
            contactDetails.firstName!!,
            contactDetails.lastName!!,
            contactDetails.email!!
        )
            .setSendEmailCopyToApplicant(true)
            .apply {
                // Each optional part is added only when present, so a missing phone, message,
                // document, search id or answer list is left out rather than sent as null.
                contactDetails.contactNumber?.let { setContactPhoneNumber(it) }
                state.coverLetterMessage?.let { setMessage(it) }
                state.cv?.let { setCvAttachment(it) }
                state.coverLetter?.let { setCoverLetterAttachment(it) }
                searchQueryId?.let { setReferringSearchQueryId(it) }
                answers?.let { setScreeningQuestionAnswers(it) }
            }

        // Both conditions are needed; for example, a member with an active profile who turned the
        // toggle off sends no profile id.
        if (sendProfileWithApplication && hasActiveProfile) {
            profileId?.let {
                requestBuilder.setProfileId(it)
            }
        }

        listingManager.applyForAJob(jobListing!!.listingId, requestBuilder.build())
            .bodyOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    processJobApplicationResponse(response)
                },
                {
                    // Transport or bodyOrError failures end here with the generic error; a
                    // response that arrives but reports failure is handled in
                    // processJobApplicationResponse.
                    logger.logException(Log.ERROR, "JobApplicationViewModel", "Could not submit job application", it)
                    sendViewEvent(ShowApplyGenericError())
                }
            )
            .addTo(disposables)
    }

    /**
     * The preference holds comma-separated section numbers, so "1,3" becomes [1, 3]; a null
     * preference sends no event, and a non-numeric entry makes toInt throw.
     */
    fun onEditProfile() {
        preferencesManager.sectionsOnProfileFromApply?.split(",")
            ?.map { it.toInt() }
            ?.let {
                // The Compose screen event carries no sections, so the parsed list is used only
                // for the legacy screen.
                if (preferencesManager.useComposeProfileScreen) {
                    sendViewEvent(OnEditJobProfileCompose)
                } else {
                    sendViewEvent(OnEditJobProfile(it.toIntArray()))
                }
            }
    }

    /**
     * On success it watchlists the listing, remembers the sent cover letter message, logs
     * analytics and tells the screen; on failure it shows the server's description when there is
     * one.
     */
    private fun processJobApplicationResponse(response: GenericResponse) {
        if (response.isSuccess) {
            bucketsManager.addToWatchlist(jobListing!!)
            val state = store.state
            val coverLetterMessage = state.coverLetterMessage
            // Only a non-null message overwrites the saved one, so an application sent with no
            // message keeps the previously saved text.
            coverLetterMessage?.let { preferencesManager.lastSentCoverLetterMessage = it }

            logApplicationSuccess(state.jobListing!!)

            sendViewEvent(OnApplicationSent)
        } else {
            logger.log(Log.ERROR, "JobApplicationViewModel", "Could not submit job application")
            if (!response.description.isNullOrBlank()) {
                sendViewEvent(ShowApplyGenericError(response.description))
            } else {
                sendViewEvent(ShowApplyGenericError())
            }
        }
    }

    /**
     * Adds profileVisibleDuration days to today, so a duration of 30 gives the date 30 days ahead,
     * formatted as the full month name and day number.
     */
    private fun getJobProfileVisibleDate(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, preferencesManager.profileVisibleDuration)
        return DateFormatter.format(calendar.time, "MMMM d")
    }

    /**
     * The completion event is always sent; the profile-choice click is recorded only for members
     * with an active profile, naming whether the profile went with the application.
     */
    private fun logApplicationSuccess(jobListing: JobListing) {
        analyticsLogger.sendApplyOnlineCompletedEvent("jobApplication", jobListing)

        if (hasActiveProfile) {
            val action = when (sendProfileWithApplication) {
                true -> "send-profile-with-application"
                false -> "send-no-profile-with-application"
            }
            analyticsLogger.sendButtonClickEvent("jobApplication", action, ProfileGenericClickAction)
        }

    }

    override fun onCleared() {
        // Disposing the pending subscriptions stops their callbacks from sending to the Store or
        // the screen after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * A loading state maps to Loading and hides all fields; otherwise every state field is
         * copied, one to one, into ApplicationSummary.
         */
        fun stateMapper(modelState: JobApplicationState): JobApplicationViewState =
            if (modelState.isLoading)
                Loading
            else
                ApplicationSummary(
                    modelState.jobProfileVisibleDate,
                    modelState.jobListing,
                    modelState.jobProfileBasics,
                    modelState.contactDetails,
                    modelState.cv,
                    modelState.coverLetter,
                    modelState.coverLetterMessage,
                    modelState.sendProfileWithApplication,
                    modelState.hideHeader,
                    modelState.hideActionsBar
                )
    }
}

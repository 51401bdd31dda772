/*
 * Decides which job application flow opens for a listing. If preferences already record a Jobs
 * profile, the view starts the single-step application at once; otherwise the member's profile id
 * is fetched, a profile is created when none exists, and the full profile is loaded. A missing
 * body or a profile meeting the minimum quality sets that preference and goes single-step, any
 * other profile goes to the multi-step wizard, and errors fall back to single-step. The listing
 * survives state saves, and the pending subscription is disposed in onDestroy.
 */
package nz.co.fenrevel.jobs.apply.feature

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.request.JobProfileCreateRequest
import timber.log.Timber

class JobApplicationRouterPresenter(
    internal val profileManager: ProfileManager,
    private val preferencesManager: JobApplicationPreferencesManager,
) : MVPPresenter<JobApplicationRouterPresenter.JobApplicationRouterView>() {

    /**
     * Set by render or by state restore; reading it before either throws because it is lateinit.
     */
    @State lateinit var listing: JobListing
    private var searchQueryId: String? = null

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Disposing stops any pending profile request from calling back into the view after
        // destroy.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        // A null bundle leaves the listing unset; otherwise it is read from its own key and the
        // StateSaver pass then restores the @State fields.
        savedState?.getParcelable<JobListing>("listing")?.let { listing = it }
        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)
        // Written under its own key in addition to the StateSaver pass, matching the key
        // onRestoreState reads.
        outState.putParcelable("listing", listing)
        super.onSaveState(outState)
    }

    fun render(listing: JobListing, searchQueryId: String?, thirdPartyUrl: String?) {
        this.listing = listing
        // Unlike listing, searchQueryId is not saved with the state.
        this.searchQueryId = searchQueryId

        // Captured by the lambdas below and set only when this call created the profile, so the
        // success handler treats that profile as new.
        var newlyCreated = false

        if (preferencesManager.hasJobsProfile) {
            view?.startSingleStepJobApplication(listing, searchQueryId, thirdPartyUrl)
        } else {
            view?.showLoadingBlocking()

            // Only the id lookup is subscribed on the IO scheduler; flatMap's function and both
            // subscribe callbacks run on the main thread after observeOn.
            profileManager.retrieveJobsProfileId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { profileIdOptional ->
                    if (profileIdOptional.isPresent) {
                        profileManager.retrieveMemberFullProfile(profileIdOptional.get())
                    } else {
                        profileManager.createProfile(JobProfileCreateRequest())
                            .flatMap { profileCreateResponse ->
                                val responseBody = profileCreateResponse.body()
                                if (profileCreateResponse.isSuccessful && responseBody != null) {
                                    newlyCreated = true
                                    profileManager.retrieveMemberFullProfile(profileId = responseBody.profileId)
                                } else {
                                    // Throwing inside flatMap turns a failed or bodiless create
                                    // response into an error, which reaches doOnError and then the
                                    // error consumer.
                                    throw Exception("Could not create Jobs profile for this member")
                                }
                            }
                    }
                }
                .doOnError {
                    // If there is an error retrieving the profile, progress dialog needs to be dismissed.
                    view?.hideLoadingBlocking()

                    // If there is an error, proceed with single step job application.
                    view?.startSingleStepJobApplication(listing, searchQueryId, thirdPartyUrl)
                }
                .subscribe(
                    {
                        view?.hideLoadingBlocking()

                        // A null body leaves jobProfile null, which the check below sends to
                        // single-step.
                        val jobProfile = it.body()?.let { jobProfile ->
                            val jobProfileProperties = jobProfile.properties

                            // Newly created and non-Active profiles are marked Inactive for
                            // anything that reads the status downstream.
                            if (newlyCreated || jobProfileProperties?.status != JobProfileStatus.Active) {
                                // Newly created or inactive profile.
                                // Ensure the profile is handled as inactive where status is queried.
                                jobProfile.copy(
                                    properties = jobProfileProperties?.copy(
                                        status = JobProfileStatus.Inactive
                                    )
                                )
                            } else {
                                jobProfile
                            }
                        }

                        // True only when the quality flag is present and true; missing properties
                        // or a missing quality object count as not acceptable.
                        val isJobProfileQualityAcceptable = jobProfile
                            ?.properties
                            ?.jobProfileMinimumQuality
                            ?.isMinimumQualityAchieved == true

                        // Example: an existing Active profile with the flag false goes to the
                        // wizard with its status unchanged; a newly created profile with the flag
                        // true is marked Inactive but still goes single-step and sets
                        // hasJobsProfile, so later renders skip the fetch.
                        if (jobProfile == null || isJobProfileQualityAcceptable) {
                            preferencesManager.hasJobsProfile = true
                            view?.startSingleStepJobApplication(listing, searchQueryId, thirdPartyUrl)
                        } else {
                            // The preference stays unset on this path, so the next render fetches
                            // the profile again.
                            view?.startMultiStepJobApplication(listing, jobProfile, searchQueryId, thirdPartyUrl)
                        }
                    },
                    {
                        // doOnError has already hidden the dialog and started single-step, so this
                        // consumer only logs.
                        Timber.e(it, "Error retrieving member Jobs profile")
                    },
                )
                .addTo(disposables)
        }
    }

    /**
     * The presenter calls at most one start method per render and, on the fetch path, hides the
     * loading dialog before calling it.
     */
    interface JobApplicationRouterView : MVPView {
        fun startSingleStepJobApplication(listing: JobListing, searchQueryId: String?, thirdPartyUrl: String?)
        fun startMultiStepJobApplication(listing: JobListing, profile: JobProfile, searchQueryId: String?, thirdPartyUrl: String?)

        fun showLoadingBlocking()
        fun hideLoadingBlocking()
    }
}

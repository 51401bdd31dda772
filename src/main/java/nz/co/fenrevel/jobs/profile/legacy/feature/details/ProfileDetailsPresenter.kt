/*
 * Drives a job profile screen. It checks login, loads the member's first profile together with its
 * call-to-action list, and keeps a cached JobProfile that edit screens later patch in place. Many
 * update* methods copy the cache with one part changed, push it to the view with a section number,
 * and fall back to refresh when the cache or the item is missing. Visibility, skill deletion and
 * CV changes call ProfileManager on the io scheduler and handle the result on the main thread;
 * visibility and skill deletion are applied to the cache first and rolled back on failure. The
 * cached profile is saved and restored through StateSaver, the call-to-action list through the
 * bundle, and most subscriptions are held in one CompositeDisposable.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.CallToActionType
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import retrofit2.HttpException
import timber.log.Timber

/**
 * Holds the profile cache and reaches the screen through MVPPresenter's view. Every screen call
 * goes through view?., so calls made while no view is attached are dropped, but the state fields
 * still change.
 */
@Instrumented
class ProfileDetailsPresenter(
    private val profileManager: ProfileManager,
    private val session: JobsProfileSessionManager
) : MVPPresenter<ProfileDetailsPresenter.ProfileDetailsView>() {

    /**
     * Screen contract for this presenter. The add and edit calls receive the profile id and, for
     * edits, the item taken from the cached profile.
     */
    interface ProfileDetailsView : MVPView {
        fun promptLogin()

        fun promptRegister()

        fun showLoginEmptyState()

        fun showCreateProfileEmptyState()

        fun hideProfileDetails()

        fun showContinueWizardEmptyState()

        fun showLoadingView()

        fun hideLoadingView()

        // section identifies which part of the profile changed
        fun updateProfileDetails(profile: JobProfile, section: Int)

        fun showGenericError()

        fun showError(throwable: Throwable)

        fun showProfileDetails(profile: JobProfile, callToActions: List<CallToActionDetails>)

        fun updateCallToActions(profile: JobProfile, callToActions: List<CallToActionDetails>)

        fun completeCallToAction(callToActionType: CallToActionType)

        fun editPersonalDetails()

        fun editPersonalDetails(profileId: Int, profileBasics: JobProfileBasics)

        fun editSummary(profileId: Int, profileBasics: JobProfileBasics)

        fun editSkills(profileId: Int, skillList: List<JobSkill>?)

        fun addEducation(profileId: Int)

        fun editEducation(profileId: Int, education: Education)

        fun addExperience(profileId: Int, attributes: JobProfileAttributes, showNewToTheWorkForce: Boolean)

        fun editExperience(profileId: Int, workExperience: WorkExperience, attributes: JobProfileAttributes)

        fun editWorkPreferences(profileId: Int, workPreference: WorkPreference?)

        fun editNextRolePreferences(profileId: Int, workPreference: WorkPreference?)

        fun editRolePreferences(profileId: Int, workPreference: WorkPreference?)

        fun addCertificate(profileId: Int)

        fun editCertificate(profileId: Int, certificate: Certificate)

        fun showUnableToDeleteSkillGenericError()

        fun viewCv(file: File, document: Document)

        /**
         * Parent directory for downloaded CVs; the presenter appends DOCUMENTS_PATH to it.
         */
        fun getExternalCacheDir(): File

        fun showLoadingBlocking()

        fun hideLoadingBlocking()

        fun showPrivacyUpdatedConfirmation()

        fun showPrivacyUpdatedFailed()

        fun openWizard()
    }

    @JvmField
    @State
    var profile: JobProfile? = null

    /**
     * Set when a network fetch starts. It is cleared on error, on completion, or early when the
     * fetched profile is Inactive. While it is set, the private fetchProfile returns at once.
     */
    private var isFetching = false
    /**
     * Pending call-to-action items with the NONE and UNKNOWN types removed. Items are filtered out
     * locally as the user completes them, and the list is persisted under STATE_CALL_TO_ACTIONS.
     */
    private var callToActions: List<CallToActionDetails> = emptyList()

    private val disposables = CompositeDisposable()
    /**
     * Non-null only while a visibility update is in flight. Invoking it disposes that request and
     * puts back the profile from before the change.
     */
    private var cancelUpdateVisibility: (() -> Unit)? = null

    /**
     * Becomes true once the wizard or single-click edit has been launched. After that, a missing
     * or Inactive profile shows an empty state instead of reopening the wizard. onSaveState does
     * not save it.
     */
    private var firstLaunchToWizardCompleted: Boolean = false

    /**
     * dispose, unlike clear, leaves the composite rejecting later additions: anything added
     * afterwards is disposed immediately.
     */
    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        StateSaver.restoreInstanceState(this, savedInstanceState)
         // A null bundle or a missing key yields an empty list rather than null.
         callToActions = savedInstanceState?.getParcelableArrayList<CallToActionDetails>(STATE_CALL_TO_ACTIONS) ?: listOf()
    }

    override fun onSaveState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)
        // putParcelableArrayList takes an ArrayList, so the read-only List is copied into one.
        outState.putParcelableArrayList(STATE_CALL_TO_ACTIONS, ArrayList(callToActions))
        super.onSaveState(outState)
    }

    fun login() {
        view?.promptLogin()
    }

    fun register() {
        view?.promptRegister()
    }

    /**
     * When logged in, asks the server whether any profile exists. If one does, it is loaded with
     * this method's callback replacing the default display; if none does, creation starts. When
     * logged out, clears the cache and shows the login state.
     */
    fun continueOrCreateProfile(isSingleClickEditProfile: Boolean) {
        if (session.isLoggedIn()) {
            view?.showLoadingView()

            profileManager.retrieveMemberProfiles()
                    .map {
                        // Throwing inside map turns a non-2xx response into an error that reaches
                        // the error handler below.
                        if (!it.isSuccessful) throw HttpException(it)

                        // A null body counts as no profile; it yields false, so createProfile
                        // runs.
                        it.body()?.isNotEmpty() ?: false
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ hasProfile ->
                        if (hasProfile) {

                            // overrideOnSuccess is true, so this callback replaces fetchProfile's
                            // own display and Inactive handling. If a fetch is already running,
                            // fetchProfile returns early and this callback never runs.
                            fetchProfile(true, {
                                if (isSingleClickEditProfile) {
                                    view?.editPersonalDetails()
                                } else {
                                    // Without single-click edit, an Inactive profile reopens the
                                    // wizard instead of showing details.
                                    if (it.properties?.status == JobProfileStatus.Inactive) {
                                        view?.openWizard()
                                    } else {
                                        view?.showProfileDetails(it, callToActions)
                                    }
                                }
                            }, true)
                        } else {
                            createProfile(isSingleClickEditProfile = isSingleClickEditProfile)
                        }
                    }, { error ->
                        Timber.e(error, "Error fetching jobs profile")
                        showError(error)
                    })
                    .addTo(disposables)
        } else {
            reset()
            showLoginEmptyState()
        }
    }

    /**
     * Sets the wizard flag before navigating, so a later fetch that finds no profile shows the
     * create empty state instead of opening the wizard again. This method does not hide the
     * loading view it shows.
     */
    fun createProfile(showLoading: Boolean = true, isSingleClickEditProfile: Boolean) {
        if (showLoading) {
            view?.showLoadingView()
        }

        firstLaunchToWizardCompleted = true

        if (isSingleClickEditProfile) {
            view?.editPersonalDetails()
        } else {
            view?.openWizard()
        }
    }

    /**
     * Sets the same flag as createProfile, so later Inactive results show the continue-wizard
     * empty state.
     */
    fun continueWizard() {
        firstLaunchToWizardCompleted = true
        view?.openWizard()
    }

    fun onViewReady() {
        fetchProfile()
    }

    /**
     * Serves the cached profile when it can. An Inactive cached profile goes to the wizard flow
     * and an active one is shown directly. The network is used only when there is no cache, or no
     * view is attached. onSuccess is called only on the network path, after the default display.
     */
    fun fetchProfile(onSuccess: ((JobProfile) -> Unit)? = null) {
        if (session.isLoggedIn()) {
            val profile = this.profile
            if (profile != null) {
                if (profile.properties?.status == JobProfileStatus.Inactive) {
                    showContinueWizardEmptyState()
                    return
                }

                // If the view is null this block is skipped, and execution falls through to a
                // network fetch.
                view?.let {
                    it.hideLoadingView()
                    it.showProfileDetails(profile, callToActions)

                    return
                }
            }

            // Shows loading, and onSuccess runs after the default display because
            // overrideOnSuccess stays false.
            fetchProfile(true, onSuccess)
        } else {
            reset()
            showLoginEmptyState()
        }
    }

    /**
     * Skips the cache and goes to the network when logged in, unless a fetch is already running.
     * The spinner is off by default; the update methods below pass true when they cannot patch the
     * cache.
     */
    fun refresh(showLoading: Boolean = false) {
        if (session.isLoggedIn()) {
            fetchProfile(showLoading)
        } else {
            showLoginEmptyState()
        }
    }

    /**
     * Replaces basics as a whole. Nothing happens when no profile is cached.
     */
    fun updateProfileBasics(basicProfileDetails: JobProfileBasics) {
        profile?.let {
            val updatedProfile = it.copy(basics = basicProfileDetails)
            view?.updateProfileDetails(updatedProfile, 1)
            profile = updatedProfile
        }
    }

    fun updateSummary(summary: String?) {
        val currentProfile = profile ?: return

        // Only the summary inside basics changes; the other basics fields are kept.
        val copy = currentProfile.copy(basics = currentProfile.basics.copy(summary = summary))
        profile = copy

        view?.updateProfileDetails(copy, 4)

        // A null or blank summary, such as "  ", updates the profile but leaves the ADD_SUMMARY
        // call-to-action pending.
        if (!summary.isNullOrBlank()) {
            // completeCallToAction must run before the filter, because it looks the item up in
            // callToActions.
            completeCallToAction(CallToActionType.ADD_SUMMARY)
            callToActions = callToActions.filter { it.callToActionType != CallToActionType.ADD_SUMMARY }
            view?.updateCallToActions(copy, callToActions)
            updateCallToActionCompletionProgress()
        }
    }

    /**
     * Removes a deleted skill from the cache. A missing cache or an unknown skillId falls back to
     * a full refresh.
     */
    fun updateDeletedSkill(skill: JobSkill) {
        val currentProfile = profile ?: run {
            refresh(showLoading = true)
            return
        }
        // A null skills list maps to -1, so it also leads to a refresh.
        val index = currentProfile.skills?.indexOfFirst { it.skillId == skill.skillId } ?: -1
        if (index < 0) {
            refresh(showLoading = true)
            return
        }

        val skills = currentProfile.skills?.toMutableList()?.also { it.removeAt(index) }
        val copy = currentProfile.copy(skills = skills)
        profile = copy

        // view?. yields null only when no view is attached, so the refresh runs exactly in that
        // case. The same pattern recurs in the update methods below.
        view?.updateProfileDetails(copy, 7) ?: refresh(showLoading = true)
    }

    fun updateAddedSkill(skill: JobSkill) {
        val currentProfile = profile ?: run {
            refresh(showLoading = true)
            return
        }

        // New skills go to the front, as added experience, education and certificates do.
        val skills = currentProfile.skills?.toMutableList()?.also { it.add(0, skill) }
        val copy = currentProfile.copy(skills = skills)
        profile = copy

        view?.updateProfileDetails(copy, 7) ?: refresh(showLoading = true)
    }

    /**
     * Applies the new visibility to the cache at once and sends it to the server, rolling back on
     * failure.
     */
    fun updateProfileVisibility(newVisibility: JobProfileVisibilitySettings) {
        // Cancelling a pending update first restores the profile from before it, so oldProfile
        // below is the last confirmed state. Example: A to B is in flight when C arrives; the
        // cache goes back to A, then A to C is sent. If C equals A, the method returns after the
        // cancel and nothing is sent.
        cancelUpdateVisibility?.invoke()

        val oldProfile = profile ?: return
        // Returns when the visibility already matches the cache: no request is sent and no
        // call-to-action changes.
        if (oldProfile.settings.visibilitySettings == newVisibility) return

        val newProfile = oldProfile.copy(settings = oldProfile.settings.copy(visibilitySettings = newVisibility))
        profile = newProfile

        val subscription = profileManager.updateProfileVisibility(oldProfile.profileId, newVisibility)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response without a successful isSuccess in its body also becomes an
                // HttpException. RxJava routes an exception thrown in onNext to the error handler
                // below.
                if (!it.isSuccessful || it.body()?.isSuccess != true) throw HttpException(it)

               view?.showPrivacyUpdatedConfirmation()
            }, {
                Timber.e(it, "Error updating profile visibility")

                // Rollback: restores the pre-change profile, redraws it and tells the user.
                cancelUpdateVisibility = null
                profile = oldProfile
                view?.updateProfileDetails(profile!!, 1)
                view?.showPrivacyUpdatedFailed()
            }, {
                // Runs only on normal completion; the error handler clears the cancel hook itself.
                cancelUpdateVisibility = null
            })

        // The hook captures this request and oldProfile. The next updateProfileVisibility call
        // invokes it before doing anything else.
        cancelUpdateVisibility = {
            subscription.dispose()
            profile = oldProfile
            cancelUpdateVisibility = null
        }

        disposables.add(subscription)

        // The call-to-action is completed before the server confirms, and only for settings other
        // than NOTHING. A later rollback does not bring it back.
        if (newVisibility != JobProfileVisibilitySettings.NOTHING) {
            completeCallToAction(CallToActionType.UPDATE_VISIBILITY)
            callToActions =
                    callToActions.filter { it.callToActionType != CallToActionType.UPDATE_VISIBILITY }
            view?.updateCallToActions(newProfile, callToActions)
        }
    }

    /**
     * The view's flag is the inverse of the argument: hideIsNewToTheWorkForce true gives
     * showNewToTheWorkForce false.
     */
    fun addExperience(hideIsNewToTheWorkForce: Boolean) {
        val profile = profile

        if (profile != null) {
            view?.addExperience(profile.profileId, profile.attributes, !hideIsNewToTheWorkForce)
        } else {
            // With no cached profile there is no profile id to pass on, so a generic error is
            // shown.
            view?.showGenericError()
        }
    }

    fun addEducation() {
        val profile = profile

        if (profile != null) {
            view?.addEducation(profile.profileId)
        } else {
            view?.showGenericError()
        }
    }

    fun addCertificate() {
        val profile = profile

        if (profile != null) {
            view?.addCertificate(profile.profileId)
        } else {
            view?.showGenericError()
        }
    }

    /**
     * With no cached profile this does nothing and shows no error, unlike the add methods above.
     */
    fun onEditPersonalDetails() {
        profile?.let {
            view?.editPersonalDetails(it.profileId, it.basics)
        }
    }

    fun onEditSummary() {
        profile?.let {
            view?.editSummary(it.profileId, it.basics)
        }
    }

    fun editSkills() {
        profile?.let {
            view?.editSkills(it.profileId, it.skills)
        }
    }

    /**
     * Looks the certificate up by id in the cache. No profile, no certificates list or no match
     * all lead to the generic error.
     */
    fun editCertificate(certificateId: Int) {
        val profile = profile
        val profileId = profile?.profileId
        val certificate = profile?.certificates?.firstOrNull { it.certificateId == certificateId }

        if (profileId != null && certificate != null) {
            view?.editCertificate(profileId, certificate)
        } else {
            view?.showGenericError()
        }
    }

    fun editEducation(educationId: Int) {
        val profile = profile
        val profileId = profile?.profileId
        val education = profile?.education?.firstOrNull { it.educationId == educationId }

        if (profileId != null && education != null) {
            view?.editEducation(profileId, education)
        } else {
            view?.showGenericError()
        }
    }

    /**
     * Same lookup as editCertificate, but the view also gets the profile attributes.
     */
    fun editExperience(experienceId: Int) {
        val profile = profile
        val workExperience = profile?.workExperiences?.firstOrNull { it.workExperienceId == experienceId }

        if (profile != null && workExperience != null) {
            view?.editExperience(profile.profileId, workExperience, profile.attributes)
        } else {
            view?.showGenericError()
        }
    }

    /**
     * Removes the skill from the cache and the view first, then asks the server to delete it. On
     * failure the skill is put back.
     */
    fun removeSkill(skill: JobSkill) {
        val skillId = skill.skillId
        val profile = profile
        // A skill without an id cannot be sent to the server, so it is rejected before any local
        // change.
        if (profile == null || skillId == null) {
            view?.showGenericError()
            return
        }

        // Only the skill with this skillId is removed locally, matching the server delete.
        val skills = profile.skills?.filter { it.skillId != skillId }
        val removedProfile = profile.copy(skills = skills)

        this.profile = removedProfile

        val profileId = profile.profileId

        view?.updateProfileDetails(profile = removedProfile, section = 7)

        val deleteSkillsSubscription = profileManager.deleteSkill(
            profileId,
                skillId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An HTTP failure and a body without isSuccess both become errors for the handler
                // below.
                if (!it.isSuccessful || it.body()?.isSuccess != true) {
                    throw HttpException(it)
                }
            }, {
                Timber.e(it, "Error deleting profile skill")

                // Rollback starts from removedProfile and appends the skill, so it returns at the
                // end of the list, not at its old position.
                val skills = removedProfile.skills?.toMutableList()?.also { it.add(skill) }
                val updatedProfile = removedProfile.copy(skills = skills)
                this.profile = updatedProfile

                view?.updateProfileDetails(profile = updatedProfile, section = 7)
                view?.showUnableToDeleteSkillGenericError()
            })

        disposables.add(deleteSkillsSubscription)
    }

    /**
     * Runs after an experience has been added: prepends it, clears the new-to-workforce attribute
     * and completes both experience call-to-actions.
     */
    fun updateAddedExperience(workExperience: WorkExperience) {
        val profile = profile ?: run {
            refresh(showLoading = true)
            return
        }

        val workExperiences = profile.workExperiences?.toMutableList()?.also { it.add(0, workExperience) }
        // The attributes object is replaced by a new one built only with isNewToWorkforce = false.
        val updatedProfile = profile.copy(workExperiences = workExperiences, attributes = JobProfileAttributes(
                isNewToWorkforce = false))
        this.profile = updatedProfile

        view?.updateProfileDetails(updatedProfile, 5)

        // Both types are completed before the filter removes them, because completeCallToAction
        // reads the current list.
        completeCallToAction(CallToActionType.ADD_WORK_EXPERIENCE)
        completeCallToAction(CallToActionType.ADD_MORE_WORK_EXPERIENCE)
        callToActions =
                callToActions.filter {
                    it.callToActionType != CallToActionType.ADD_WORK_EXPERIENCE && it.callToActionType != CallToActionType.ADD_MORE_WORK_EXPERIENCE
                }
        view?.updateCallToActions(updatedProfile, callToActions)
        updateCallToActionCompletionProgress()
    }

    /**
     * Replaces the experience with the same id in place, keeping its position. A missing cache, a
     * missing list or an unknown id triggers refresh instead.
     */
    fun updateEditedExperience(workExperience: WorkExperience) {
        val profile = profile ?: run {
            refresh(showLoading = true)
            return
        }
        val workExperiences = profile.workExperiences ?: run {
            refresh(showLoading = true)
            return
        }

        val index = workExperiences.indexOfFirst { it.workExperienceId == workExperience.workExperienceId }
        if (index < 0) {
            refresh(showLoading = true)
            return
        }

        val updatedWorkExperiences = workExperiences.toMutableList().also { it[index] = workExperience }
        val updatedProfile = profile.copy(workExperiences = updatedWorkExperiences)
        this.profile = updatedProfile

        view?.updateProfileDetails(updatedProfile, 5)
                ?: refresh(showLoading = true)
    }

    /**
     * Deletes by id from the cache; for example, an id that is not in the list gives index -1 and
     * a refresh.
     */
    fun updateDeletedExperience(workExperienceId: Int) {
        val profile = profile ?: run {
            refresh(showLoading = true)
            return
        }
        val index = profile.workExperiences?.indexOfFirst { it.workExperienceId == workExperienceId } ?: -1
        if (index < 0) {
            refresh(showLoading = true)
            return
        }

        val workExperiences = profile.workExperiences?.toMutableList()?.also { it.removeAt(index) }
        val updatedProfile = profile.copy(workExperiences = workExperiences)
        this.profile = updatedProfile

        view?.updateProfileDetails(updatedProfile, 5)
            ?: refresh(showLoading = true)
    }

    /**
     * A null attributes argument is treated like missing data, so the profile is reloaded from the
     * server.
     */
    fun updateAttributes(attributes: JobProfileAttributes?) {
        val profile = profile

        if (profile == null || attributes == null) {
            refresh(showLoading = true)
            return
        }

        val updatedProfile = profile.copy(attributes = attributes)
        this.profile = updatedProfile

        view?.updateProfileDetails(updatedProfile, 5)
    }

    /**
     * Prepends the new education and completes ADD_EDUCATION. Unlike the edit and delete variants,
     * it does not refresh when no view is attached.
     */
    fun updateAddedEducation(education: Education) {
        val profile = profile ?: run {
            refresh(showLoading = true)
            return
        }

        val educations = profile.education?.toMutableList()?.also { it.add(0, education) }
        val updatedProfile = profile.copy(education = educations)
        this.profile = updatedProfile

        view?.updateProfileDetails(updatedProfile, 6)

        completeCallToAction(CallToActionType.ADD_EDUCATION)
        callToActions = callToActions.filter { it.callToActionType != CallToActionType.ADD_EDUCATION }
        view?.updateCallToActions(updatedProfile, callToActions)
        updateCallToActionCompletionProgress()
    }

    /**
     * Same id-based in-place replace as updateEditedExperience, applied to the education list.
     */
    fun updateEditedEducation(education: Education) {
        val profile = profile ?: run {
            refresh(showLoading = true)
            return
        }
        val educations = profile.education ?: run {
            refresh(showLoading = true)
            return
        }

        val index = educations.indexOfFirst { it.educationId == education.educationId }
        if (index < 0) {
            refresh(showLoading = true)
            return
        }

        val updatedEducations = educations.toMutableList().also { it[index] = education }
        val updatedProfile = profile.copy(education = updatedEducations)
        this.profile = updatedProfile

        view?.updateProfileDetails(updatedProfile, 6)
            ?: refresh(showLoading = true)
    }

    fun updateDeletedEducation(educationId: Int) {
        val profile = profile ?: run {
            refresh(showLoading = true)
            return
        }
        val index = profile.education?.indexOfFirst { it.educationId == educationId } ?: -1
        if (index < 0) {
            refresh(showLoading = true)
            return
        }

        val education = profile.education?.toMutableList()?.also { it.removeAt(index) }
        val updatedProfile = profile.copy(education = education)
        this.profile = updatedProfile

        view?.updateProfileDetails(updatedProfile, 6)
            ?: refresh(showLoading = true)
    }

    /**
     * Certificates get no call-to-action handling, unlike added experience and education.
     */
    fun updateAddedCertificate(certificate: Certificate) {
        val profile = profile ?: run {
            refresh(showLoading = true)
            return
        }

        val certificates = profile.certificates?.toMutableList()?.also { it.add(0, certificate) }
        val updatedProfile = profile.copy(certificates = certificates)
        this.profile = updatedProfile

        view?.updateProfileDetails(updatedProfile, 9)
            ?: refresh(showLoading = true)
    }

    fun updateEditedCertificate(certificate: Certificate) {
        val profile = profile ?: run {
            refresh(showLoading = true)
            return
        }
        val certificates = profile.certificates ?: run {
            refresh(showLoading = true)
            return
        }

        val index = certificates.indexOfFirst { it.certificateId == certificate.certificateId }
        if (index < 0) {
            refresh(showLoading = true)
            return
        }

        val updatedCertificates = certificates.toMutableList().also { it[index] = certificate }
        val updatedProfile = profile.copy(certificates = updatedCertificates)
        this.profile = updatedProfile

        view?.updateProfileDetails(updatedProfile, 9)
            ?: refresh(showLoading = true)
    }

    fun updateDeletedCertificate(certificateId: Int) {
        val profile = profile ?: run {
            refresh(showLoading = true)
            return
        }
        val index = profile.certificates?.indexOfFirst { it.certificateId == certificateId } ?: -1
        if (index < 0) {
            refresh(showLoading = true)
            return
        }

        val certificates = profile.certificates?.toMutableList()?.also { it.removeAt(index) }
        val updatedProfile = profile.copy(certificates = certificates)
        this.profile = updatedProfile

        view?.updateProfileDetails(updatedProfile, 9)
            ?: refresh(showLoading = true)
    }

    /**
     * Stores the new preferences. ADD_WORK_PREFERENCES is completed only when payAmount is set,
     * but server progress is refreshed either way.
     */
    fun updateEditedWorkPreferences(workPreferences: WorkPreference) {
        val profile = profile
        val updatedProfile = profile?.copy(workPreference = workPreferences)
        // With no cached profile this stores null again, and the else branch reloads from the
        // server.
        this.profile = updatedProfile
        if (updatedProfile != null) {
            view?.updateProfileDetails(updatedProfile, 3)

            if (workPreferences.payAmount != null) {
                completeCallToAction(CallToActionType.ADD_WORK_PREFERENCES)
                callToActions =
                        callToActions.filter { it.callToActionType != CallToActionType.ADD_WORK_PREFERENCES }
                view?.updateCallToActions(updatedProfile, callToActions)
            }
            updateCallToActionCompletionProgress()
        } else {
            refresh(showLoading = true)
        }
    }

    /**
     * With no cached profile the request is ignored and no error is shown.
     */
    fun editWorkPreferences() {
        val profile = profile
        val profileId = profile?.profileId

        if (profile != null && profileId != null) {
            view?.editWorkPreferences(profileId, profile.workPreference)
        }
    }

    fun editNextRolePreferences() {
        val profile = profile
        val profileId = profile?.profileId

        if (profile != null && profileId != null) {
            view?.editNextRolePreferences(profileId, profile.workPreference)
        }
    }

    fun editRolePreferences() {
        val profile = profile
        val profileId = profile?.profileId

        if (profile != null && profileId != null) {
            view?.editRolePreferences(profileId, profile.workPreference)
        }
    }

    /**
     * Attaches a saved document as the profile's CV. The resource key is the document id as text,
     * which onDocumentDeleted later parses back to compare ids.
     */
    fun onAddCv(document: Document) {
        val profile = profile ?: return

        // The blocking loader is hidden on both the success and the error path.
        view?.showLoadingBlocking()

        val resource = JobResource(
            resourceKey = document.savedDocumentId.toString(),
            type = JobResourceType.CV,
            location = JobResourceLocation.INTERNAL
        )
        val addDocumentSubscription = profileManager.addResource(profileId = profile.profileId, resource = resource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccessful) throw HttpException(it)

                    val body = it.body()
                    if (body?.isSuccess != true) {
                        throw HttpException(it)
                    }

                    // Replaces the whole resources list with this single CV, carrying the
                    // server-assigned resourceId.
                    this.profile = profile.copy(resources = listOf(resource.copy(resourceId = body.resourceId)))
                    view?.updateProfileDetails(this.profile!!, 8)

                    // Completes ADD_CV before filtering, as the other call-to-action updates do.
                    completeCallToAction(CallToActionType.ADD_CV)
                    callToActions = callToActions.filterNot { it.callToActionType == CallToActionType.ADD_CV }
                    view?.updateCallToActions(this.profile!!, callToActions)
                    updateCallToActionCompletionProgress()
                    view?.hideLoadingBlocking()
                }, {
                    Timber.e(it, "Error adding jobs profile resource")

                    view?.hideLoadingBlocking()
                    showError(it)
                })

        disposables.add(addDocumentSubscription)
    }

    /**
     * Downloads the resource into the temp directory, then hands the file and its Document to the
     * view. An empty Optional shows the generic error. No cached profile is needed.
     */
    fun onViewCv(documentId: Int) {
        view?.showLoadingBlocking()

        val cvSubscription = profileManager.saveResourceAsTempFile(documentId, getDocumentsTempDir())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Optional<*> ->
                    view?.hideLoadingBlocking()

                    if (result.isPresent) {
                        view?.let {
                            // The Optional is expected to hold an android.util.Pair of File and
                            // Document; the cast is unchecked.
                            val pair = result.get() as android.util.Pair<File, Document>
                            it.viewCv(pair.first, pair.second)
                        }
                    } else {
                        view?.showGenericError()
                    }
                }, {
                    view?.hideLoadingBlocking()
                    view?.showError(it)
                })

        disposables.add(cvSubscription)
    }

    /**
     * Deletes the CV resource on the server, and only after success clears it from the cache.
     */
    fun onRemoveCv(resourceId: Int) {
        val profile = profile ?: return

        view?.showLoadingBlocking()

        val removeResourceSubscription = profileManager.deleteResource(
                profileId = profile.profileId,
                resourceId = resourceId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccessful) throw HttpException(it)

                    val body = it.body()
                    if (body?.isSuccess != true) {
                        throw HttpException(it)
                    }

                    // Clears the entire resources list, not only the entry matching resourceId.
                    val updatedProfile = profile.copy(resources = null)
                    view?.updateProfileDetails(updatedProfile, 8)
                    this.profile = updatedProfile
                    view?.hideLoadingBlocking()
                }, {
                    Timber.e(it, "Error deleting jobs profile resource")

                    view?.hideLoadingBlocking()
                    showError(it)
                })

       disposables.add(removeResourceSubscription)
    }

    /**
     * Clears the CV when the deleted document backs a resource: resourceKey is parsed as an Int
     * and compared with documentId. Resources with a null key are skipped, and the first match
     * ends the method.
     */
    fun onDocumentDeleted(documentId: Int) {
        profile?.let { profile ->
            profile.resources?.forEach {
                val resourceDocId = it.resourceKey ?: return@forEach

                // resourceKey must be numeric text, as onAddCv writes it; any other text makes
                // toInt throw.
                if (resourceDocId.toInt() == documentId) {
                    val updatedProfile = profile.copy(resources = null)
                    view?.updateProfileDetails(updatedProfile, 8)
                    this.profile = updatedProfile

                    return
                }
            }
        }
    }

    /**
     * Runs the delete on the io scheduler and swallows errors after logging them. The subscription
     * is not added to disposables, so reset and onDestroy do not cancel it.
     */
    fun deleteDocumentsTempDir() {
        // The directory is resolved on the calling thread and deleted on the io scheduler.
        val tempDir = getDocumentsTempDir()
        Observable.fromCallable { tempDir.deleteRecursively() }
                .subscribeOn(Schedulers.io())
                .doOnError { Timber.w(it, "Failed to delete temp dir") }
                .onErrorResumeNext(Observable.empty())
                .subscribe()
    }

    /**
     * clear, unlike dispose, cancels in-flight work but keeps the composite usable for later
     * subscriptions. The call-to-action list and cancelUpdateVisibility are left unchanged.
     */
    fun reset() {
        profile = null
        isFetching = false
        disposables.clear()
    }

    /**
     * Network load: takes the member's profile list, then requests the first profile in full
     * together with its call-to-actions.
     */
    private fun fetchProfile(
        showLoading: Boolean,
        onSuccess: ((JobProfile) -> Unit)? = null,
        overrideOnSuccess: Boolean = false
    ) {
        // Overlapping calls are dropped, not queued, so their onSuccess never runs.
        if (isFetching) return
        isFetching = true

        if (showLoading) view?.showLoadingView()

        // Non-2xx list responses become an HttpException and end in the error handler.
        profileManager.retrieveMemberProfiles()
            .map { if (it.isSuccessful) it else throw HttpException(it) }
            .flatMap { profilesResponse ->
                val profileId =
                        profilesResponse.body()?.let { if (it.isNotEmpty()) it[0].profileId else null }

                // Only element 0 is used; an empty or null list gives a null id.
                if (profileId != null) {
                    // zip emits once each request has emitted, pairing their responses so the
                    // subscriber gets both together.
                    Observable.zip(
                            profileManager.retrieveMemberFullProfile(profileId),
                            profileManager.retrieveProfileCallToActions(profileId),
                            BiFunction { t1, t2 ->
                                Pair(t1, t2)
                            }
                    )
                } else {
                    // An empty stream skips the success handler and goes straight to completion,
                    // where a null cache leads to showCreateProfile.
                    Observable.empty()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (profileResponse, callToActionsResponse) ->
                if (!profileResponse.isSuccessful) {
                    Timber.w("Profile details response was not successful")

                    // RxJava routes this throw to the error handler, which clears isFetching.
                    throw HttpException(profileResponse)
                }

                // The cache is overwritten before the null check, so a null body also clears any
                // earlier profile.
                profile = profileResponse.body()

                // A failed call-to-action request keeps the previous list instead of clearing it.
                if (callToActionsResponse.isSuccessful) {
                    callToActionsResponse.body()?.let {
                         callToActions = it.filter {
                            it.callToActionType != CallToActionType.NONE &&
                                    it.callToActionType != CallToActionType.UNKNOWN
                        }
                    }
                }

                val profile = profile
                // isFetching stays set on this path until the completion handler runs.
                if (profile == null) {
                    view?.hideLoadingView()
                    Timber.w("Fetched jobs profile was null")
                    return@subscribe
                }

                Timber.d("Successfully fetched jobs profile")

                // With the override, the caller decides what to show, and the Inactive check below
                // is skipped.
                if (overrideOnSuccess && onSuccess != null) {
                    view?.hideLoadingView()
                    onSuccess.invoke(profile)
                } else {
                    if (profile.properties?.status == JobProfileStatus.Inactive) {
                        // This is the only success path that clears isFetching itself; the others
                        // wait for completion.
                        isFetching = false
                        showContinueWizardEmptyState()
                    } else {
                        view?.hideLoadingView()
                        view?.showProfileDetails(profile, callToActions)
                    }

                    // Runs in both the Inactive and the active case.
                    onSuccess?.invoke(profile)
                }
            }, {
                isFetching = false

                Timber.e(it, "Error fetching jobs profile")

                showError(it)
            }, {
                // Completion follows both a successful pair and an empty profile list. It opens
                // the create flow only when nothing is cached.
                isFetching = false

                if (this.profile == null) {
                    showCreateProfile()
                }
            })
            .addTo(disposables)
    }

    private fun getDocumentsTempDir(): File {
        // With no view attached the parent is null, and java.io.File then treats DOCUMENTS_PATH as
        // a relative path.
        return File(view?.getExternalCacheDir(), DOCUMENTS_PATH)
    }

    /**
     * Hides the loading view before reporting; with no view attached the error is dropped.
     */
    private fun showError(throwable: Throwable) {
        view?.let {
            it.hideLoadingView()
            it.showError(throwable)
        }
    }

    /**
     * Hides the loader and any shown profile before showing the login empty state.
     */
    private fun showLoginEmptyState() {
        view?.hideLoadingView()
        view?.hideProfileDetails()
        view?.showLoginEmptyState()
    }

    /**
     * Before the first wizard launch, this opens the wizard directly without a loading view.
     * Afterwards it shows the create empty state.
     */
    private fun showCreateProfile() {
        if (firstLaunchToWizardCompleted) {
            view?.hideLoadingView()
            view?.hideProfileDetails()
            view?.showCreateProfileEmptyState()
        } else {
            createProfile(showLoading = false, isSingleClickEditProfile = false)
        }
    }

    /**
     * The first time, hides loading and opens the wizard. Later, hides the details and shows the
     * continue-wizard empty state.
     */
    private fun showContinueWizardEmptyState() {
        if (firstLaunchToWizardCompleted) {
            view?.hideLoadingView()
            view?.hideProfileDetails()
            view?.showContinueWizardEmptyState()
        } else {
            view?.hideLoadingView()
            continueWizard()
        }
    }

    /**
     * Reloads profile properties after a local completion. When the server reports the profile as
     * not complete but no local call-to-actions remain, it also fetches a fresh list.
     */
    private fun updateCallToActionCompletionProgress() {
        val profile = profile ?: return

        // Example: percentageCompleted 0.8 with an empty local list fetches new items, while 1.0,
        // a failed response or a non-empty list makes the filter drop the value and skip that
        // fetch. The subscribeOn further down still applies to the source, so the properties
        // request is subscribed on io.
        val progressSubscription = profileManager.retrieveProfileProperties(profile.profileId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { response ->
                    val properties = response.body()
                    if (response.isSuccessful && properties != null) {
                        // Copies onto the current cache rather than the captured profile, so edits
                        // made in the meantime are kept.
                        this.profile = this.profile?.copy(properties = properties)
                    }
                }
                .filter { it.isSuccessful && it.body()?.percentageCompleted != 1.0f && callToActions.isEmpty() }
                .observeOn(Schedulers.io())
                .flatMapObservable { profileManager.retrieveProfileCallToActions(profile.profileId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        response.body()?.let {
                            callToActions =
                                    it.filter {
                                        it.callToActionType != CallToActionType.NONE &&
                                                it.callToActionType != CallToActionType.UNKNOWN
                                    }
                        }
                    }
                }, {
                    Timber.e(it, "Error updating jobs profile completion progress")
                }, {
                    // Completion follows both a finished fetch and a value dropped by the filter,
                    // so the view gets callToActions either way. Errors are only logged.
                    this.profile?.let {
                        view?.updateCallToActions(it, callToActions)
                    }
                })

        disposables.add(progressSubscription)
    }

    /**
     * Notifies the view only if the current list still holds that type, so callers must call this
     * before removing the type.
     */
    private fun completeCallToAction(callToActionType: CallToActionType) {
        val callToAction = callToActions.firstOrNull { it.callToActionType == callToActionType } ?: return
        view?.completeCallToAction(callToAction.callToActionType)
    }

    companion object {
        /**
         * Subdirectory of the external cache directory that holds downloaded CVs.
         */
        const val DOCUMENTS_PATH = "cvs"
        /**
         * Bundle key for the call-to-action list.
         */
        const val STATE_CALL_TO_ACTIONS = "callToActions"
    }
}

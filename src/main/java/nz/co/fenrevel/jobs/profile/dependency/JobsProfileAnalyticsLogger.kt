/*
 * Declares the analytics events that the job profile code reports, through an implementation
 * supplied from outside, so callers depend only on these signatures.
 */
package nz.co.fenrevel.jobs.profile.dependency

import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.jobs.profile.feature.update.preference.data.ProfileSaveSearchResult

/**
 * Interface to decouple the required analytics across the job profile library.
 */
interface JobsProfileAnalyticsLogger {

    /**
     * Takes two separate positions, adapterPosition and position, for one scroll of a
     * call-to-actions stripe.
     */
    fun logCallToActionsStripeScrollEvent(title: String, adapterPosition: Int, position: Int)

    fun sendOpenScreenEvent(screenName: String)

    fun sendClickEvent(screenName: String, viewName: String)

    /**
     * applyOrProfile defaults to null, so callers with no apply-or-profile context can omit it.
     */
    fun sendButtonClickEvent(screenName: String, buttonName: String, action: GA4Action, applyOrProfile: String? = null)

    fun sendPullToRefreshEvent(screenName: String)

    fun sendStartCreateProfileEvent(screenName: String)

    fun sendSubmitCreateProfileEvent(screenName: String, entryLocation: String?)

    fun sendSubmitCreateProfileWithNoExperienceEvent(screenName: String, entryLocation: String?)

    fun sendCompletedCallToActionEvent(screenName: String, ctaType: String)

    /**
     * The jobProfileId on this and the other profile events is nullable, so these events can be
     * sent without an id.
     */
    fun sendAddWorkExperienceEvent(jobProfileId: Int?)

    fun sendAddSummaryEvent(jobProfileId: Int?)

    fun sendAddSkillsEvent(jobProfileId: Int?)

    fun sendAddSilverPreferenceEvent(jobProfileId: Int?)

    fun sendAddGoldPreferenceEvent(jobProfileId: Int?)

    /**
     * The result of the save-search attempt is passed as a ProfileSaveSearchResult, alongside
     * whether it happened during an apply.
     */
    fun sendSaveSearchFromProfileEvent(
        jobProfileId: Int?,
        isOnApply: Boolean,
        saveSearchResult: ProfileSaveSearchResult
    )

    fun sendTierExplanationEvent(jobProfileId: Int?)

    fun sendCancelCreateProfileEvent(screenName: String, applyOrProfile: String?, profileTab: String?)

    fun sendSkillAddAttemptYesEvent(screenName: String)

    fun sendSkillAddAttemptNoEvent(screenName: String)
}

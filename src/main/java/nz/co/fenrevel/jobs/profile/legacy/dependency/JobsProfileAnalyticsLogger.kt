/*
 * Declares the analytics events the jobs profile screens can send, with no implementation here.
 * Screen events take a screen name plus optional entry, apply-or-profile or tab context.
 * Profile-building events take a nullable profile id instead, so they can be sent even when no id
 * is known.
 */
package nz.co.fenrevel.jobs.profile.legacy.dependency

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.data.ProfileSaveSearchResult

@Instrumented
interface JobsProfileAnalyticsLogger {
    fun sendStartCreateProfileEvent(screenName: String)
    fun sendSubmitCreateProfileEvent(screenName: String, entryLocation: String?)
    fun sendSubmitCreateProfileWithNoExperienceEvent(screenName: String, entryLocation: String?)
    fun sendCancelCreateProfileEvent(screenName: String, applyOrProfile: String?, profileTab: String?)
    fun sendClickEvent(screenName: String, viewName: String)
    fun sendCompletedCallToActionEvent(screenName: String, ctaType: String)
    fun sendAddGoldPreferenceEvent(jobProfileId: Int?)
    fun sendAddSilverPreferenceEvent(jobProfileId: Int?)
    fun sendTierExplanationEvent(jobProfileId: Int?)
    fun sendAddWorkExperienceEvent(jobProfileId: Int?)
    fun sendAddSummaryEvent(jobProfileId: Int?)
    fun sendAddSkillsEvent(jobProfileId: Int?)
    fun sendOpenScreenEvent(screenName: String)
    fun sendPullToRefreshEvent(screenName: String)
    fun sendSkillAddAttemptYesEvent(screenName: String)
    fun sendSkillAddAttemptNoEvent(screenName: String)
    /**
     * Carries whether the save happened during an apply flow, along with the save result.
     */
    fun sendSaveSearchFromProfileEvent(jobProfileId: Int?, isOnApply: Boolean, saveSearchResult: ProfileSaveSearchResult)
    /**
     * Takes both the adapter position and an inner position for a scroll inside a horizontal
     * strip.
     */
    fun logCallToActionsStripeScrollEvent(title: String, adapterPosition: Int, position: Int)
    /**
     * applyOrProfile defaults to null, so callers may leave it out.
     */
    fun sendButtonClickEvent(screenName: String, buttonName: String, action: GA4Action, applyOrProfile: String? = null)
}

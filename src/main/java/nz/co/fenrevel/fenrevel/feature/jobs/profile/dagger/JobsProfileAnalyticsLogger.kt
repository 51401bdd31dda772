/*
 * Adapts the legacy jobs profile analytics interface to the app's Analytics service. Each method
 * builds exactly one event from its arguments, fills in fixed button names, screen names or action
 * objects where needed, and passes the event to the injected analytics with a single track call.
 * The class holds no state besides that analytics instance, so its methods can be called in any
 * order.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileAddGoldPreferenceAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileAddSilverPreferenceAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileAddSkillsAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileAddSummaryAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileAddWorkExperienceAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileCancelledAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileCreatedAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileStartAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileTierExplanationAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.SaveSearchProfileAction
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.data.ProfileSaveSearchResult
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.ButtonClicked
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.CallToActionScroll
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.CompletedCTA
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.Profile
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.ProfileSaveSearch
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.SwipeRefreshed
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.ViewClicked
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.JobsScreen

@Instrumented
class JobsProfileAnalyticsLogger(
    private val analytics: Analytics
) : nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
{

    override fun sendOpenScreenEvent(screenName: String)
    {
        analytics.track(JobsScreen(screenName = screenName))
    }

    // The caller chooses the action, and its applyOrProfile value is sent as the event's entry
    // location.
    override fun sendButtonClickEvent(screenName: String, buttonName: String, action: GA4Action, applyOrProfile: String?)
    {
        analytics.track(ButtonClicked(action = action, screenName = screenName, buttonName = buttonName, entryLocation = applyOrProfile))
    }

    override fun sendClickEvent(screenName: String, viewName: String)
    {
        analytics.track(ViewClicked(screenName = screenName, viewName = viewName))
    }

    override fun sendPullToRefreshEvent(screenName: String)
    {
        analytics.track(SwipeRefreshed(screenName = screenName))
    }

    override fun sendCancelCreateProfileEvent(screenName: String, applyOrProfile: String?, profileTab: String?)
    {
        // Unlike the other button events, this one also sends profileTab as the location. Both
        // profileTab and applyOrProfile may be null and are passed on as they are.
        analytics.track(
            ButtonClicked(
                action = ProfileCancelledAction,
                screenName = screenName,
                buttonName = "profile-cancel-create",
                entryLocation = applyOrProfile,
                location = profileTab
            )
        )
    }

    override fun sendStartCreateProfileEvent(screenName: String)
    {
        // The entry location is fixed to profile instead of being passed in, and
        // ProfileStartAction is constructed anew on each call.
        analytics.track(
            ButtonClicked(
                action = ProfileStartAction(),
                screenName = screenName,
                buttonName = "profile-start-create",
                entryLocation = "profile"
            )
        )
    }

    override fun sendSubmitCreateProfileEvent(screenName: String, entryLocation: String?)
    {
        analytics.track(
            ButtonClicked(
                action = ProfileCreatedAction,
                screenName = screenName,
                buttonName = "profile-submit-create",
                entryLocation = entryLocation
            )
        )
    }

    override fun sendSubmitCreateProfileWithNoExperienceEvent(screenName: String, entryLocation: String?)
    {
        // This shares ProfileCreatedAction with the plain submit event, so only the button name
        // tells apart a profile created without experience.
        analytics.track(
            ButtonClicked(
                action = ProfileCreatedAction,
                screenName = screenName,
                buttonName = "profile-submit-create-no-experience",
                entryLocation = entryLocation
            )
        )
    }

    override fun logCallToActionsStripeScrollEvent(title: String, adapterPosition: Int, position: Int)
    {
        // Position is sent as offsetPercent and adapterPosition as stripePosition. For example,
        // title Skills with adapterPosition 2 and position 40 gives an event with stripePosition 2
        // and offsetPercent 40.
        analytics.track(CallToActionScroll(stripeTitle = title, offsetPercent = position, stripePosition = adapterPosition))
    }

    override fun sendCompletedCallToActionEvent(screenName: String, ctaType: String)
    {
        // The event carries only ctaType.
        analytics.track(CompletedCTA(ctaType = ctaType))
    }

    override fun sendSkillAddAttemptNoEvent(screenName: String)
    {
        // The yes and no attempts share the generic click action and differ only in button name.
        // Neither sets an entry location.
        analytics.track(
            ButtonClicked(
                action = ProfileGenericClickAction,
                screenName = screenName,
                buttonName = "skill_add_attempt_no"
            )
        )
    }

    override fun sendSkillAddAttemptYesEvent(screenName: String)
    {
        analytics.track(
            ButtonClicked(
                action = ProfileGenericClickAction,
                screenName = screenName,
                buttonName = "skill_add_attempt_yes"
            )
        )
    }

    override fun sendAddSilverPreferenceEvent(jobProfileId: Int?)
    {
        // This and the profile events below all use the fixed screen name jobs_profile and differ
        // only in their action. A null jobProfileId is passed on as null.
        analytics.track(
            Profile(
                screenName = "jobs_profile",
                jobsProfileId = jobProfileId,
                action = ProfileAddSilverPreferenceAction
            )
        )
    }

    override fun sendAddWorkExperienceEvent(jobProfileId: Int?)
    {
        analytics.track(
            Profile(
                screenName = "jobs_profile",
                jobsProfileId = jobProfileId,
                action = ProfileAddWorkExperienceAction
            )
        )
    }

    override fun sendAddSkillsEvent(jobProfileId: Int?)
    {
        analytics.track(
            Profile(
                screenName = "jobs_profile",
                jobsProfileId = jobProfileId,
                action = ProfileAddSkillsAction
            )
        )
    }

    override fun sendAddGoldPreferenceEvent(jobProfileId: Int?)
    {
        analytics.track(
            Profile(
                screenName = "jobs_profile",
                jobsProfileId = jobProfileId,
                action = ProfileAddGoldPreferenceAction
            )
        )
    }

    override fun sendAddSummaryEvent(jobProfileId: Int?)
    {
        analytics.track(
            Profile(
                screenName = "jobs_profile",
                jobsProfileId = jobProfileId,
                action = ProfileAddSummaryAction
            )
        )
    }

    override fun sendTierExplanationEvent(jobProfileId: Int?)
    {
        analytics.track(
            Profile(
                screenName = "jobs_profile",
                jobsProfileId = jobProfileId,
                action = ProfileTierExplanationAction
            )
        )
    }

    override fun sendSaveSearchFromProfileEvent(jobProfileId: Int?, isOnApply: Boolean, saveSearchResult: ProfileSaveSearchResult)
    {
        // The save search result is sent as its value property, and isOnApply is sent as
        // duringApply.
        analytics.track(
            ProfileSaveSearch(
                screenName = "jobs_profile",
                jobsProfileId = jobProfileId,
                duringApply = isOnApply,
                saveSearchResult = saveSearchResult.value,
                action = SaveSearchProfileAction
            )
        )
    }
}

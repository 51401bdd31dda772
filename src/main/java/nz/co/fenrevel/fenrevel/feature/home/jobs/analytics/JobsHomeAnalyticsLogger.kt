/*
 * Turns user actions on the jobs home screen into analytics events and passes each one to the
 * injected Analytics through track. Most methods build an event with the fixed screen name
 * "jobs_home" and a stripe name such as "Recommended jobs" or "Jobs closing soon". Save, remove
 * and saved-search calls hand the screen name, and sometimes a stripe name, to wider overloads
 * that take the screen as their first argument. Profile events carry an optional profile id.
 * Carousel visibility is found by comparing an old and a new view state, so a stripe is logged
 * when it first gets content. The class keeps no mutable state of its own.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.analytics.ContinueSearchAnalytics
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileAddGoldPreferenceAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileAddSilverPreferenceAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileAddSkillsAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileAddSummaryAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileAddWorkExperienceAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileEditBasicsAndActivateAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileHomeCtaCreateAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileHomeCtaUpdateAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileImproveProfileAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileOneCLickAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileTierExplanationAction
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.HomePromo
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.OlympicPromo
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.Profile
import nz.co.fenrevel.fenrevel.analytics.Event.JobsHome.OnKeywordEntered
import nz.co.fenrevel.fenrevel.analytics.Event.JobsHome.StripeScroll
import nz.co.fenrevel.fenrevel.analytics.Event.JobsHome.StripeVisible
import nz.co.fenrevel.fenrevel.analytics.Event.JobsHome.ViewClicked
import nz.co.fenrevel.fenrevel.analytics.Event.JobsPca.SearchSalariesCta
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.JobsHome
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel.JobsHomeViewState
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel.ShowHomeStripes
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.SearchTypeExtensions
import nz.co.fenrevel.wrapper.util.EmailFrequency

/**
 * Kotlin interface delegation forwards every ContinueSearchAnalytics member to the
 * continueSearchAnalytics object passed in, so callers can use this one logger for both sets of
 * events.
 */
@Instrumented
class JobsHomeAnalyticsLogger(
    private val analytics: Analytics,
    continueSearchAnalytics: ContinueSearchAnalytics
) : ContinueSearchAnalytics by continueSearchAnalytics {

    /**
     * Tracks the JobsHome screen-view object rather than an action event, so it carries no stripe
     * or action name.
     */
    fun sendOpenScreenEvent() {
        analytics.track(JobsHome)
    }

    /**
     * Both flags default to false, so a plain call reports typed text as neither a suggestion nor
     * a category suggestion.
     */
    fun sendKeywordEnteredEvent(isSuggestion: Boolean = false, isCategorySuggestion: Boolean = false) {
        analytics.track(OnKeywordEntered("jobs_home", isSuggestion, isCategorySuggestion))
    }

    fun sendLocationSelectorEvent() {
        analytics.track(ViewClicked("jobs_home", "openLocationSelector"))
    }

    fun sendCategorySelectorEvent() {
        analytics.track(ViewClicked("jobs_home", "openCategorySelector"))
    }

    /**
     * Reported as a generic button click named "buttonSearchClick" on "jobs_home", with null as
     * the third argument.
     */
    fun sendStartSearchResultsEvent() {
        sendButtonClickEvent("buttonSearchClick", "jobs_home", null)
    }

    fun sendSearchClickedEvent(search: Search) {
        // getTypeForAnalytics is a member extension of the SearchTypeExtensions object, so it can
        // only be called inside with(...), which makes that object the dispatch receiver.
        val searchType = with(SearchTypeExtensions) { search.searchType.getTypeForAnalytics() }
        // Unqualified StripeAction() resolves to the nested class below and builds a new GA4Action
        // each time, while Event.JobsHome.StripeAction is the event type; the card-specific name
        // goes in the separate action argument.
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), "jobs_home", "Continue your search", "searchCardClick", searchType))
    }

    fun sendSaveOrUpdateSearchEvent(search: Search) {
        // Fixes the screen to "jobs_home" and the stripe to "Continue your search", then passes
        // the search on unchanged.
        sendSaveOrUpdateSearchEvent("jobs_home", "Continue your search", search)
    }

    fun sendRemoveSearchEvent(search: Search) {
        sendRemoveSearchEvent("jobs_home", "Continue your search", search)
    }

    fun sendSeeAllJobsSearchesEvent() {
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Continue your search", actionName = "seeAll"))
    }

    fun sendSeeAllRecommendedJobsEvent() {
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Recommended jobs", actionName = "seeAll"))
    }

    fun sendCreateSavedSearchEvent(emailFrequency: EmailFrequency) {
        // Saved-search events carry only the screen and the chosen email frequency, with no stripe
        // name.
        sendCreateSavedSearchEvent("jobs_home", emailFrequency)
    }

    fun sendUpdateSavedSearchEvent(emailFrequency: EmailFrequency) {
        sendUpdateSavedSearchEvent("jobs_home", emailFrequency)
    }

    fun sendRemoveSavedSearchEvent() {
        sendRemoveSavedSearchEvent("jobs_home")
    }

    fun sendContinueSearchSwipedEvent() {
        // Swipes are sent as StripeScroll events through the private helper below, not as
        // StripeAction events.
        sendCarouselSwipedEvent("Continue your search")
    }

    fun sendRecommendedJobWatchListed(isWatchListed: Boolean) {
        // The flag picks the action name: true gives "watchlistJob" and false gives
        // "unWatchlistJob".
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Recommended jobs", actionName = if (isWatchListed) "watchlistJob" else "unWatchlistJob"))
    }

    fun sendSimilarJobWatchListed(isWatchListed: Boolean) {
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Similar jobs", actionName = if (isWatchListed) "watchlistJob" else "unWatchlistJob"))
    }

    fun sendRecommendedJobClicked() {
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Recommended jobs", actionName = "recommendedJobCardClick"))
    }

    fun sendSimilarJobClicked() {
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Similar jobs", actionName = "similarJobCardClick"))
    }

    fun sendRecommendedJobsSwipedEvent() {
        sendCarouselSwipedEvent("Recommended jobs")
    }

    fun sendClosingSoonJobApply() {
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Jobs closing soon", actionName = "applyNow"))
    }

    fun sendClosingSoonJobUnWatchListed() {
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Jobs closing soon", actionName = "unWatchlistJob"))
    }

    fun sendClosingSoonJobClicked() {
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Jobs closing soon", actionName = "closingSoonCardClick"))
    }

    fun sendAppliedJobClicked() {
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Applied jobs", actionName = "appliedJobCardClick"))
    }

    fun sendSalaryGuideClicked() {
        // SearchSalariesCta belongs to the JobsPca event group, so this click is sent without the
        // jobs_home screen or any stripe name.
        analytics.track(SearchSalariesCta)
    }

    fun sendClosingSoonJobsSwipedEvent() {
        sendCarouselSwipedEvent("Jobs closing soon")
    }

    fun sendLoginCtaClickedEvent(source: String?) {
        sendButtonClickEvent("login", "jobs_home", null)
    }

    fun sendRegisterCtaClickedEvent() {
        sendButtonClickEvent("register", "jobs_home", null)
    }

    fun sendProfileMenuClickedEvent() {
        sendButtonClickEvent("menuJobsProfile", "jobs_home", null)
    }

    fun sendSeeAllAppliedJobsEvent() {
        analytics.track(Event.JobsHome.StripeAction(StripeAction(), screenName = "jobs_home", stripeName = "Applied jobs", actionName = "seeAll"))
    }

    fun sendProfileCTACreateEvent() {
        // The create and update CTA events pass null for both screenName and profile id, unlike
        // the tier events below, which set "jobs_home".
        analytics.track(Profile(screenName = null, jobsProfileId = null, action = ProfileHomeCtaCreateAction))
    }

    fun sendProfileCTAUpdateEvent() {
        analytics.track(Profile(screenName = null, jobsProfileId = null, action = ProfileHomeCtaUpdateAction))
    }

    fun sendTierOneClickEvent() {
        // Sets the screen but always passes a null profile id.
        analytics.track(Profile(screenName = "jobs_home", jobsProfileId = null, action = ProfileOneCLickAction))
    }

    fun sendEditBasicsAndActivateEvent(jobProfileId: Int?) {
        // The id is passed through unchanged, null included; the same holds for every profile
        // action below.
        analytics.track(Profile(screenName = "jobs_home", jobsProfileId = jobProfileId, action = ProfileEditBasicsAndActivateAction))
    }

    fun sendAddSilverPreferenceEvent(jobProfileId: Int?) {
        analytics.track(Profile(screenName = "jobs_home", jobsProfileId = jobProfileId, action = ProfileAddSilverPreferenceAction))
    }

    fun sendAddWorkExperienceEvent(jobProfileId: Int?) {
        analytics.track(Profile(screenName = "jobs_home", jobsProfileId = jobProfileId, action = ProfileAddWorkExperienceAction))
    }

    fun sendAddSkillsEvent(jobProfileId: Int?) {
        analytics.track(Profile(screenName = "jobs_home", jobsProfileId = jobProfileId, action = ProfileAddSkillsAction))
    }

    fun sendAddGoldPreferenceEvent(jobProfileId: Int?) {
        analytics.track(Profile(screenName = "jobs_home", jobsProfileId = jobProfileId, action = ProfileAddGoldPreferenceAction))
    }

    fun sendAddSummaryEvent(jobProfileId: Int?) {
        analytics.track(Profile(screenName = "jobs_home", jobsProfileId = jobProfileId, action = ProfileAddSummaryAction))
    }

    fun sendTierExplanationEvent(jobProfileId: Int?) {
        analytics.track(Profile(screenName = "jobs_home", jobsProfileId = jobProfileId, action = ProfileTierExplanationAction))
    }

    fun sendImproveProfileEvent(jobProfileId: Int?) {
        analytics.track(Profile(screenName = "jobs_home", jobsProfileId = jobProfileId, action = ProfileImproveProfileAction))
    }

    /**
     * Shared by the three swipe methods. Only the stripe name varies, and the action is always
     * "scroll".
     */
    private fun sendCarouselSwipedEvent(stripeName: String) {
        analytics.track(StripeScroll(screenName = "jobs_home", stripeName = stripeName, actionName = "scroll"))
    }

    // With a previous stripes state, only stripes that have just become non-empty are reported.
    fun sendCarouselDisplayedEvent(oldViewState: JobsHomeViewState?, newViewState: JobsHomeViewState) {
        // A state that is not ShowHomeStripes, or null, falls to the else branch. Null and empty
        // lists count alike through isNullOrEmpty. For example, old searches empty and old
        // recommendedJobs [a], then new searches [s] and new recommendedJobs [a, b], sends only
        // "Continue your search".
        if (oldViewState != null && oldViewState is ShowHomeStripes) {
            // The cast is unchecked. Whichever branch runs, a newViewState that is not
            // ShowHomeStripes throws ClassCastException, so callers must only pass stripe states
            // here.
            val newData = (newViewState as ShowHomeStripes).data

            if (oldViewState.data.searches.isNullOrEmpty() && !newData.searches.isNullOrEmpty()) {
                sendCarouselDisplayedEvent("Continue your search")
            }

            if (oldViewState.data.recommendedJobs.isNullOrEmpty() && !newData.recommendedJobs.isNullOrEmpty()) {
                sendCarouselDisplayedEvent("Recommended jobs")
            }

            // similarListings sits inside a nullable container. A null similarJobs makes the safe
            // call yield null, which counts as empty.
            if (oldViewState.data.similarJobs?.similarListings.isNullOrEmpty() && !newData.similarJobs?.similarListings.isNullOrEmpty()) {
                sendCarouselDisplayedEvent("Similar jobs")
            }

            if (oldViewState.data.closingSoonJobs.isNullOrEmpty() && !newData.closingSoonJobs.isNullOrEmpty()) {
                sendCarouselDisplayedEvent("Jobs closing soon")
            }

            if (oldViewState.data.appliedJobs.isNullOrEmpty() && !newData.appliedJobs.isNullOrEmpty()) {
                sendCarouselDisplayedEvent("Applied jobs")
            }
        } else {
            // With no earlier stripes state to compare against, every stripe that currently has
            // content is reported. For example, a first state holding only searches and
            // appliedJobs sends two StripeVisible events, "Continue your search" and then "Applied
            // jobs", in the order checked here.
            val data = (newViewState as ShowHomeStripes).data
            if (!data.searches.isNullOrEmpty()) {
                sendCarouselDisplayedEvent("Continue your search")
            }
            if (!data.recommendedJobs.isNullOrEmpty()) {
                sendCarouselDisplayedEvent("Recommended jobs")
            }
            if (!data.similarJobs?.similarListings.isNullOrEmpty()) {
                sendCarouselDisplayedEvent("Similar jobs")
            }
            if (!data.closingSoonJobs.isNullOrEmpty()) {
                sendCarouselDisplayedEvent("Jobs closing soon")
            }
            if (!data.appliedJobs.isNullOrEmpty()) {
                sendCarouselDisplayedEvent("Applied jobs")
            }
        }
    }

    /**
     * This private overload is told apart from the public two-state method by its signature. It
     * emits StripeVisible with the action "displayed".
     */
    private fun sendCarouselDisplayedEvent(stripeName: String) {
        analytics.track(StripeVisible(screenName = "jobs_home", stripeName = stripeName, actionName = "displayed"))
    }

    fun sendOlympicPromoDefaultClickedEvent() {
        // The action's actionName, "jobs-cta-tap", is what identifies this tap in the event.
        analytics.track(OlympicPromo(action = OlympicPromoActions.DEFAULT_PROFILE))
    }

    fun sendOlympicPromoGoldClickedEvent() {
        analytics.track(OlympicPromo(action = OlympicPromoActions.GOLD_PROFILE))
    }

    fun sendPromoClickedEvent() {
        analytics.track(HomePromo(action = HomePromoAction.HOME_PROMO_TAP))
    }

    /**
     * Each constant meets the GA4Action contract by storing its actionName through the constructor
     * property.
     */
    enum class OlympicPromoActions(override val actionName: String) : GA4Action {
        DEFAULT_PROFILE("jobs-cta-tap"),
        GOLD_PROFILE("jobs-congrats-tap")
    }

    /**
     * A new instance is created for every stripe action event, and each one reports the same
     * constant actionName.
     */
    @Instrumented
    class StripeAction : GA4Action {
        override val actionName: String = "Stripe Action"
    }

    /**
     * Has a single constant that supplies the tap action name for the HomePromo event.
     */
    enum class HomePromoAction(override val actionName: String) : GA4Action {
        HOME_PROMO_TAP("jobs_home_promo_tap")
    }
}

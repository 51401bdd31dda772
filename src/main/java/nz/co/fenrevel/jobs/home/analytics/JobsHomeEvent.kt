/*
 * Defines the jobs home analytics events as one sealed hierarchy, so each event is an
 * AnalyticsEvent, a GA4Event and a BusinessLineProvider at once. Callers build the subtype that
 * matches what happened, filling only the fields they need. Most subtypes default their GA4 action
 * and screen name. ScreenViewedBraze is also a BrazeEvent.
 */
package nz.co.fenrevel.jobs.home.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.BrazeEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class JobsHomeEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {
    /**
     * Set once in the base class, so every subtype reports "jobs" without overriding it.
     */
    override val lineOfBusiness: String = "jobs"

    data class KeywordSearch(
        override val action: GA4Action = JobsAction.Search,
        val eventOrigin: String = "keyword_search",
        val screenName: String = ScreenName.JobsHome.value,
        val isUserInitiated: Boolean = true,
        val isFenreVelCreated: Boolean = true,
        val searchQuery: String?,
    ) : JobsHomeEvent()

    /**
     * A singleton, because it holds no per-event data and its Braze payload is always empty.
     */
    object ScreenViewedBraze : JobsHomeEvent(), BrazeEvent {
        override val key: String = "jobs_home_screen_viewed"
        override val action: GA4Action = JobsAction.OpenJobsHome
        override val brazeData: Map<String, Any> = emptyMap()
    }

    data class OpenScreen(
        override val action: GA4Action = JobsAction.OpenJobsHome,
        val screenName: String = ScreenName.JobsHome.value,
    ) : JobsHomeEvent()

    data class OpenJobsKeywordSearch(
        override val action: GA4Action = JobsAction.OpenKeywordSearch,
        val screenName: String = ScreenName.JobsHome.value,
        val variant: String = "fakedoor",
    ) : JobsHomeEvent()

    /**
     * Every filter defaults to null, so a search with no keywords, categories or locations still
     * builds.
     */
    data class JobsSearch(
        override val action: GA4Action = JobsAction.Search,
        val screenName: String = ScreenName.JobsSearchFilters.value,
        val keywords: String? = null,
        val categories: String? = null,
        val locations: String? = null,
        val searchQuery: String? = null,
    ) : JobsHomeEvent()

    /**
     * The action has no default and comes after defaulted parameters, so callers must pass it,
     * usually by name.
     */
    data class Profile(
        val screenName: String? = null,
        val jobsProfileId: Int? = null,
        override val action: GA4Action,
    ) : JobsHomeEvent()

    /**
     * Unlike most subtypes, the action must be supplied here.
     */
    data class StripeAction(
        override val action: GA4Action,
        val screenName: String = ScreenName.JobsHome.value,
        val stripeName: String? = null,
        val listingId: String? = null,
    ) : JobsHomeEvent()
}

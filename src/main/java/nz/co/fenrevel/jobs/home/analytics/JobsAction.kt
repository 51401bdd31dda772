/*
 * Lists the user actions on the jobs home screen and in the profile tiers. Each constant carries a
 * fixed string that it exposes as actionName to satisfy GA4Action, so renaming a constant does not
 * change the string it reports.
 */
package nz.co.fenrevel.jobs.home.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class JobsAction(override val actionName: String): GA4Action {
    // Homescreen Actions
    OpenJobsHome("open_jobs_home"),
    OpenKeywordSearch("open_keyword_search"),
    Search("search"),
    WatchlistAction("watchlist"),
    UnWatchlistAction("unwatchlist"),
    SeeAll("see_all"),
    OpenListing("open_listing"),
    OpenSearch("open_search"),
    OpenDetails("open_details"),
    OpenSalaryGuide("open_salary_guide"),
    OpenProfile("open_profile"),
    OpenAppliedJobs("open_applied_jobs"),
    // Profile Tier Actions
    ProfileOneCLickAction("jobs-tier-one-click"),
    ProfileEditBasicsAndActivateAction("jobs-tier-edit-basics-activate"),
    ProfileAddSilverPreferenceAction("jobs-tier-silver-work-preference"),
    ProfileAddWorkExperienceAction("jobs-tier-experience"),
    ProfileAddSkillsAction("jobs-tier-skills"),
    ProfileAddGoldPreferenceAction("jobs-tier-gold-work-preference"),
    ProfileAddSummaryAction("jobs-tier-summary"),
    ProfileImproveProfileAction("jobs-tier-improve_profile"),
    ProfileTierExplanationAction("jobs-tier-explanation")
}

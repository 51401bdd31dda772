/*
 * Enumerates jobs home screens, each paired with a fixed snake_case identifier held in value.
 */
package nz.co.fenrevel.jobs.home.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public enum class ScreenName(
  public val `value`: String,
) {
  JobsHome("jobs_home"),
  JobsSearchFilters("jobs_search_filters"),
  SavedSearchesScreen("saved_searches_screen"),
  JobsKeyword("jobs_keyword"),
}

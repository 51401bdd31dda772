/*
 * Enumerates home stripe kinds, each with a fixed snake_case identifier in value;
 * RecommendationStripe's is recommendations_stripe.
 */
package nz.co.fenrevel.jobs.home.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public enum class StripeName(
  public val `value`: String,
) {
  RecommendationStripe("recommendations_stripe"),
  SavedSearchesStripe("saved_searches_stripe"),
  ActionPills("action_pills"),
}

/*
 * Carries a single redirect URI string as a search event.
 */
package app.search.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class NavigateToKoruCategory(val redirectUri: String) : SearchEvent()

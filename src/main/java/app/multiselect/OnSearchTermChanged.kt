/*
 * Event carrying a new search term; reduce replaces only searchTerm.
 */
package app.multiselect

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class OnSearchTermChanged(val newTerm: String) : SentinelBase()

/*
 * Holds the suburbs picked so far, the suburbs on offer, and the search text entered.
 */
package app.search.layout

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

@Instrumented
data class SuburbState(
    val selectedSuburbs: List<Location.Suburb>,
    val locations: List<Location.Suburb>,
    val query: String
)

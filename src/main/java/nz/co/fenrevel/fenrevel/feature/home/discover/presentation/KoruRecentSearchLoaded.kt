/*
 * Success state that pairs the loaded recent-search content with the id of the recent search it
 * was requested for, so observers can match the two.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.recentsearch.api.model.koru.KoruRecentSearchResponse

@Instrumented
data class KoruRecentSearchLoaded(
    val recentSearchId: Int,
    val koruRecentSearchResponse: KoruRecentSearchResponse,
) : DiscoverViewState()

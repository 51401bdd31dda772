/*
 * Events passed to NcsRecommendationsState.reduce: Loading returns to the loading state, and
 * Loaded carries the parameters, results and total into the new state.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations

import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.business.NcsRecommendation
import nz.co.fenrevel.search.info.api.parameter.ParameterList

sealed interface NcsRecommendationsStateEvent {

    object Loading : NcsRecommendationsStateEvent

    data class Loaded(
        val parameters: ParameterList?,
        val results: List<NcsRecommendation>,
        val total: Int
    ) : NcsRecommendationsStateEvent
}

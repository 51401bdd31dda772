/*
 * Lists the two inputs the recommendations state reduces: Loading, which carries nothing, and
 * Loaded, which carries the request parameters, the fetched results and the total count.
 */
package nz.co.fenrevel.feature.ncsrecommendations

import nz.co.fenrevel.feature.ncsrecommendations.business.NcsRecommendation
import nz.co.fenrevel.search.info.api.parameter.ParameterList

sealed interface NcsRecommendationsStateEvent {
    object Loading : NcsRecommendationsStateEvent
    data class Loaded(
        val parameters: ParameterList?,
        val results: List<NcsRecommendation>,
        val total: Int
    ) : NcsRecommendationsStateEvent
}

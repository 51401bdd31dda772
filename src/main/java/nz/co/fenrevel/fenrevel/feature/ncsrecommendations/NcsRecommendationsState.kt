/*
 * Two-state model for NCS recommendations. reduce builds a new state from the event alone and
 * never reads the current state, so each Loaded event replaces earlier results instead of adding
 * to them.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.business.NcsRecommendation
import nz.co.fenrevel.search.info.api.parameter.ParameterList

sealed interface NcsRecommendationsState : ParcelableState<NcsRecommendationsStateEvent, NcsRecommendationsState> {
    @Parcelize
    object Loading : NcsRecommendationsState

    @Parcelize
    data class Loaded(
        val parameters: ParameterList?,
        val recommendations: List<NcsRecommendation>,
        val total: Int
    ) : NcsRecommendationsState

    /**
     * The when covers every case of the sealed event type, so a new event type must get a branch
     * here.
     */
    override fun reduce(event: NcsRecommendationsStateEvent): NcsRecommendationsState = when (event) {
        is NcsRecommendationsStateEvent.Loading -> Loading
        is NcsRecommendationsStateEvent.Loaded -> Loaded(
            event.parameters,
            event.results,
            event.total
        )
    }
}

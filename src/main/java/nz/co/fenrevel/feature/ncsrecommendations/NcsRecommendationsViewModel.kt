/*
 * Drives the recommendations screen: load fetches results through the use case and feeds Loading
 * and Loaded events into a store that starts in Loading, and the delegate is given the state
 * mapper to produce view state. Card and explore clicks bypass the store and go out as one-off
 * view events.
 */
package nz.co.fenrevel.feature.ncsrecommendations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewEvent
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelApi
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendation
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendationsViewState
import nz.co.fenrevel.feature.ncsrecommendations.business.GetNcsRecommendationsUseCase
import nz.co.fenrevel.feature.ncsrecommendations.view.RecommendationStateMapper
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.search.info.api.parameter.ParameterList

class NcsRecommendationsViewModel(
    private val getNcsRecommendationsUseCase: GetNcsRecommendationsUseCase,
    private val stateMapper: RecommendationStateMapper,
) : ViewModel(),
    NcsRecommendationsViewModelApi,
    ScaffoldStoreViewModel<NcsRecommendationsState, NcsRecommendationsStateEvent, NcsRecommendationsViewState, NcsRecommendationsViewEvent> by
    ScaffoldStoreViewModelDelegate(
        store = Store(NcsRecommendationsState.Loading),
        stateMapper = stateMapper
    ) {

    /**
     * Holds the coroutine of the latest load, or null before the first call.
     */
    private var loadJob: Job? = null

    override fun load(parameters: ParameterList?) {
        // Each call cancels the previous load's coroutine, so only the latest call's results are
        // sent.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Sent first, so a reload after results returns the state to Loading until the new
            // fetch finishes.
            store.send(NcsRecommendationsStateEvent.Loading)
            val results = getNcsRecommendationsUseCase.invoke(parameters)
            // Carries the parameters given to load along with the result's list and total, so the
            // stored state records which request produced it.
            store.send(
                NcsRecommendationsStateEvent.Loaded(
                    parameters = parameters, results = results.results, total = results.total
                )
            )
        }
    }

    override fun onCardClick(car: NcsRecommendation.Car, index: Int) {
        sendViewEvent(
            NcsRecommendationsViewEvent.CardClicked(car.actionUrl, car.name, index)
        )
    }

    override fun onExploreClick(url: String) {
        sendViewEvent(NcsRecommendationsViewEvent.ExploreClicked(url))
    }
}

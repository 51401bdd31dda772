/*
 * Contract for the recommendations screen: load from optional search parameters, observe state and
 * events, and report card and explore clicks.
 */
package nz.co.fenrevel.feature.ncs.recommendations.api

import androidx.lifecycle.LiveData

import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendation
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendationsViewState
import nz.co.fenrevel.search.info.api.parameter.ParameterList

interface NcsRecommendationsViewModelApi {
    val viewStateLiveData: LiveData<NcsRecommendationsViewState>
    /**
     * Typed as LiveData<*>, so observers receive untyped values and must check or cast each one.
     */
    val viewEventLiveData: LiveData<*>

    fun load(parameters: ParameterList?)

    fun onCardClick(car: NcsRecommendation.Car, index: Int)

    fun onExploreClick(url: String)
}

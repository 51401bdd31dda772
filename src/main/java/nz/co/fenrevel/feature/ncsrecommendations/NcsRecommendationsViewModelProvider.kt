/*
 * Hands out the recommendations view model through ViewModelProvider with the fragment as owner,
 * so repeated calls for the same fragment return one instance, which the supplied factory creates
 * only on the first request.
 */
package nz.co.fenrevel.feature.ncsrecommendations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelApi
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelProviderApi

class NcsRecommendationsViewModelProvider(
    private val ncsRecommendationsViewModelFactory: ViewModelFactory<NcsRecommendationsViewModel>
) : NcsRecommendationsViewModelProviderApi {
    override fun get(fragment: Fragment): NcsRecommendationsViewModelApi = ViewModelProvider(
        fragment, ncsRecommendationsViewModelFactory
    )[NcsRecommendationsViewModel::class]
}

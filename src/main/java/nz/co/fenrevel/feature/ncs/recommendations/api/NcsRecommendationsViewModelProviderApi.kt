package nz.co.fenrevel.feature.ncs.recommendations.api

import androidx.fragment.app.Fragment

/**
 * Gives the recommendations view model of a fragment.
 */
interface NcsRecommendationsViewModelProviderApi {
    fun get(fragment: Fragment): NcsRecommendationsViewModelApi
}

/*
 * Parcelable states for the recommendations section: loading, empty, or loaded with a title, items
 * and a section action.
 */
package nz.co.fenrevel.feature.ncs.recommendations.api.model

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.search.api.model.presentation.ViewState

sealed interface NcsRecommendationsViewState : ViewState {

    @Parcelize
    object Loading : NcsRecommendationsViewState

    @Parcelize
    object Empty : NcsRecommendationsViewState

    /**
     * The list may mix Car and ExploreMore items, and actionName/actionUrl belong to the whole
     * section, apart from each item's own action.
     */
    @Parcelize
    data class Loaded(
        val title: String,
        val recommendations: List<NcsRecommendation>,
        val actionName: String,
        val actionUrl: String,
    ) : NcsRecommendationsViewState
}

/*
 * Two click events from the recommendations view, each carrying the URL to open.
 */
package nz.co.fenrevel.feature.ncsrecommendations

sealed interface NcsRecommendationsViewEvent {
    data class CardClicked(val url: String, val model: String, val index: Int) :
        NcsRecommendationsViewEvent
    data class ExploreClicked(val url: String) : NcsRecommendationsViewEvent
}

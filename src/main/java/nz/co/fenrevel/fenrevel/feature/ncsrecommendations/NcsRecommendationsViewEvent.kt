/*
 * User actions on NCS recommendations: a card click with its url, model and position, or an
 * explore click with its url.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations

sealed interface NcsRecommendationsViewEvent {

    data class CardClicked(val url: String, val model: String, val index: Int) :
        NcsRecommendationsViewEvent
    data class ExploreClicked(val url: String) : NcsRecommendationsViewEvent
}

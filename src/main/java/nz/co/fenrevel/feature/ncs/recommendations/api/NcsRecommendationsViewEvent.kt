/*
 * Click events: a card click carries its URL, model and position index, while an explore click
 * carries only a URL.
 */
package nz.co.fenrevel.feature.ncs.recommendations.api

interface NcsRecommendationsViewEvent {
    data class CardClicked(val url: String, val model: String, val index: Int) : NcsRecommendationsViewEvent
    data class ExploreClicked(val url: String) : NcsRecommendationsViewEvent
}

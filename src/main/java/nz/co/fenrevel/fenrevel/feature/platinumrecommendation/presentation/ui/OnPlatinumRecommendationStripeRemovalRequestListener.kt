/*
 * A fun interface, so callers can pass a lambda that receives the platinum recommendations model
 * to remove.
 */
package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelPlatinumRecommendations

fun interface OnPlatinumRecommendationStripeRemovalRequestListener {
    fun onPlatinumRecommendationRemovalRequested(model: SearchResultModelPlatinumRecommendations)
}

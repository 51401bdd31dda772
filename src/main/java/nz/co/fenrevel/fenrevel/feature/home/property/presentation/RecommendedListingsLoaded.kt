/*
 * PropertyHomeEvent carrying the recommendation stripe content that finished loading.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent

data class RecommendedListingsLoaded(val listings: List<RecommendationsStripeContent>) : PropertyHomeEvent()

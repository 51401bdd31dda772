/*
 * A view event that carries the recommendations stripe listing it refers to.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent

data class ListingTapped(val listing: RecommendationsStripeContent) : PropertyHomeViewEvent()

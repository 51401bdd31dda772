/*
 * Event carrying a list of recommended search-stripe listings; it shares the MotorsHomeEvent base
 * with RecommendedListingsLoading.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent

data class RecommendedListingsLoaded(
    val listings: List<SearchStripeContent.SearchStripeListing>
) : MotorsHomeEvent()

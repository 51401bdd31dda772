/*
 * Event carrying the recommended listings that reduce stores as the new recommendedListings.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent.SearchStripeListing

data class RecommendedListingsRefreshed(val listings: List<SearchStripeListing>) : ProductDetailsEvent()

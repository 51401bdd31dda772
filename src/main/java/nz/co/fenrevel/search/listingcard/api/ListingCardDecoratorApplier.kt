/*
 * Takes a listing card holder and returns the holder to use in its place.
 */
package nz.co.fenrevel.search.listingcard.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ListingCardDecoratorApplier {
    fun getDecoratedListingCard(cell: ListingCardViewHolder): ListingCardViewHolder
}

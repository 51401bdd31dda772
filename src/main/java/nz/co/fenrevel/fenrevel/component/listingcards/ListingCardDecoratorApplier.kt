package nz.co.fenrevel.fenrevel.component.listingcards

import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder

/**
 * Interface to decorate [ListingCardViewHolder] objects.
 */
interface ListingCardDecoratorApplier {
    /**
     * Decorate the given [cell]
     */
    fun getDecoratedListingCard(cell: ListingCardViewHolder): ListingCardViewHolder
}

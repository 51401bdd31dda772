/*
 * Extension getters that read the counter-offer fragment's argument bundle by string key; each
 * fails if the bundle is absent.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view

val CounterOfferFragment.listingId: String get() = arguments!!.getString("arg_listing_id") ?: throw IllegalStateException()
val CounterOfferFragment.buyerId: String get() = arguments!!.getString("arg_buyer_id") ?: throw IllegalStateException()
/**
 * Returns false when the key is missing, whereas the ID getters throw.
 */
val CounterOfferFragment.isLastOffer: Boolean get() = arguments!!.getBoolean("is_last_offer")

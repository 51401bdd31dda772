/*
 * Reads back the builder's listing ID and throws when the arguments or the "listingId" entry are
 * absent.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

val PostPurchaseFragment.listingId: String
    get() = arguments!!.getString("listingId") ?: throw IllegalStateException()

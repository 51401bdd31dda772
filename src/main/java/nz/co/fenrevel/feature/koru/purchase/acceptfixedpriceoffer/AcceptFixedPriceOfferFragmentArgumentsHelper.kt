/*
 * Read the fragment's listingId and offerId arguments; missing arguments throw
 * NullPointerException and a missing key throws IllegalStateException, so the fragment needs the
 * builder's Bundle.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

public val AcceptFixedPriceOfferFragment.listingId: String
    get() {
        val value = arguments!!
        val result = value.getString("listingId") ?: throw IllegalStateException()
        return result
    }

public val AcceptFixedPriceOfferFragment.offerId: String
    get() {
        val value = arguments!!
        val result = value.getString("offerId") ?: throw IllegalStateException()
        return result
    }

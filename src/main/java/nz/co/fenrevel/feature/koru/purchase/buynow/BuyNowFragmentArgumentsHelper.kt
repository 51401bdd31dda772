/*
 * Reads the listing id from BuyNowFragment's arguments; null arguments or a missing key throw
 * rather than return null.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

public val BuyNowFragment.listingId: String
  get() {
    val value = arguments!!.getString("listingId")
    if (value == null) throw IllegalStateException()

    return value
  }

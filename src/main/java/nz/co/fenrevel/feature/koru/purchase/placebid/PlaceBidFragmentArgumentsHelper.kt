/*
 * Reads the listing id and minimum next bid price from the fragment's argument bundle.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

/**
 * Throws if the fragment has no arguments or the id key is absent.
 */
val PlaceBidFragment.listingId: String
    get() = arguments!!.getString(
        "listingId"
    ) ?: throw IllegalStateException()

/**
 * A missing key yields 0.0 rather than an error.
 */
val PlaceBidFragment.minimumNextBidPrice: Double
    get() = arguments!!.getDouble(
        "minimumNextBidPrice"
    )

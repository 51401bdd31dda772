package nz.co.fenrevel.topsort.analytics.api

/**
 * Reports sponsored listing clicks, impressions and purchases to TopSort. Each call returns at
 * once; the request is sent in the background.
 */
interface TopSortAnalytics {
    fun reportClick(
        uniqueClientId: String,
        topSortResolveBidId: String,
        categoryPath: String,
        listingId: String?,
    )

    fun reportImpression(
        uniqueClientId: String,
        topSortResolveBidId: String,
        categoryPath: String,
        listingId: String?,
    )

    fun reportPurchase(
        uniqueClientId: String,
        topSortProductId: String,
        quantity: Int,
        unitPrice: Double,
        listingId: String?,
        categoryPath: String,
        fenreVelPurchaseId: String?,
        selfGeneratedId: String,
    )
}

package nz.co.fenrevel.property.soldsearch.analytics

interface CommonSoldListingAnalytics {
    /**
     * Every field accepts null, so callers can pass fields that may be absent.
     */
    var isPremiumAgent: Int?

    var listingId: String?

    var homesPropertyId: String?

    var homesPropertyStatus: String?

    var listingOrigin: String?
}

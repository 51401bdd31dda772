package nz.co.fenrevel.property.soldsearch.analytics

interface CommonSoldListingAnalytics {
    /**
     * Every setter accepts null, so callers can pass fields that may be absent.
     */
    fun setPremiumAgent(agent: Int?)

    fun setListingId(id: String?)

    fun setHomesPropertyId(id: String?)

    fun setHomesPropertyStatus(status: String?)

    fun setListingOrigin(origin: String?)
}

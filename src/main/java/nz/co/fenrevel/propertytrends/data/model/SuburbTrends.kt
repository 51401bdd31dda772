package nz.co.fenrevel.propertytrends.data.model

/**
 * Market figures of a suburb: the capital growth text over the last 12 months and the number of
 * houses for sale and sold last year.
 */
data class SuburbTrends(
    val capitalGrowth: String?,
    val numOfHouseForSale: Int?,
    val numOfHouseSoldLastYear: Int?,
) {
    companion object {
        /**
         * The trends of a suburb that could not be read: every figure unknown.
         */
        val unavailable = SuburbTrends(
            capitalGrowth = null,
            numOfHouseForSale = null,
            numOfHouseSoldLastYear = null,
        )
    }
}

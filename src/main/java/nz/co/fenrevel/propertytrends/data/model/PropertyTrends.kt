package nz.co.fenrevel.propertytrends.data.model

/**
 * Estimate histories of a property and of its suburb, as drawn by the trends graph. X values are
 * epoch days.
 */
data class PropertyTrends(
    val propertyTrends: List<PropertyTrendsHistory>?,
    val suburbTrends: List<PropertyTrendsHistory>?,
) {
    val hasPropertyData: Boolean
        get() = !propertyTrends.isNullOrEmpty()

    val hasSuburbData: Boolean
        get() = !suburbTrends.isNullOrEmpty()

    private val allEntries: List<PropertyTrendsHistory>
        get() = propertyTrends.orEmpty() + suburbTrends.orEmpty()

    /**
     * Lowest estimate of both histories, or null when there is none.
     */
    val minY: Float?
        get() = allEntries.minOfOrNull { it.estimate }

    /**
     * Latest date of both histories as an epoch day, or 0 when there is none.
     */
    val maxX: Long
        get() = allEntries.maxOfOrNull { it.date.toEpochDay() } ?: 0L

    val lastDateAsEpochDay: Double
        get() = maxX.toDouble()
}

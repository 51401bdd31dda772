package nz.co.fenrevel.propertytrends.data.model

import java.time.LocalDate

/**
 * One point of an estimate history: the estimate on a date, and its display text.
 */
data class PropertyTrendsHistory(
    val date: LocalDate,
    val estimate: Float,
    val label: String? = null,
) {
    val estimateDisplay: String?
        get() = label
}

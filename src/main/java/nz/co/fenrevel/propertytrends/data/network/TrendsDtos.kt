/*
 * Serializable wire models for the two trends responses. Each field is bound to its capitalised
 * JSON key and defaults to null, so a key missing from the response decodes as null.
 */
package nz.co.fenrevel.propertytrends.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either list may be absent; TrendsRepository keeps an absent list as null.
 */
@Serializable
internal data class PropertyTrendsDto(
    @SerialName("PropertyTrends")
    val propertyTrends: List<TrendsHistoryDto>? = null,
    @SerialName("SuburbTrends")
    val suburbTrends: List<TrendsHistoryDto>? = null,
)

/**
 * One estimate: its date as ISO "yyyy-MM-dd", the value and its display text.
 */
@Serializable
internal data class TrendsHistoryDto(
    @SerialName("Date")
    val date: String? = null,
    @SerialName("Estimate")
    val estimate: Float? = null,
    @SerialName("Label")
    val label: String? = null,
)

/**
 * TrendsRepository copies all three figures unchanged into SuburbTrends.
 */
@Serializable
internal data class SuburbTrendsDto(
    @SerialName("CapitalGrowth")
    val capitalGrowth: String? = null,
    @SerialName("NumOfHouseForSale")
    val numOfHouseForSale: Int? = null,
    @SerialName("NumOfHouseSoldLastYear")
    val numOfHouseSoldLastYear: Int? = null,
)

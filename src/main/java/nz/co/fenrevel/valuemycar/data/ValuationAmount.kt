/*
 * Price range and sample count for one valuation, read from JSON.
 */
package nz.co.fenrevel.valuemycar.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each field defaults to 0 when a Kotlin caller omits it. No check ties the low, average and high
 * prices together.
 */
data class ValuationAmount @JsonCreator constructor(
    @JsonProperty("AveragePrice") val averagePrice: Int = 0,
    @JsonProperty("HighPrice") val highPrice: Int = 0,
    @JsonProperty("LowPrice") val lowPrice: Int = 0,
    @JsonProperty("SampleSize") val sampleSize: Int = 0,
)

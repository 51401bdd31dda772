/*
 * Holds the average, high and low price estimates and the sample size behind them.
 */
package nz.co.fenrevel.motorshome.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter defaults to 0, so ValuationAmount() with no arguments gives an all-zero amount.
 */
data class ValuationAmount @JsonCreator constructor(
    @JsonProperty("AveragePrice")
    val averagePrice: Int = 0,
    @JsonProperty("HighPrice")
    val highPrice: Int = 0,
    @JsonProperty("LowPrice")
    val lowPrice: Int = 0,
    @JsonProperty("SampleSize")
    val sampleSize: Int = 0,
)

/*
 * Holds a market price estimate decoded by Jackson: the display range, update date and today flag,
 * agent-appraisal flag, and suburb name with nearby-sales link.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so an estimate can travel in an Intent or Bundle.
 */
@Parcelize
data class ResearchPropertyEstimates @JsonCreator constructor(
    @JsonProperty("IsUpdatedToday") val isUpdatedToday: Boolean,
    @JsonProperty("UpdatedDate") val updatedDate: Date,
    @JsonProperty("IsAgentAppraised") val isAgentAppraised: Boolean,
    @JsonProperty("EstimatedMarketPriceRangeDisplay") val estimatedMarketPriceRangeDisplay: String,
    @JsonProperty("SuburbName") val suburbName: String,
    @JsonProperty("SuburbNearbySalesUrl") val suburbNearbySalesUrl: String
) : Parcelable

/*
 * Carries a rental estimate decoded by Jackson: its update date plus the weekly rent range and
 * rental yield, both already formatted as display text rather than numbers.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class RentEstimates @JsonCreator constructor(
    @JsonProperty("UpdatedDate") val updatedDate: Date,
    @JsonProperty("EstimatedPricePerWeekRangeDisplay") val estimatedPricePerWeekRangeDisplay: String,
    @JsonProperty("EstimatedRentalYieldDisplay") val estimatedRentalYieldDisplay: String
) : Parcelable

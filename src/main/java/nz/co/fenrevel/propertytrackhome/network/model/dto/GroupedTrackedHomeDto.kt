/*
 * Pairs a tracking reason with its sold-property previews, read from JSON keys "Reason" and
 * "List"; when either key is absent, its field stays null.
 */
package nz.co.fenrevel.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupedTrackedHomeDto(
    @SerialName("Reason")
    val reason: TrackingReasonDto? = null,
    @SerialName("List")
    val list: List<SoldPropertyPreviewModelDto>? = null
)

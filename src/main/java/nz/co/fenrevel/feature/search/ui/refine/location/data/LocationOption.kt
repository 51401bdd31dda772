package nz.co.fenrevel.feature.search.ui.refine.location.data

import kotlinx.serialization.Serializable

/**
 * One region, district or suburb as the location options service lists it: [type] is "region",
 * "district" or "suburb", [parentId] the id of the option it sits under, and [count] the number of
 * listings it holds for the current selection, null when the service doesn't give one.
 */
@Serializable
data class LocationOption(
    val id: String,
    val name: String,
    val type: String,
    val parentId: String? = null,
    val count: Int? = null
)

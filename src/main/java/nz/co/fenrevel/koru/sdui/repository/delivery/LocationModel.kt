package nz.co.fenrevel.koru.sdui.repository.delivery

import nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment
import nz.co.fenrevel.koru.type.LocationType

/**
 * A location of the SDUI location and delivery components, with its child locations (a region
 * with its districts); children of a child are not carried.
 */
data class LocationModel(
    val id: String,
    val parentId: String?,
    val name: String,
    val type: LocationType,
    val shippingCode: String,
    val rural: Boolean?,
    val children: List<LocationModel> = emptyList(),
)

fun KoruSDUILocationFragment.toLocationModel(): LocationModel = LocationModel(
    id = id,
    parentId = parentId,
    name = name,
    type = type,
    shippingCode = shippingCode,
    rural = rural,
    children = children.map {
        LocationModel(
            id = it.id,
            parentId = it.parentId,
            name = it.name,
            type = it.type,
            shippingCode = it.shippingCode,
            rural = it.rural,
        )
    },
)

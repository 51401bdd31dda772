package nz.co.fenrevel.koru.sdui.repository.delivery

import nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment
import nz.co.fenrevel.koru.sdui.components.navigation.TVA
import nz.co.fenrevel.koru.sdui.components.navigation.treenavigation.TreeNavigationModel
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.type.LocationType

/** View name of the location tree's actions; they are handled by the location input, not the server. */
const val LOCATION_TREE_VIEW_NAME = "LocationTree"

/** TVA parameter holding the id of the location whose children are to be shown. */
const val LOCATION_TVA_NAVIGATE_KEY = "navigateToLocationId"

/** TVA parameter holding the id of the location the user picked. */
const val LOCATION_TVA_SELECT_KEY = "selectedLocationId"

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

/**
 * The tree level of this location: its children are the options, a suburb is picked and any other
 * location opens its own children. [matchValue] marks the option of that id as selected. Going back
 * leads to the parent, so the top location (no parent) has no way back.
 */
fun LocationModel.toTreeNavigationModel(matchValue: String?): TreeNavigationModel =
    TreeNavigationModel(
        id = id,
        name = name,
        label = name,
        options = children.map { child ->
            val expandable = child.type != LocationType.SUBURB
            TreeNavigationModel.Option(
                id = child.id,
                label = child.name,
                isSelected = child.id == matchValue,
                expandable = expandable,
                tva = locationTva(
                    key = if (expandable) LOCATION_TVA_NAVIGATE_KEY else LOCATION_TVA_SELECT_KEY,
                    locationId = child.id,
                ),
                showCount = false,
            )
        },
        returnTo = parentId?.let { locationTva(LOCATION_TVA_NAVIGATE_KEY, it) },
        error = null,
        awaitStateChange = false,
    )

private fun locationTva(key: String, locationId: String) = TVA(
    viewName = LOCATION_TREE_VIEW_NAME,
    parameters = mapOf(key to KoruSDUIComponentState.ComputedString(locationId)),
)

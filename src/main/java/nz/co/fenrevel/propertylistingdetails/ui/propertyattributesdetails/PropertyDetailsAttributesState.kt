package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyAttributeGroup
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Nothing loaded, no sheet open and no navigation pending until the listing arrives.
 */
data class PropertyDetailsAttributesState(
    val listingResponse: Async<Listing> = Async.Uninitialized,
    val title: String = "",
    val iconisedAttributes: List<DetailsAttribute> = emptyList(),
    val groupedAttributes: List<PropertyAttributeGroup> = emptyList(),
    val showLearnMoreLink: Boolean = false,
    val showGroupedAttributes: Boolean = false,
    val sheetType: AttributeBottomSheetType = AttributeBottomSheetType.NONE,
    val sheetData: Any? = null,
    val navigationEvent: PropertyAttributesNavigationEvents = PropertyAttributesNavigationEvents.Uninitialized,
) : ChassisState

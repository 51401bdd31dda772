package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.listingdetails.sections.view.AttributesSectionView

/**
 * Holds the attributes in the order the delegate built them.
 */
data class AttributesSectionState(
    val attributes: List<AttributesSectionView.Attribute>,
) : ChassisState

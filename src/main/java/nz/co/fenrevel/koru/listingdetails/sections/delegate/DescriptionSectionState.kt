package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.ChassisState

/**
 * The listing's description text; empty when the listing has none.
 */
data class DescriptionSectionState(
    val description: String,
) : ChassisState

/*
 * Holds the ordered supporting-information entries as immutable chassis state for the section.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.ChassisState

data class SupportingInfoSectionState(
    val supportingInfoList: List<SupportingInformationUi>,
) : ChassisState

/*
 * Chassis state for the title section, wrapping its prepared UI data.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.title.generic.data.TitleSectionUiData

data class TitleSectionState(
    val data: TitleSectionUiData,
) : ChassisState

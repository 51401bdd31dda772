/*
 * Immutable section state holding the seller's member UI data, which may be absent.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.member.data.MemberSectionUiData

data class SellerSectionState(
        val memberSectionUiData: MemberSectionUiData?
) : ChassisState

/*
 * Holds the price text for the classified price section plus one flag, which the companion helper
 * computes from a listing and an optional member.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.classifiedprice

import nz.co.fenrevel.fenrevel.util.isClosed
import nz.co.fenrevel.fenrevel.util.isSamePersonAnyListingType
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member

data class ClassifiedsListingPriceSectionState(
    val price: String,
    val isSamePersonOrIsClosed: Boolean
) {
    companion object {
        /**
         * The infix or does not short-circuit, so both checks always run, and a null member is
         * handed on as is.
         */
        fun isListingClosedOrIsSamePerson(listing: Listing, member: Member?): Boolean =
            isClosed(listing) or isSamePersonAnyListingType(member, listing)
    }
}

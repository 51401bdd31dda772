package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy

import javax.inject.Inject

import nz.co.fenrevel.extensions.listing.motors.isMotorsListing
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Decides where the make-an-offer action applies to a listing: the listing must take offers, be
 * open, and not belong to the signed-in member; the marketplace, motors and classified motors
 * variants then split by the kind of listing.
 */
class MakeOfferConfigHelper @Inject constructor(
    private val sessionManager: SessionManager
) {

    /** The listing itself takes offers and is still open, whoever looks at it. */
    fun isMakeOfferPossible(listing: Listing): Boolean =
        listing.isOffersAllowed && !ListingUtil.hasClosed(listing)

    /** An offer can be made by the signed-in member (the seller can't offer on their own listing). */
    fun isMakeAnOfferAllowed(listing: Listing): Boolean =
        isMakeOfferPossible(listing) && !isSeller(listing)

    fun isMakeAnOfferAllowedMarketplace(listing: Listing): Boolean =
        isMakeAnOfferAllowed(listing) && !listing.isClassified && !listing.isMotorsListing

    fun isMakeAnOfferAllowedMotors(listing: Listing): Boolean =
        isMakeAnOfferAllowed(listing) && !listing.isClassified && listing.isMotorsListing

    fun isMakeAnOfferAllowedClassifieds(listing: Listing): Boolean =
        isMakeAnOfferAllowed(listing) && listing.isClassified

    fun isMakeAnOfferAvailableClassifiedsMotors(listing: Listing): Boolean =
        isMakeAnOfferAllowedClassifieds(listing) && listing.isMotorsListing

    fun isMakeAnOfferAvailable(listing: Listing): Boolean =
        isMakeAnOfferAllowedMarketplace(listing)

    fun isMakeAnOfferAvailableMotors(listing: Listing): Boolean =
        isMakeAnOfferAllowedMotors(listing) || isMakeAnOfferAvailableClassifiedsMotors(listing)

    private fun isSeller(listing: Listing): Boolean {
        val memberId = sessionManager.member?.memberId ?: return false
        return memberId.equals(listing.member?.memberId, ignoreCase = true)
    }

    /** The Q&A screen's banner leads back to the offer, so it shows wherever an offer can be made. */
    fun isMakeAnOfferBannerShown(listing: Listing): Boolean = isMakeAnOfferAllowed(listing)
}

package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.moreoptions

import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin

/**
 * Click callbacks for the other options section of the motors listing.
 */
interface OtherOptionsClickListener {
    fun watchlistClicked()

    fun shareListingClicked(origin: SocialActionOrigin)

    /**
     * Communicate the listing's category id
     */
    fun categoryClicked(category: String)

    fun reportListingClicked()
}

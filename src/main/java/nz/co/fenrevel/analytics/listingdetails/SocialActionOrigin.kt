/*
 * Closed set of origins for social actions on listing details, each carrying its fixed tracking
 * string.
 */
package nz.co.fenrevel.analytics.listingdetails

sealed class SocialActionOrigin(val value: String) {

    object ListingDetailsAppBar : SocialActionOrigin("ldp_action_bar")
    object ListingDetailsMoreOptions : SocialActionOrigin("ldp_more_options")

}

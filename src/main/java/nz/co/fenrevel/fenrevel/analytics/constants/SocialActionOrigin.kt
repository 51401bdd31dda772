/*
 * Sealed set of social action origins, each carrying a fixed analytics string.
 */
package nz.co.fenrevel.fenrevel.analytics.constants

sealed class SocialActionOrigin(val value: String) {

    object ListingDetailsAppBar : SocialActionOrigin("ldp_action_bar")

    object ListingDetailsMoreOptions : SocialActionOrigin("ldp_more_options")

}

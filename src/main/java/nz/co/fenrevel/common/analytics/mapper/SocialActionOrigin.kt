/*
 * Names where a social action started on listing details, each with its analytics string.
 */
package nz.co.fenrevel.common.analytics.mapper

sealed class SocialActionOrigin(val value: String) {
    object ListingDetailsAppBar : SocialActionOrigin(value = "ldp_action_bar")
    object ListingDetailsMoreOptions : SocialActionOrigin(value = "ldp_more_options")
}

/*
 * Holds four no-argument callbacks for profile CTA, edit-details, tier and general clicks.
 */
package nz.co.fenrevel.jobs.home.compose.landing

data class ProfileActions(
    val onProfileCTAClicked: () -> Unit,
    val onProfileEditDetailsClicked: () -> Unit,
    val onProfileTierClicked: () -> Unit,
    val onProfileClicked: () -> Unit,
)

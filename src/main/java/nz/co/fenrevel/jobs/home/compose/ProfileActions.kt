/*
 * Packs four parameterless callbacks into one data class, so they are passed around together.
 */
package nz.co.fenrevel.jobs.home.compose

data class ProfileActions(
    val onProfileCTAClicked: () -> Unit,
    val onProfileEditDetailsClicked: () -> Unit,
    val onProfileTierClicked: () -> Unit,
    val onProfileClicked: () -> Unit,
)

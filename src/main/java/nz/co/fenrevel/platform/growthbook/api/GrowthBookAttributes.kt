package nz.co.fenrevel.platform.growthbook.api

/**
 * Who features are evaluated for.
 *
 * @property id the device's unique client id
 * @property memberToken the logged-in member's token, or null when logged out
 * @property appVersion the app's version name
 * @property loggedIn whether a member session is initialised
 */
data class GrowthBookAttributes(
    val id: String,
    val memberToken: String?,
    val appVersion: String,
    val loggedIn: Boolean,
)

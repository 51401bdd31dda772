package nz.co.fenrevel.watchlist.configuration

/**
 * The app and device details the watchlist collections send with feedback.
 */
data class ApplicationConfig(
    val appVersion: String,
    val userDisplayName: String,
    val deviceModelName: String,
    val deviceOSVersion: String,
)

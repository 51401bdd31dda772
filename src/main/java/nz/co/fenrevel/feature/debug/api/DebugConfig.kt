package nz.co.fenrevel.feature.debug.api

/**
 * The build the debug screens describe: its application id, version and where it was built from.
 */
interface DebugConfig {
    val applicationId: String

    val versionName: String

    val versionCode: Int

    val gitSHA: String

    val buildTime: String

    val buildNumber: String
}

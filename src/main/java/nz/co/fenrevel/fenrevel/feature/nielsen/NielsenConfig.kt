/*
 * Builds the SDK config JSON: NielsenConfig supplies the keys with default values, nielsenConfig
 * overrides only the app version, and debug builds add a debug entry.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import org.json.JSONObject

internal data class NielsenConfig(
    private val appId: String = "YOUR_NIELSEN_APP_ID",
    private val appVersion: String = "1.0",
    private val appName: String = "Example Market",
    private val sfCode: String = "dcr",
    val debugMode: LogLevel = LogLevel.DEBUG
) {
    fun toMap() =
        mapOf(
            "appid" to appId,
            "appversion" to appVersion,
            "appname" to appName,
            "sfcode" to sfCode
        )
}

fun nielsenConfig(isDebug: Boolean, appVersion: String): JSONObject =
    JSONObject(NielsenConfig(appVersion = appVersion).toMap(isDebug))

private fun NielsenConfig.toMap(isDebug: Boolean): Map<String, String> =
    when (isDebug) {
        // Adds the debug level name, so the default config gains nol_devDebug set to DEBUG.
        true -> toMap() + ("nol_devDebug" to debugMode.name)
        false -> toMap()
    }

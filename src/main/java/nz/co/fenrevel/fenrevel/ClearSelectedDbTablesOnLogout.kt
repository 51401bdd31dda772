/*
 * Clears stored recent addresses on logout, but only when POI recents are enabled.
 */
package nz.co.fenrevel.fenrevel

internal suspend fun clearSelectedDbTablesOnLogout(
    isPOIRecentsEnabled: Boolean,
    app: FenreVelApp
) {
    if (isPOIRecentsEnabled) {
        app.poiDbConnector.clearRecentAddresses()
    }
}

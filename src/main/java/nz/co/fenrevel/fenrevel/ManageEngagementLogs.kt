/*
 * Prunes old engagement logs, then logs the current session.
 */
package nz.co.fenrevel.fenrevel

internal suspend fun manageEngagementLogs(
    app: FenreVelApp
) {
    app.engagementManager.clearOldEngagementLogs()
    app.engagementManager.logSession()
}

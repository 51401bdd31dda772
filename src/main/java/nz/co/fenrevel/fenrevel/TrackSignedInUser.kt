/*
 * Reports the session summary as a signed-in user, and returns silently when there is no summary.
 */
package nz.co.fenrevel.fenrevel

internal suspend fun trackSignedInUser(
    app: FenreVelApp
) {
    val summary = app.sessionManager.summary ?: return
    app.fenreVelSegmentSdk.trackUserSignedIn(summary)
}

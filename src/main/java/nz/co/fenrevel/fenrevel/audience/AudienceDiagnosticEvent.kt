/*
 * Defines a fixed set of ad diagnostic messages that all share the AudienceLoggerDiagnostics tag,
 * so their output can be filtered together. Each case is a singleton object whose text is set at
 * construction. The multi-reason messages join numbered causes with newline characters, so each
 * reason prints on its own line.
 */
package nz.co.fenrevel.fenrevel.audience

sealed class AudienceDiagnosticEvent(message: String) :
    AudienceDebugLoggerEvent("AudienceLoggerDiagnostics", message) {

    /**
     * The message lists possible causes, but the event itself does not record which one applied.
     */
    object SearchVideoDisabled : AudienceDiagnosticEvent("Video ads are disabled. Possible reasons: " +
            "\n(1) The width of the screen is too small or too large" +
            "\n(2) Low ram" +
            "\n(3) Not connected to WiFi" +
            "\n(4) The Android OS is less than Oreo")

    object SearchBannerDisabled : AudienceDiagnosticEvent("Banner ads (eg mRecs) are disabled - the " +
            "Android OS is less than Oreo")

    object AccessibilityEnabled : AudienceDiagnosticEvent("An accessibility service is enabled - hide ads")

    object DiscoverAdMissing : AudienceDiagnosticEvent("The HomeFeed endpoint didn't return an ad")

    object DiscoverAdDisabled : AudienceDiagnosticEvent("Don’t request the discover ad. Possible reasons: " +
            "\n(1) Missing ad_type param in config" +
            "\n(2) An accessibility service is enabled" +
            "\n(3) The width of the screen is too small or too large")

    object WatchlistAdFlagDisabled : AudienceDiagnosticEvent("Watchlist ad is disabled")

    object WatchlistAdDisabledBelowOreoVersion : AudienceDiagnosticEvent("Watchlist ad is disabled - the Android OS is less than Oreo")
}

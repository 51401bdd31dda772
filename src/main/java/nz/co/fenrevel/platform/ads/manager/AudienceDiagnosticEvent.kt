package nz.co.fenrevel.platform.ads.manager

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.platform.ads.manager.api.model.domain.AudienceDebugLoggerEvent

/**
 * Each event sends the tag "AudienceLoggerDiagnostics" to AudienceDebugLoggerEvent along with its
 * own message, so every diagnostic is grouped under one tag.
 */
@Instrumented
sealed class AudienceDiagnosticEvent(message: String) : AudienceDebugLoggerEvent(
    "AudienceLoggerDiagnostics",
    message
) {

    /**
     * HomeFeed endpoint didn't return the ad
     */
    @Instrumented
    object DiscoverAdMissing :
        AudienceDiagnosticEvent("The HomeFeed endpoint didn't return an ad")

    /**
     * The discover ad isn't requested
     *
     * Possible reasons are:
     * (1) Missing ad_type param in config
     * (2) An accessibility service is enabled
     * (3) The width of the screen is too small or too large
     */
    @Instrumented
    object DiscoverAdDisabled : AudienceDiagnosticEvent(
        "Don\u2019t request the discover ad. Possible reasons: \n(1) Missing ad_type param in config\n(2) An accessibility service is enabled\n(3) The width of the screen is too small or too large"
    )

    /**
     * Banner ads (eg mRecs) are not permitted on device because of OS.
     */
    @Instrumented
    object SearchBannerDisabled : AudienceDiagnosticEvent(
        "Banner ads (eg mRecs) are disabled - the Android OS is less than Oreo"
    )

    /**
     * Search screen video ads are disabled
     *
     * Possible reasons are:
     * (1) The width of the screen is too small or too large
     * (2) Low ram
     * (3) Not connected to WiFi
     * (4) OS less than Oreo
     */
    @Instrumented
    object SearchVideoDisabled : AudienceDiagnosticEvent(
        "Video ads are disabled. Possible reasons: \n(1) The width of the screen is too small or too large\n(2) Low ram\n(3) Not connected to WiFi\n(4) The Android OS is less than Oreo"
    )
    /**
     * Logged when ads are hidden because an accessibility service is running.
     */
    @Instrumented
    object AccessibilityEnabled :
        AudienceDiagnosticEvent("An accessibility service is enabled - hide ads")

    /**
     * Watchlist ad is off on devices running an OS older than Oreo.
     */
    @Instrumented
    object WatchlistAdDisabledBelowOreoVersion :
        AudienceDiagnosticEvent("Watchlist ad is disabled - the Android OS is less than Oreo")

    /**
     * Watchlist ad is off for a reason other than OS version; the message names no cause.
     */
    @Instrumented
    object WatchlistAdFlagDisabled :
        AudienceDiagnosticEvent("Watchlist ad is disabled")
}

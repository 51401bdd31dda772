package nz.co.fenrevel.fenrevel.feature.instavid360

import android.webkit.JavascriptInterface

/**
 * Receiver exposed to page script so the player's metrics callback has an object to call.
 */
class Dealer360Interface {
    /**
     * Dealer 360 js listener callback
     */
    @JavascriptInterface
    fun postMessage(
        eventType: String?,
        eventName: String?,
        metricsSession: String?,
        playerVersion: String?,
        portal: String?,
        spinCode: String?,
        timeStamp: String?
    ) {
        // Only has to exist so the page script can call it; the event values are ignored.
    }
}

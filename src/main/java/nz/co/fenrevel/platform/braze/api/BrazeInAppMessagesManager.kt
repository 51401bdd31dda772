package nz.co.fenrevel.platform.braze.api

/**
 * Reports custom events to Braze, which can trigger in-app messages.
 */
interface BrazeInAppMessagesManager {

    /**
     * Reports [eventName] as seen on the screen named [screenName].
     */
    fun reportEvent(eventName: String, screenName: String)
}

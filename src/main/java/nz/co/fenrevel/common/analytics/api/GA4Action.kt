package nz.co.fenrevel.common.analytics.api

/**
 * An action reported with a GA4 event; actionName is the value sent as the event's "action".
 */
interface GA4Action {
    val actionName: String
}

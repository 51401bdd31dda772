/*
 * Marks a trackable event; its key is optional and defaults to null.
 */
package nz.co.fenrevel.common.analytics.api

interface AnalyticsEvent {
    val key: String? get() = null

    companion object
}

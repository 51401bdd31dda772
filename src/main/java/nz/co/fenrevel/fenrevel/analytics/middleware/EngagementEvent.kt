/*
 * Engagement type and the optional search query id to report.
 */
package nz.co.fenrevel.fenrevel.analytics.middleware

internal data class EngagementEvent(val eventType: EngagementEventType, val searchQueryId: String?)

/*
 * Engagement kinds; stringValue is the exact text sent in the request.
 */
package nz.co.fenrevel.fenrevel.analytics.middleware

internal enum class EngagementEventType(val stringValue: String) {
    SearchDidYouMeanClick("SearchDidYouMeanClick"),
    SearchTransformationBackout("SearchTransformationBackout")
}

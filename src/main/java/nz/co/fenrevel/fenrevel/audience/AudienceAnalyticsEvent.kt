/*
 * Holds the fixed set of debug messages for audience tracking, and passes every message to
 * AudienceDebugLoggerEvent under the same tag. The private constructor means subtypes can only be
 * declared inside this class body.
 */
package nz.co.fenrevel.fenrevel.audience

sealed class AudienceAnalyticsEvent private constructor(eventMessage: String) :
    AudienceDebugLoggerEvent(tag = "AudienceLoggerKrux", message = eventMessage) {

    object NoPermission : AudienceAnalyticsEvent(
        "Don't have permission to collect Krux data. Possible reasons: \n" +
            "(1) Krux is disabled in the config\n" +
            "(2) Data sharing is not allowed"
    )

    object EventNotTracked : AudienceAnalyticsEvent("Krux event not tracked - user not logged in")

    /**
     * The message is built once, at construction, from this field, so a null eventName is printed
     * as the text "null".
     */
    data class EventTracked(val eventName: String?) :
        AudienceAnalyticsEvent("Krux event tracked: $eventName")

    data class SegmentsRetrieved(val segments: String) :
        AudienceAnalyticsEvent("Krux segments retrieved: $segments")

    data class ConsentFail(val response: String?) :
        AudienceAnalyticsEvent("Krux consent signal failed with response: $response")
}

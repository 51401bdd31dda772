package nz.co.fenrevel.common.analytics.api

/**
 * An event as it is handed to the event loggers: its name, its parameters (after the type mappers
 * have run) and the analytics event it was made from.
 */
data class LoggableEvent(
    val name: String,
    val parameters: Map<String, Any?>,
    val originatingEvent: AnalyticsEvent,
) {
    companion object {
        /**
         * The generated event providers name the three parts in several ways, e.g.
         * LoggableEvent(eventName = ..., params = ..., metadata = ...) or
         * LoggableEvent(key = ..., properties = ..., event = ...). Each call names exactly one name,
         * one parameter map and one source event; `event` is the name when it is text and the
         * source event otherwise.
         */
        operator fun invoke(
            name: String? = null,
            eventName: String? = null,
            key: String? = null,
            systemName: String? = null,
            routingKey: String? = null,
            eventId: String? = null,
            id: String? = null,
            event: Any? = null,
            properties: Map<String, Any?>? = null,
            params: Map<String, Any?>? = null,
            parameters: Map<String, Any?>? = null,
            trackingFields: Map<String, Any?>? = null,
            eventData: Map<String, Any?>? = null,
            parameterMap: Map<String, Any?>? = null,
            payload: Map<String, Any?>? = null,
            analyticsEvent: AnalyticsEvent? = null,
            metadata: AnalyticsEvent? = null,
            origin: AnalyticsEvent? = null,
            source: AnalyticsEvent? = null,
            originalEvent: AnalyticsEvent? = null,
            eventSource: AnalyticsEvent? = null,
            userData: AnalyticsEvent? = null,
            nativeEvent: AnalyticsEvent? = null,
            sourceEvent: AnalyticsEvent? = null,
        ): LoggableEvent = LoggableEvent(
            name = exactlyOne("name", name, eventName, key, systemName, routingKey, eventId, id, event as? String),
            parameters = exactlyOne("parameters", properties, params, parameters, trackingFields, eventData, parameterMap, payload),
            originatingEvent = exactlyOne(
                "source event", analyticsEvent, metadata, origin, source, originalEvent, eventSource, userData,
                nativeEvent, sourceEvent, event as? AnalyticsEvent,
            ),
        )

        private fun <T : Any> exactlyOne(part: String, vararg given: T?): T =
            given.filterNotNull().singleOrNull()
                ?: throw IllegalArgumentException("A LoggableEvent needs exactly one $part")
    }
}

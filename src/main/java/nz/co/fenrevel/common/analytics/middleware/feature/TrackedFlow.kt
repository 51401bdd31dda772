package nz.co.fenrevel.common.analytics.middleware.feature

/**
 * An interface for a set of events that represent an indivisible unit of work or a "flow".
 */
interface TrackedFlow {
    /**
     * Get an identifier that uniquely identifies the flow so that its progress may be tracked.
     */
    val identifier: String

    /**
     * Whether or not this is a start event. An event may be a start event or end event.
     */
    val isStartEvent: Boolean

    /**
     * Whether or not this is an end event.
     */
    val isEndEvent: Boolean

    /**
     * The name of the parameter to be used for tracking the flow in logs. By default it is <code>flow_identifier</code>,
     * unless overridden in an interface implementation.
     */
    val trackingParameterKey: String get() = "flow_identifier"

    /**
     * A list of parameters that should be persisted (i.e. included with subsequent events throughout the flow).
     * These parameters will only be sent with events in this flow. The default value is an empty set
     */
    val parametersToPersist: Set<String> get() = setOf()
}

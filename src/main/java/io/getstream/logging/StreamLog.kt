package io.getstream.logging

/**
 * Public entry point for internal logging. Provides a single API endpoint to log from the SDK.
 */
public object StreamLog {

    /**
     * Currently configured logger. See [SilentStreamLogger].
     */
    public var internalLogger: StreamLogger = SilentStreamLogger
        /**
         * Only setLogger can change this, so all reassignment goes through one place.
         */
        private set

    /**
     * Currently configured validator for specific log levels. Rejects every log by default.
     */
    public var internalValidator: IsLoggableValidator = IsLoggableValidator { _, _ -> false }
        private set

    /**
     * Configure the [StreamLogger] that will be receiving logs from the Stream SDK.
     *
     * @param logger The logger that will be receiving logs from the SDK.
     */
    @JvmStatic
    public fun setLogger(logger: StreamLogger) {
        internalLogger = logger
    }

    /**
     * Configure minimum priority level for logs. Any logs with priority lower than the minimum
     * set by the validator will be filtered out and the delegate will not be called.
     *
     * @param validator The validator that takes the provided priority and determines if the log
     * should be filtered out based on that.
     */
    @JvmStatic
    public fun setValidator(validator: IsLoggableValidator) {
        // Only affects loggers obtained after this call.
        internalValidator = validator
    }

    /**
     * Get a tagged version of the logger for logging messages.
     *
     * @param tag The tag for the log messages. It's used to identify the origin of the log message.
     *
     * @return [TaggedLogger] to use for logging.
     */
    @JvmStatic
    public fun getLogger(tag: String): TaggedLogger {
        // The returned logger captures the current logger and validator. Later setLogger or
        // setValidator calls do not reach it, so obtain loggers after configuration.
        return TaggedLogger(tag, internalLogger, internalValidator)
    }
}

package io.getstream.logging

/**
 * The composite logger forwards log messages to all its child loggers.
 */
internal class CompositeStreamLogger(
    private val children: List<StreamLogger>,
) : StreamLogger {
    constructor(vararg children: StreamLogger) : this(children.toList())

    override fun log(priority: Priority, tag: String, message: String, throwable: Throwable?) {
        // Children are called in list order, and an exception from one stops the rest.
        children.forEach { logger ->
            logger.log(priority, tag, message, throwable)
        }
    }
}

/*
 * Logs error messages under a fixed tag through a delegate logger; the message lambda runs only
 * when the validator allows ERROR for that tag.
 */
package io.getstream.logging

public class TaggedLogger(
    public val tag: String,
    public val delegate: StreamLogger,
    validator: IsLoggableValidator,
) {
    public var validator: IsLoggableValidator = validator
        private set

    public fun e(message: () -> String) {
        if (validator.isLoggable(Priority.ERROR, tag)) {
            delegate.log(Priority.ERROR, tag, message())
        }
    }
}

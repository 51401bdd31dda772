// Stands in for IsLoggableValidator of Stream's logging library in its io.getstream.logging form (io.getstream:stream-log is served only at 1.1.4, under the renamed package io.getstream.log):
// decides whether a message of the given priority and tag is logged.
package io.getstream.logging

public fun interface IsLoggableValidator {
    public fun isLoggable(priority: Priority, tag: String): Boolean
}

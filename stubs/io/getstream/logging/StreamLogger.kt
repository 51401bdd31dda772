// Stands in for StreamLogger of Stream's logging library in its io.getstream.logging form (io.getstream:stream-log is served only at 1.1.4, under the renamed package io.getstream.log):
// receives the log messages of the Stream SDK.
package io.getstream.logging

public interface StreamLogger {
    public fun log(priority: Priority, tag: String, message: String, throwable: Throwable? = null)
}

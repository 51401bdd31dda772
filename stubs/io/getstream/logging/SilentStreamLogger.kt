// Stands in for SilentStreamLogger of Stream's logging library in its io.getstream.logging form (io.getstream:stream-log is served only at 1.1.4, under the renamed package io.getstream.log):
// the logger that drops every message.
package io.getstream.logging

public object SilentStreamLogger : StreamLogger {
    override fun log(priority: Priority, tag: String, message: String, throwable: Throwable?) {
    }
}

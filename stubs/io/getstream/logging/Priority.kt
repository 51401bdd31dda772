// Stands in for Priority of Stream's logging library in its io.getstream.logging form (io.getstream:stream-log is served only at 1.1.4, under the renamed package io.getstream.log):
// the priority of a log message.
package io.getstream.logging

public enum class Priority {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
}

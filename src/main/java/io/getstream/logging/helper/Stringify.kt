package io.getstream.logging.helper

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Returns the string representation of the [Throwable] stack trace.
 */
internal fun Throwable.stringify(): String {
    val result = StringWriter(256)
    val printWriter = PrintWriter(result, false)
    printStackTrace(printWriter)
    // Flush before reading, because the PrintWriter may still hold buffered text.
    printWriter.flush()
    return result.toString()
}

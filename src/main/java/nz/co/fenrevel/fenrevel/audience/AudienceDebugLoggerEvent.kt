/*
 * Base type for debug log events, holding the tag and message that AudienceDebugLogger writes.
 */
package nz.co.fenrevel.fenrevel.audience

sealed class AudienceDebugLoggerEvent (
    val tag: String,
    val message: String
)

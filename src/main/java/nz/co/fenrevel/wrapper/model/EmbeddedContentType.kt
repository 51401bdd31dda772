/*
 * Maps the host name text from JSON onto an enum constant and writes stringValue back out.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Where an embedded video is hosted.
 */
@Instrumented
enum class EmbeddedContentType(@get:JsonValue val stringValue: String) {
    Unknown("Unknown"),
    Youtube("Youtube"),
    Vimeo("Vimeo");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): EmbeddedContentType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: Unknown
    }
}

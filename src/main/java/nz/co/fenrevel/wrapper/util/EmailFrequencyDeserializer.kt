package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads an [EmailFrequency] given either as its number of days (7, or "7") or as its string value
 * ("Weekly"); anything else reads as [EmailFrequency.UNKNOWN].
 */
@Instrumented
class EmailFrequencyDeserializer : StdDeserializer<EmailFrequency>(EmailFrequency::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): EmailFrequency =
        when (p.currentToken) {
            JsonToken.VALUE_NUMBER_INT -> EmailFrequency.fromInt(p.intValue)
            else -> p.valueAsString?.trim()?.let { text ->
                text.toIntOrNull()?.let { EmailFrequency.fromInt(it) } ?: EmailFrequency.fromString(text)
            } ?: EmailFrequency.UNKNOWN
        }
}

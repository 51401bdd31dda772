package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads a [PushFrequency] given either as its number (1, or "1") or as its string value
 * ("Instant"); anything else reads as [PushFrequency.UNKNOWN].
 */
@Instrumented
class PushFrequencyDeserializer : StdDeserializer<PushFrequency>(PushFrequency::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): PushFrequency =
        when (p.currentToken) {
            JsonToken.VALUE_NUMBER_INT -> PushFrequency.fromInt(p.intValue)
            else -> p.valueAsString?.trim()?.let { text ->
                text.toIntOrNull()?.let { PushFrequency.fromInt(it) } ?: PushFrequency.fromString(text)
            } ?: PushFrequency.UNKNOWN
        }
}

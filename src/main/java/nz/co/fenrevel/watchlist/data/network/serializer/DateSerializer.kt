/*
 * Turns dates into "/Date(millis)/" strings of epoch milliseconds and back; decoding keeps only
 * the leading number and yields null when the text does not start that way.
 */
package nz.co.fenrevel.watchlist.data.network.serializer

import java.util.Date
import java.util.regex.Pattern
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object DateSerializer : KSerializer<Date?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date?) {
        // A null date is written as a JSON null.
        if (value == null) {
            encoder.encodeNull()
            return
        }

        // For example, a date 1500 ms after the epoch is written as "/Date(1500)/".
        val data = "/Date(${value.time})/"
        encoder.encodeString(data)
    }

    override fun deserialize(decoder: Decoder): Date? {
        val data = decoder.decodeString()
        // Only the start is anchored, so any trailing offset is ignored: "/Date(-3600000+1200)/"
        // decodes to -3600000 ms.
        val regex =  Pattern.compile("^/Date\\((-?\\d{1,19})")
        val matcher = regex.matcher(data)

        return if (matcher.find())
            matcher.group(1)?.let { Date(it.toLong()) }
        else
            null
    }
}

/*
 * Converts Instant values to and from a string of the form /Date(millis)/, where millis is the
 * count of epoch milliseconds. serialize writes that string, or an encoded null when the value is
 * null. deserialize reads the leading number back into an Instant, and returns null when the
 * string does not start with that form.
 */
package nz.co.fenrevel.shared.date.serializer

import java.time.Instant
import java.util.regex.Pattern

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING)

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: Instant?) {
        // A null Instant is written as an encoded null.
        value?.let {
            val millis = it.toEpochMilli()
            // For example, an Instant 1500 ms after the epoch is written as "/Date(1500)/".
            val dateString = "/Date($millis)/"
            encoder.encodeString(dateString)
        } ?: encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): Instant? {
        // Only the prefix is checked, because the closing ")/" is not part of the pattern, so
        // "/Date(1500" also decodes to 1500 ms. The optional minus sign allows dates before 1970.
        val pattern = "^/Date\\((-?\\d{1,19})"
        val matcher = Pattern.compile(pattern).matcher(decoder.decodeString())

        if (matcher.find()) {
            return matcher.group(1)
                ?.let { timestamp ->
                    if (timestamp.toLongOrNull() != null) {
                        Instant.ofEpochMilli(timestamp.toLong())
                    } else {
                        Instant.parse(timestamp)
                    }
                }
        }

        return null
    }
}

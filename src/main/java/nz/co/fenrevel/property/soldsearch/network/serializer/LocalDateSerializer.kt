package nz.co.fenrevel.property.soldsearch.network.serializer

import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The homes API's ISO dates ("2024-03-05" or "2024-03-05T00:00:00"); the time of day is dropped.
 * A value that can't be read decodes to null rather than failing the whole response.
 */
@OptIn(ExperimentalSerializationApi::class)
object LocalDateSerializer : KSerializer<LocalDate?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate?) {
        // A null date is written as a JSON null, as the listing details' DateSerializer does.
        if (value == null) {
            encoder.encodeNull()
            return
        }
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): LocalDate? =
        try {
            LocalDate.parse(decoder.decodeString().substringBefore('T'))
        } catch (exception: DateTimeParseException) {
            null
        }
}

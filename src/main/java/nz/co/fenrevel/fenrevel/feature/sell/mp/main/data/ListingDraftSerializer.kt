/*
 * Stores a ListingDraft as JSON for an androidx DataStore. readFrom decodes the whole stream as
 * UTF-8 text and parses it, and writeTo encodes the draft and writes the bytes.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

@Instrumented
object ListingDraftSerializer : Serializer<ListingDraft> {
    /**
     * The getter builds a new ListingDraft on each access, and DataStore uses it when no stored
     * data exists.
     */
    override val defaultValue: ListingDraft
        get() = ListingDraft()
    private val jsonFormat = Json {
        // Keys in the stored JSON that ListingDraft lacks are skipped instead of failing the
        // parse.
        ignoreUnknownKeys = true
    }

    override suspend fun readFrom(input: InputStream): ListingDraft {
        return try {
            val jsonString = input.readBytes().decodeToString()
            jsonFormat.decodeFromString(
                deserializer = ListingDraft.serializer(),
                string = jsonString,
            )
        } catch (e: SerializationException) {
            // A parse failure is rethrown as a CorruptionException, the DataStore exception type
            // for unreadable stored data.
            throw CorruptionException("Unable to read ListingDraft", e)
        }
    }

    override suspend fun writeTo(t: ListingDraft, output: OutputStream) {
        val jsonString = jsonFormat.encodeToString(
            serializer = ListingDraft.serializer(),
            value = t,
        ).encodeToByteArray()
        output.write(jsonString)
    }
}

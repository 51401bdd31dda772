/*
 * Converts a CourierDraft to and from UTF-8 JSON text for DataStore, using kotlinx's default Json
 * settings. When nothing has been stored yet, DataStore falls back to defaultValue.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.InputStream
import java.io.OutputStream

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

@Instrumented
object CourierDraftSerializer : Serializer<CourierDraft> {

    /**
     * Builds a new instance on each access, and it equals CourierDraft.None.
     */
    override val defaultValue: CourierDraft
        get() = CourierDraft()

    override suspend fun readFrom(input: InputStream): CourierDraft {
        try {
            // Reads the whole stream into memory before decoding. Malformed JSON raises
            // SerializationException, which is rethrown as CorruptionException so DataStore sees a
            // corrupt file rather than a general error.
            return Json.Default.decodeFromString(CourierDraft.serializer(), input.readBytes().decodeToString())
        } catch (serialization: SerializationException) {
            throw CorruptionException("Unable to read SellerPreferences", serialization)
        }
    }

    override suspend fun writeTo(t: CourierDraft, output: OutputStream) {
        // Writes the encoded bytes in one call and leaves the stream open.
        output.write(
            Json.Default.encodeToString(CourierDraft.serializer(), t).encodeToByteArray()
        )
    }
}

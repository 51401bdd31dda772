/*
 * Converts SellerPreferences to and from JSON for an androidx DataStore: readFrom reads the whole
 * stream, decodes it as UTF-8 text and parses it, while writeTo does the reverse.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.SellerPreferences

object SellerPreferencesSerializer : Serializer<SellerPreferences> {
    /**
     * DataStore returns this value when nothing has been stored yet.
     */
    override val defaultValue: SellerPreferences = SellerPreferences()

    override suspend fun readFrom(input: InputStream): SellerPreferences {
        try {
            return Json.decodeFromString(SellerPreferences.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            // Malformed JSON surfaces as CorruptionException, the type DataStore uses for damaged
            // stored data.
            throw CorruptionException("Unable to read SellerPreferences", e)
        }
    }

    override suspend fun writeTo(t: SellerPreferences, output: OutputStream) {
        output.write(Json.encodeToString(SellerPreferences.serializer(), t).encodeToByteArray())
    }
}

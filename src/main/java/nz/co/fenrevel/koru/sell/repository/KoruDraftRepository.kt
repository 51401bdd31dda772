/*
 * Keeps one listing-metadata draft as JSON text in a KoruDraftStore. saveDraft serializes
 * ListingMetadata with the generated response adapter and the API's custom scalar adapters, then
 * stores the text. loadDraft reads it back with the same adapter and scalar adapters. deleteDraft
 * clears the store. Save and load must use matching adapters and the same outer object framing, or
 * stored drafts stop parsing.
 */
package nz.co.fenrevel.koru.sell.repository

import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.fragment.ListingMetadataImpl_ResponseAdapter.ListingMetadata as ListingMetadataAdapter
import okio.Buffer

@Instrumented
public class KoruDraftRepository internal constructor(
    private val koruAPIs: KoruAPIs,
    private val store: KoruDraftStore,
) {

    public suspend fun loadDraft(): CreateListingMetadataResponse? {
        return try {
            val result = store.load() ?: return null
            // The reader's beginObject matches the beginObject and endObject that saveDraft writes
            // around the adapter output.
            val metadata = ListingMetadataAdapter.fromJson(
                Buffer().writeUtf8(result).jsonReader().beginObject(),
                koruAPIs.customScalarAdapters(),
            )
            CreateListingMetadataResponse(metadata)
        } catch (e: Exception) {
            null
        }
    }

    public suspend fun saveDraft(response: ListingMetadata) {
        val data = Buffer().apply {
            val writer = BufferedSinkJsonWriter(sink = this)
            writer.beginObject()
            ListingMetadataAdapter.toJson(
                writer = writer,
                customScalarAdapters = koruAPIs.customScalarAdapters(),
                value = response,
            )
            writer.endObject()
        }.readUtf8()
        store.save(data)
    }

    public suspend fun deleteDraft() {
        store.delete()
    }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.EditListingMetadataQuery
import nz.co.fenrevel.koru.fragment.`ListingMetadataImpl_ResponseAdapter$ListingMetadata`

/**
 * Reads __typename, then re-reads the same object through the ListingMetadata fragment adapter.
 */
@Instrumented
public object `EditListingMetadataQuery_ResponseAdapter$EditListingMetadata` :
    Adapter<EditListingMetadataQuery.EditListingMetadata> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditListingMetadataQuery.EditListingMetadata {
    // Left null when the key is absent, which turns into a missingField error below.
    var __typename: String? = null
    while(true) {
      // Stops at the first name other than __typename, leaving the other fields for the fragment
      // pass.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds to the start of the object so the fragment sees every field; this only works because
    // the caller wrapped this adapter with obj(true).
    reader.rewind()
    val listingMetadata = `ListingMetadataImpl_ResponseAdapter$ListingMetadata`.fromJson(reader,
        customScalarAdapters)
    return EditListingMetadataQuery.EditListingMetadata(
      __typename = __typename ?: missingField(reader, "__typename"),
      listingMetadata = listingMetadata
    )
  }

  /**
   * __typename is written before the fragment fields, all in one JSON object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditListingMetadataQuery.EditListingMetadata,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `ListingMetadataImpl_ResponseAdapter$ListingMetadata`.toJson(writer, customScalarAdapters,
        value.listingMetadata)
  }
}

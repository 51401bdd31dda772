package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingMetadataQuery

/**
 * Top-level adapter for the query data, holding only the createListingMetadata field.
 */
@Instrumented
public object `CreateListingMetadataQuery_ResponseAdapter$Data` :
    Adapter<CreateListingMetadataQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("createListingMetadata")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateListingMetadataQuery.Data {
    // Null until the field is seen; if it never appears, missingField throws instead of building
    // Data.
    var createListingMetadata: CreateListingMetadataQuery.CreateListingMetadata? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so the child adapter can rewind and read it a second
        // time for the fragment.
        0 -> createListingMetadata =
            `CreateListingMetadataQuery_ResponseAdapter$CreateListingMetadata`.obj(
            true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateListingMetadataQuery.Data(
      createListingMetadata ?: missingField(reader, "createListingMetadata")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateListingMetadataQuery.Data,
  ) {
    // Writes with the same buffered wrapper as reading, keeping both directions symmetric.
    writer.name("createListingMetadata")
    `CreateListingMetadataQuery_ResponseAdapter$CreateListingMetadata`.obj(
        true).toJson(writer, customScalarAdapters, value.createListingMetadata)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.EditListingMetadataQuery

/**
 * Top-level adapter for the query data, holding only the editListingMetadata field.
 */
@Instrumented
public object `EditListingMetadataQuery_ResponseAdapter$Data` :
    Adapter<EditListingMetadataQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("editListingMetadata")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditListingMetadataQuery.Data {
    // Null until the field is seen; an absent field makes missingField throw.
    var editListingMetadata: EditListingMetadataQuery.EditListingMetadata? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object because its adapter rewinds to read the fragment
        // fields.
        0 -> editListingMetadata =
            `EditListingMetadataQuery_ResponseAdapter$EditListingMetadata`.obj(
            true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EditListingMetadataQuery.Data(
      editListingMetadata ?: missingField(reader, "editListingMetadata")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditListingMetadataQuery.Data,
  ) {
    // Uses the same buffered wrapper as fromJson so both directions go through identical nesting.
    writer.name("editListingMetadata")
    `EditListingMetadataQuery_ResponseAdapter$EditListingMetadata`.obj(
        true).toJson(writer, customScalarAdapters, value.editListingMetadata)
  }
}

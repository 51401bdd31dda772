/*
 * Converts the editListingMetadata response between JSON and models. Data reads the single
 * top-level field and hands its object to EditListingMetadata. EditListingMetadata reads
 * __typename, rewinds, and decodes the whole object again with the ListingMetadata fragment
 * adapter. On output, __typename and the fragment's fields go into one JSON object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.EditListingMetadataQuery
import nz.co.fenrevel.koru.fragment.ListingMetadataImpl_ResponseAdapter

public object EditListingMetadataQuery_ResponseAdapter {
  @Instrumented
  public object Data :
      Adapter<EditListingMetadataQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("editListingMetadata")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditListingMetadataQuery.Data {
      var editListingMetadata: EditListingMetadataQuery.EditListingMetadata? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind in EditListingMetadata requires.
          // It also opens and closes that object around the inner adapter.
          0 -> editListingMetadata =
              EditListingMetadataQuery_ResponseAdapter.EditListingMetadata.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without editListingMetadata fails here.
      return EditListingMetadataQuery.Data(
        editListingMetadata ?: missingField(reader, "editListingMetadata")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditListingMetadataQuery.Data,
    ) {
      writer.name("editListingMetadata")
      EditListingMetadataQuery_ResponseAdapter.EditListingMetadata.obj(
          true).toJson(writer, customScalarAdapters, value.editListingMetadata)
    }
  }

  @Instrumented
  public object EditListingMetadata :
      Adapter<EditListingMetadataQuery.EditListingMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditListingMetadataQuery.EditListingMetadata {
      var __typename: String? = null
      while(true) {
        // Only index 0 is handled, so any other selectName result ends the loop at the end of the
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs to start from the first key again, because the loop above has
      // already consumed the object.
      reader.rewind()
      val listingMetadata = ListingMetadataImpl_ResponseAdapter.ListingMetadata.fromJson(reader,
          customScalarAdapters)
      // The fragment is read before __typename is checked, so a fragment failure is reported ahead
      // of a missing typename.
      return EditListingMetadataQuery.EditListingMetadata(
        __typename = __typename ?: missingField(reader, "__typename"),
        listingMetadata = listingMetadata
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditListingMetadataQuery.EditListingMetadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its keys to the object already holding __typename, not to a nested
      // object.
      ListingMetadataImpl_ResponseAdapter.ListingMetadata.toJson(writer, customScalarAdapters,
          value.listingMetadata)
    }
  }
}

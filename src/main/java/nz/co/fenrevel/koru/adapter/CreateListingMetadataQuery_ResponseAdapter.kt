/*
 * Converts the createListingMetadata response between JSON and model objects. Data reads the one
 * top-level field and passes its object to CreateListingMetadata. CreateListingMetadata takes
 * __typename and then reads the same object again through the ListingMetadata fragment adapter.
 * Writing follows the same path, and the fragment's fields go into the same JSON object after
 * __typename.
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
import nz.co.fenrevel.koru.CreateListingMetadataQuery
import nz.co.fenrevel.koru.fragment.ListingMetadataImpl_ResponseAdapter

public object CreateListingMetadataQuery_ResponseAdapter {
  /**
   * Holds the typename plus the decoded ListingMetadata fragment. Its fromJson rewinds, so callers
   * must reach it through obj(true).
   */
  @Instrumented
  public object CreateListingMetadata :
      Adapter<CreateListingMetadataQuery.CreateListingMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateListingMetadataQuery.CreateListingMetadata {
      var __typename: String? = null
      while(true) {
        // selectName returns the index of a key in RESPONSE_NAMES, so keys can arrive in any
        // order. Any result other than 0 ends the loop, which is how the end of the object is
        // reached.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind needs a buffered object, which the obj(true) call in Data provides.
      reader.rewind()
      val listingMetadata = ListingMetadataImpl_ResponseAdapter.ListingMetadata.fromJson(reader,
          customScalarAdapters)
      // missingField throws, so a response without __typename fails here. This check only runs
      // after the fragment adapter has already read the object.
      return CreateListingMetadataQuery.CreateListingMetadata(
        __typename = __typename ?: missingField(reader, "__typename"),
        listingMetadata = listingMetadata
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateListingMetadataQuery.CreateListingMetadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object that the surrounding obj wrapper opened,
      // not into a nested object.
      ListingMetadataImpl_ResponseAdapter.ListingMetadata.toJson(writer, customScalarAdapters,
          value.listingMetadata)
    }
  }

  @Instrumented
  public object Data :
      Adapter<CreateListingMetadataQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createListingMetadata")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateListingMetadataQuery.Data {
      var createListingMetadata: CreateListingMetadataQuery.CreateListingMetadata? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens and closes the JSON object around the inner adapter. It also buffers
          // that object so CreateListingMetadata can rewind it.
          0 -> createListingMetadata =
              CreateListingMetadataQuery_ResponseAdapter.CreateListingMetadata.obj(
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
      writer.name("createListingMetadata")
      CreateListingMetadataQuery_ResponseAdapter.CreateListingMetadata.obj(
          true).toJson(writer, customScalarAdapters, value.createListingMetadata)
    }
  }
}

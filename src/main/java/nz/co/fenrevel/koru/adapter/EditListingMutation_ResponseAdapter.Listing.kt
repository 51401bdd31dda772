package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.EditListingMutation
import nz.co.fenrevel.koru.fragment.`ListingModelImpl_ResponseAdapter$ListingModel`

@Instrumented
object `EditListingMutation_ResponseAdapter$Listing` : Adapter<EditListingMutation.Listing> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditListingMutation.Listing {
    var __typename: String? = null
    var _id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    // Parsed before the null checks, so the fragment is read even when __typename or id is missing
    // and the call fails afterwards.
    val listingModel =
        `ListingModelImpl_ResponseAdapter$ListingModel`.fromJson(reader, customScalarAdapters)
    val ___typename = __typename
    if (___typename == null) {
      missingField(reader, "__typename")
    } else {
      val __id = _id
      if (__id == null) {
        missingField(reader, "id")
      } else {
        return EditListingMutation.Listing(
          __typename = ___typename,
          id = __id,
          listingModel = listingModel
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditListingMutation.Listing
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // No name is written first, so the fragment's fields go into the same object as __typename and
    // id.
    `ListingModelImpl_ResponseAdapter$ListingModel`.toJson(writer, customScalarAdapters,
        value.listingModel)
  }

  /**
   * "__typename" is index 0 and "id" index 1, matching the branches above.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
}

/*
 * Maps the JSON result of RelistListingWithoutEditsMutation to and from a three-level object tree:
 * Data, then relistListingWithProductsWithoutEdits, then listing with its id and __typename. Each
 * fromJson loops over the keys of an object that is already open and hands nested objects to the
 * child adapter wrapped in obj(), which handles the braces. Each toJson writes the same keys in a
 * fixed order. Every field is required, and the adapters share no mutable state.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.RelistListingWithoutEditsMutation

public object RelistListingWithoutEditsMutation_ResponseAdapter {
  public object Data : Adapter<RelistListingWithoutEditsMutation.Data> {
    /**
     * selectName returns the index of the matched name in this list, and 0 is the only branch
     * handled.
     */
    private val RESPONSE_NAMES: List<String> = listOf("relistListingWithProductsWithoutEdits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelistListingWithoutEditsMutation.Data {
      var _relistListingWithProductsWithoutEdits: RelistListingWithoutEditsMutation.RelistListingWithProductsWithoutEdits? = null
      // The loop ends on the first result that is not 0; if the key appears twice, the last value
      // parsed wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relistListingWithProductsWithoutEdits = RelistListingWithProductsWithoutEdits.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means the key never appeared, and missingField then throws instead of building
      // Data.
      return RelistListingWithoutEditsMutation.Data(
        relistListingWithProductsWithoutEdits = _relistListingWithProductsWithoutEdits ?: missingField(reader, "relistListingWithProductsWithoutEdits")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RelistListingWithoutEditsMutation.Data) {
      // No beginObject call is made here, because the enclosing object belongs to the caller.
      writer.name("relistListingWithProductsWithoutEdits")
      RelistListingWithProductsWithoutEdits.obj().toJson(writer, customScalarAdapters, value.relistListingWithProductsWithoutEdits)
    }
  }

  public object RelistListingWithProductsWithoutEdits :
      Adapter<RelistListingWithoutEditsMutation.RelistListingWithProductsWithoutEdits> {
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RelistListingWithoutEditsMutation.RelistListingWithProductsWithoutEdits {
      var _listing: RelistListingWithoutEditsMutation.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listing = Listing.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RelistListingWithoutEditsMutation.RelistListingWithProductsWithoutEdits(
        listing = _listing ?: missingField(reader, "listing")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RelistListingWithoutEditsMutation.RelistListingWithProductsWithoutEdits) {
      writer.name("listing")
      Listing.obj().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  public object Listing : Adapter<RelistListingWithoutEditsMutation.Listing> {
    /**
     * The order gives id the index 0 and __typename the index 1 in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelistListingWithoutEditsMutation.Listing {
      var _id: String? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"__typename":"Listing","id":"L2"} gives 1, then 0, so key order in the input
      // does not matter; the result is Listing(id = "L2", __typename = "Listing").
      return RelistListingWithoutEditsMutation.Listing(
        id = _id ?: missingField(reader, "id"),
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RelistListingWithoutEditsMutation.Listing) {
      // Output order is fixed as id and then __typename, whatever order the keys were read in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}

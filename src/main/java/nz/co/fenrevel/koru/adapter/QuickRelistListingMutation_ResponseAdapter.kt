/*
 * Converts the JSON result of QuickRelistListingMutation to and from nested Kotlin objects, one
 * adapter per level: Data holds relistListingWithProductsWithoutEdits, which holds listing, which
 * holds id and __typename. When reading, each parent passes the reader to its child's adapter
 * through obj(), which opens and closes the nested JSON object around the child's key loop.
 * Writing walks the same chain with the same keys. No adapter keeps state between calls.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.QuickRelistListingMutation

public object QuickRelistListingMutation_ResponseAdapter {
  public object Data : Adapter<QuickRelistListingMutation.Data> {
    /**
     * The position of a name in this list is the index that selectName returns, so the order must
     * match the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("relistListingWithProductsWithoutEdits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuickRelistListingMutation.Data {
      var _relistListingWithProductsWithoutEdits: QuickRelistListingMutation.RelistListingWithProductsWithoutEdits? = null
      // Reads the keys of the object the caller has already opened; a repeated key overwrites the
      // earlier value, and any result other than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relistListingWithProductsWithoutEdits = RelistListingWithProductsWithoutEdits.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, so a response without this key fails here and never
      // yields a Data with a null child.
      return QuickRelistListingMutation.Data(
        relistListingWithProductsWithoutEdits = _relistListingWithProductsWithoutEdits ?: missingField(reader, "relistListingWithProductsWithoutEdits")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QuickRelistListingMutation.Data) {
      // Only the name and value are written, so this must run inside an object that the caller has
      // opened.
      writer.name("relistListingWithProductsWithoutEdits")
      RelistListingWithProductsWithoutEdits.obj().toJson(writer, customScalarAdapters, value.relistListingWithProductsWithoutEdits)
    }
  }

  public object RelistListingWithProductsWithoutEdits :
      Adapter<QuickRelistListingMutation.RelistListingWithProductsWithoutEdits> {
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        QuickRelistListingMutation.RelistListingWithProductsWithoutEdits {
      var _listing: QuickRelistListingMutation.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listing = Listing.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuickRelistListingMutation.RelistListingWithProductsWithoutEdits(
        listing = _listing ?: missingField(reader, "listing")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: QuickRelistListingMutation.RelistListingWithProductsWithoutEdits) {
      writer.name("listing")
      Listing.obj().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  public object Listing : Adapter<QuickRelistListingMutation.Listing> {
    /**
     * Index 0 maps to id and index 1 maps to __typename in the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuickRelistListingMutation.Listing {
      var _id: String? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"L1","__typename":"Listing"} makes selectName give 0, then 1, then no
      // index, which produces Listing(id = "L1", __typename = "Listing"). If either key is absent,
      // parsing fails instead.
      return QuickRelistListingMutation.Listing(
        id = _id ?: missingField(reader, "id"),
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: QuickRelistListingMutation.Listing) {
      // Keys are written in RESPONSE_NAMES order, with id first.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}

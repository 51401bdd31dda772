/*
 * Converts the editListingWithProducts mutation response between JSON and models. Data reads
 * editListingWithProducts, EditListingWithProducts reads listing, and Listing reads __typename and
 * id before rewinding to decode the same object with the ListingModel fragment adapter. Listing is
 * reached through obj(true) in both directions because that rewind needs a buffered object.
 * Required fields are checked with explicit if/else, and since missingField throws, the else
 * branch is the only normal return.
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
import nz.co.fenrevel.koru.EditListingMutation
import nz.co.fenrevel.koru.fragment.ListingModelImpl_ResponseAdapter

public object EditListingMutation_ResponseAdapter {
  @Instrumented
  object Data : Adapter<EditListingMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditListingMutation.Data {
      var _editListingWithProducts: EditListingMutation.EditListingWithProducts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _editListingWithProducts =
              EditListingMutation_ResponseAdapter.EditListingWithProducts.obj()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copying the var into a val lets the compiler smart-cast it to non-null in the else branch.
      val __editListingWithProducts = _editListingWithProducts
      if (__editListingWithProducts == null) {
        // missingField returns Nothing, so this branch needs no return of its own and the function
        // still compiles.
        missingField(reader, "editListingWithProducts")
      } else {
        return EditListingMutation.Data(
          editListingWithProducts = __editListingWithProducts
        )
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditListingMutation.Data
    ) {
      writer.name("editListingWithProducts")
      EditListingMutation_ResponseAdapter.EditListingWithProducts.obj()
          .toJson(writer, customScalarAdapters, value.editListingWithProducts)
    }

    /**
     * Declared after the methods but initialised along with the object, so it is set before any
     * fromJson call reads it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("editListingWithProducts")
  }

  @Instrumented
  object EditListingWithProducts :
      Adapter<EditListingMutation.EditListingWithProducts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditListingMutation.EditListingWithProducts {
      var _listing: EditListingMutation.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the listing object, which Listing needs for its rewind.
          0 -> _listing = EditListingMutation_ResponseAdapter.Listing.obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __listing = _listing
      if (__listing == null) {
        missingField(reader, "listing")
      } else {
        return EditListingMutation.EditListingWithProducts(
          listing = __listing
        )
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditListingMutation.EditListingWithProducts
    ) {
      writer.name("listing")
      EditListingMutation_ResponseAdapter.Listing.obj(true)
          .toJson(writer, customScalarAdapters, value.listing)
    }

    private val RESPONSE_NAMES: List<String> = listOf("listing")
  }

  @Instrumented
  object Listing : Adapter<EditListingMutation.Listing> {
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
      val listingModel =
          ListingModelImpl_ResponseAdapter.ListingModel.fromJson(reader, customScalarAdapters)
      // These checks come after the fragment read, so an error inside the fragment adapter
      // surfaces before a missing __typename or id.
      val ___typename = __typename
      if (___typename == null) {
        missingField(reader, "__typename")
      } else {
        val __id = _id
        // id is only checked once __typename is present, so when both are missing the error names
        // __typename.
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

      // The fragment's fields go into the same JSON object as __typename and id.
      ListingModelImpl_ResponseAdapter.ListingModel.toJson(writer, customScalarAdapters,
          value.listingModel)
    }

    /**
     * Index 0 is __typename and index 1 is id, matching the when branches in fromJson. Reordering
     * one requires reordering the other.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
  }
}

/*
 * Turns the JSON response of the relist-listing mutation into RelistListingMutation's nested data
 * classes and back, with one Apollo adapter per level: Data holds relistListingWithEdits, which
 * holds listing. Each nested level is wrapped with obj(), so the inner adapter runs inside an
 * opened and closed JSON object. Listing reads its own __typename and id, then rewinds and lets
 * the ListingModel fragment adapter read the same object. A required field that never appears ends
 * parsing through missingField.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.RelistListingMutation
import nz.co.fenrevel.koru.fragment.ListingModelImpl_ResponseAdapter

object RelistListingMutation_ResponseAdapter {
  object Data : Adapter<RelistListingMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("relistListingWithEdits")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelistListingMutation.Data {
      var relistListingWithEdits: RelistListingMutation.RelistListingWithEdits? = null
      // The loop ends when selectName returns anything but 0, so an object without
      // relistListingWithEdits leaves the variable null and missingField then fails the parse.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> relistListingWithEdits = RelistListingWithEdits.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RelistListingMutation.Data(
        relistListingWithEdits = relistListingWithEdits ?: missingField(reader, "relistListingWithEdits")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelistListingMutation.Data) {
      writer.name("relistListingWithEdits")
      RelistListingWithEdits.obj().toJson(writer, customScalarAdapters, value.relistListingWithEdits)
    }
  }

  object RelistListingWithEdits : Adapter<RelistListingMutation.RelistListingWithEdits> {
    private val RESPONSE_NAMES: List<String> = listOf("listing")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelistListingMutation.RelistListingWithEdits {
      var listing: RelistListingMutation.Listing? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the listing object, which the rewind in Listing.fromJson relies on;
          // Data's field uses the plain form because nothing rewinds there.
          0 -> listing = Listing.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RelistListingMutation.RelistListingWithEdits(
        listing = listing ?: missingField(reader, "listing")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelistListingMutation.RelistListingWithEdits) {
      writer.name("listing")
      Listing.obj(true).toJson(writer, customScalarAdapters, value.listing)
    }
  }

  object Listing : Adapter<RelistListingMutation.Listing> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelistListingMutation.Listing {
      var __typename: String? = null
      var id: String? = null
      // The order of __typename and id in the JSON does not matter, since selectName returns the
      // RESPONSE_NAMES index of whichever name comes next.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields live in the same object, so read it again from the start
      reader.rewind()
      // After the rewind, the fragment adapter sees the whole listing object again, __typename and
      // id included.
      val listingModel = ListingModelImpl_ResponseAdapter.ListingModel.fromJson(reader, customScalarAdapters)
      // Only __typename and id are checked here; the fragment's own required fields are left to
      // the ListingModel adapter.
      return RelistListingMutation.Listing(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        listingModel = listingModel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelistListingMutation.Listing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // No name call comes first: the fragment writes its fields straight into the listing object
      // that obj has already opened, next to __typename and id.
      ListingModelImpl_ResponseAdapter.ListingModel.toJson(writer, customScalarAdapters, value.listingModel)
    }
  }
}

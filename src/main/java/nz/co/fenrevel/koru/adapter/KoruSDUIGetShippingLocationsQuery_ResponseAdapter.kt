/*
 * Converts the shipping-locations query response between JSON and its Kotlin model, with one
 * adapter per nesting level. Data reads the required nzLocation object and hands it to NzLocation,
 * which reads __typename and then rewinds so the region-location fragment adapter parses the same
 * object again. Writing mirrors this, putting the fragment's fields into the object that holds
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
import nz.co.fenrevel.koru.KoruSDUIGetShippingLocationsQuery
import nz.co.fenrevel.koru.fragment.KoruSDUIRegionLocationFragmentImpl_ResponseAdapter

object KoruSDUIGetShippingLocationsQuery_ResponseAdapter {
  object Data : Adapter<KoruSDUIGetShippingLocationsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "nzLocation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUIGetShippingLocationsQuery.Data {
      var nzLocation: KoruSDUIGetShippingLocationsQuery.NzLocation? = null
      while (true) {
        // The loop reads keys until selectName returns anything other than 0, so only nzLocation
        // is ever stored here.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets NzLocation rewind over it
          // later.
          0 -> nzLocation = KoruSDUIGetShippingLocationsQuery_ResponseAdapter.NzLocation.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without nzLocation fails here with an exception built by missingField, not a
      // null result.
      require(nzLocation != null) {
        missingField(reader, "nzLocation")
      }
      return KoruSDUIGetShippingLocationsQuery.Data(
        nzLocation = nzLocation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIGetShippingLocationsQuery.Data
    ) {
      writer.name("nzLocation")
      KoruSDUIGetShippingLocationsQuery_ResponseAdapter.NzLocation.obj(true).toJson(writer,
          customScalarAdapters, value.nzLocation)
    }
  }

  object NzLocation : Adapter<KoruSDUIGetShippingLocationsQuery.NzLocation> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KoruSDUIGetShippingLocationsQuery.NzLocation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter see every key,
      // including any the loop above did not select.
      reader.rewind()
      val koruSDUIRegionLocationFragment =
          KoruSDUIRegionLocationFragmentImpl_ResponseAdapter.KoruSDUIRegionLocationFragment.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after the fragment has parsed.
      require(__typename != null) {
        missingField(reader, "__typename")
      }
      return KoruSDUIGetShippingLocationsQuery.NzLocation(
        __typename = __typename,
        koruSDUIRegionLocationFragment = koruSDUIRegionLocationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KoruSDUIGetShippingLocationsQuery.NzLocation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename.
      KoruSDUIRegionLocationFragmentImpl_ResponseAdapter.KoruSDUIRegionLocationFragment.toJson(writer, customScalarAdapters, value.koruSDUIRegionLocationFragment)
    }
  }
}

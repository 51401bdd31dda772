package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.EditListingMutation

@Instrumented
object `EditListingMutation_ResponseAdapter$EditListingWithProducts` :
    Adapter<EditListingMutation.EditListingWithProducts> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditListingMutation.EditListingWithProducts {
    // Stays null unless "listing" is read; the check below turns that into a missingField failure.
    var _listing: EditListingMutation.Listing? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) passes true where Data passes no argument, for both reading and writing;
        // toJson must keep using the same call as fromJson.
        0 -> _listing = `EditListingMutation_ResponseAdapter$Listing`.obj(true)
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
    // Uses obj(true) like fromJson, so the listing is written in the form it was read.
    `EditListingMutation_ResponseAdapter$Listing`.obj(true)
        .toJson(writer, customScalarAdapters, value.listing)
  }

  /**
   * Order must match the indices in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("listing")
}

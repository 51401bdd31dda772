package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUIEditListingMutation.EditListing
import nz.co.fenrevel.koru.KoruSDUIEditListingMutation.Listing

@Instrumented
public object `KoruSDUIEditListingMutation_ResponseAdapter$EditListing` :
    Adapter<EditListing> {
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditListing {
    var _listing: Listing? = null
    while (true) {
      // Index 0 is "listing", the only entry in RESPONSE_NAMES; any other result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _listing =
            `KoruSDUIEditListingMutation_ResponseAdapter$Listing`.obj().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // "listing" is required: if the key never appeared, missingField fails rather than returning
    // an EditListing without it.
    return EditListing(
      listing = _listing ?: missingField(reader, "listing")
    )
  }

  /**
   * The nested Listing is written through the same adapter that parses it, keeping both directions
   * symmetric.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EditListing,
  ) {
    writer.name("listing")
    `KoruSDUIEditListingMutation_ResponseAdapter$Listing`.obj().toJson(writer,
        customScalarAdapters, value.listing)
  }
}

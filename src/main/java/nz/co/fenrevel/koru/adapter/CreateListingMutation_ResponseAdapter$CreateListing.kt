package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingMutation
import com.apollographql.apollo.api.missingField

@Instrumented
public object `CreateListingMutation_ResponseAdapter$CreateListing` :
    Adapter<CreateListingMutation.CreateListing> {
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateListingMutation.CreateListing {
    var listing: CreateListingMutation.Listing? = null
    while (true) {
      // selectName returns the index of the next key in RESPONSE_NAMES; any other result ends the
      // loop, so an unknown key stops reading this object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listing =
            `CreateListingMutation_ResponseAdapter$Listing`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response without "listing" fails here through missingField instead of producing an object
    // with a null listing.
    return CreateListingMutation.CreateListing(
      listing = listing ?: missingField(reader, "listing")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateListingMutation.CreateListing,
  ) {
    // Only the single "listing" key is written, mirroring RESPONSE_NAMES so a round trip through
    // fromJson succeeds.
    writer.name("listing")
    `CreateListingMutation_ResponseAdapter$Listing`.obj().toJson(writer, customScalarAdapters,
        value.listing)
  }
}

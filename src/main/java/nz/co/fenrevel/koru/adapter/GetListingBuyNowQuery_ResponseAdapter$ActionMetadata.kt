package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
object `GetListingBuyNowQuery_ResponseAdapter$ActionMetadata` : Adapter<GetListingBuyNowQuery.ActionMetadata> {
  /**
   * selectName returns the index into this list, so the order here must match the branches in
   * fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingBuyNowQuery.ActionMetadata {
    var _listing: GetListingBuyNowQuery.Listing? = null

    // The loop ends when selectName returns -1, which happens once the object's fields run out or
    // a name is not in the list.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _listing = `GetListingBuyNowQuery_ResponseAdapter$Listing`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "listing" fails here through missingField instead of building a model with a null
    // field.
    return GetListingBuyNowQuery.ActionMetadata(
      listing = _listing ?: missingField(reader, "listing")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.ActionMetadata
  ) {
    writer.name("listing")
    `GetListingBuyNowQuery_ResponseAdapter$Listing`.obj().toJson(writer, customScalarAdapters, value.listing)
  }
}

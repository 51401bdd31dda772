package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
object `GetListingBuyNowQuery_ResponseAdapter$Data` : Adapter<GetListingBuyNowQuery.Data> {
  /**
   * The two root fields of the query response. Index 0 is required and index 1 may be null.
   */
  private val RESPONSE_NAMES: List<String> = listOf("actionMetadata", "listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingBuyNowQuery.Data {
    var _actionMetadata: GetListingBuyNowQuery.ActionMetadata? = null
    var _listing: GetListingBuyNowQuery.Listing1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _actionMetadata = `GetListingBuyNowQuery_ResponseAdapter$ActionMetadata`.obj().fromJson(reader, customScalarAdapters)
        // nullable() allows "listing" to be JSON null or absent; in either case Data.listing is
        // null and no error is raised.
        1 -> _listing = `GetListingBuyNowQuery_ResponseAdapter$Listing1`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only actionMetadata is checked with missingField; a null listing is passed through as it is.
    return GetListingBuyNowQuery.Data(
      actionMetadata = _actionMetadata ?: missingField(reader, "actionMetadata"),
      listing = _listing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.Data
  ) {
    writer.name("actionMetadata")
    `GetListingBuyNowQuery_ResponseAdapter$ActionMetadata`.obj().toJson(writer, customScalarAdapters, value.actionMetadata)

    writer.name("listing")
    // When value.listing is null, a JSON null is written under "listing".
    `GetListingBuyNowQuery_ResponseAdapter$Listing1`.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

/**
 * Adapter for the query's top-level Data object. It converts between JSON and
 * GetListingAcceptFixedPriceQuery.Data.
 */
@Instrumented
public object `GetListingAcceptFixedPriceQuery_ResponseAdapter$Data` : Adapter<GetListingAcceptFixedPriceQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "actionMetadata",
    "listing",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.Data {
    var _actionMetadata: GetListingAcceptFixedPriceQuery.ActionMetadata? = null
    var _listing: GetListingAcceptFixedPriceQuery.Listing? = null
    while (true) {
      // selectName returns an index into RESPONSE_NAMES, so the order of that list must match the
      // when branches. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _actionMetadata = `GetListingAcceptFixedPriceQuery_ResponseAdapter$ActionMetadata`.obj().fromJson(reader, customScalarAdapters)
        1 -> _listing = `GetListingAcceptFixedPriceQuery_ResponseAdapter$Listing`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // actionMetadata is required, and missingField throws if it never appeared. listing may be
    // absent or null and stays null.
    return GetListingAcceptFixedPriceQuery.Data(
      actionMetadata = _actionMetadata ?: missingField(reader, "actionMetadata"),
      listing = _listing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingAcceptFixedPriceQuery.Data,
  ) {
    writer.name("actionMetadata")
    `GetListingAcceptFixedPriceQuery_ResponseAdapter$ActionMetadata`.obj().toJson(writer, customScalarAdapters, value.actionMetadata)
    writer.name("listing")
    `GetListingAcceptFixedPriceQuery_ResponseAdapter$Listing`.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
  }
}

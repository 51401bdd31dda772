package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

@Instrumented
object `GetListingForPurchaseQuery_ResponseAdapter$Data` : Adapter<GetListingForPurchaseQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "listing",
    "actionMetadata"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingForPurchaseQuery.Data {
    var _listing: GetListingForPurchaseQuery.Listing? = null
    var _actionMetadata: GetListingForPurchaseQuery.ActionMetadata? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Listing is wrapped in nullable(), so a JSON null or an absent key both leave listing
        // null without an error.
        0 -> _listing = `GetListingForPurchaseQuery_ResponseAdapter$Listing`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _actionMetadata = `GetListingForPurchaseQuery_ResponseAdapter$ActionMetadata`.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only actionMetadata is required here; a response without a listing still builds a Data
    // object.
    return GetListingForPurchaseQuery.Data(
      listing = _listing,
      actionMetadata = _actionMetadata ?: missingField(reader, "actionMetadata")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingForPurchaseQuery.Data) {
    writer.name("listing")
    // The nullable wrapper writes an explicit null when listing is null, so the key is always
    // present in the output.
    `GetListingForPurchaseQuery_ResponseAdapter$Listing`.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    writer.name("actionMetadata")
    `GetListingForPurchaseQuery_ResponseAdapter$ActionMetadata`.obj().toJson(writer, customScalarAdapters, value.actionMetadata)
  }
}

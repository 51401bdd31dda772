package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object GetListingQuery_ResponseAdapter_Data : Adapter<GetListingQuery.Data> {
  /**
   * The branch numbers in fromJson are the indices of these names: 0 is listing, 1 is
   * actionMetadata.
   */
  private val RESPONSE_NAMES: List<String> = listOf("listing", "actionMetadata")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.Data {
    var _listing: GetListingQuery.Listing? = null
    var _actionMetadata: GetListingQuery.ActionMetadata? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // listing is nullable and is not checked after the loop, so a null or absent listing still
        // gives a valid Data. actionMetadata is the only field that fails when absent.
        0 -> _listing =
            GetListingQuery_ResponseAdapter_Listing.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        1 -> _actionMetadata =
            GetListingQuery_ResponseAdapter_ActionMetadata.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This is the only required field at the top level. Without it, missingField fails the whole
    // response even when listing parsed successfully.
    if (_actionMetadata == null) {
      missingField(reader, "actionMetadata")
    }
    return GetListingQuery.Data(
      listing = _listing,
      actionMetadata = _actionMetadata
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.Data
  ) {
    // toJson writes both keys on every call; a null listing comes out as an explicit JSON null,
    // which fromJson accepts.
    writer.name("listing")
    GetListingQuery_ResponseAdapter_Listing.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.listing)
    writer.name("actionMetadata")
    GetListingQuery_ResponseAdapter_ActionMetadata.obj().toJson(writer,
        customScalarAdapters, value.actionMetadata)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

@Instrumented
internal object `GetListingAcceptFixedPriceQuery_ResponseAdapter$Listing` : Adapter<GetListingAcceptFixedPriceQuery.Listing> {
  /**
   * The index of each name is the case number in fromJson, so reordering this list means
   * renumbering those cases.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "contentViews",
    "id",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.Listing {
    var contentViews: GetListingAcceptFixedPriceQuery.ContentViews? = null
    var id: String? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() treats contentViews as a nested JSON object, and without nullable() a JSON null
        // there is not accepted.
        0 -> contentViews = `GetListingAcceptFixedPriceQuery_ResponseAdapter$ContentViews`.obj().fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required; any one left null after the loop reports a missing field
    // instead of building a Listing.
    if (contentViews == null) missingField(reader, "contentViews")
    if (id == null) missingField(reader, "id")
    if (__typename == null) missingField(reader, "__typename")

    return GetListingAcceptFixedPriceQuery.Listing(
      contentViews = contentViews, 
      id = id, 
      __typename = __typename)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.Listing) {
    // Fields are written in RESPONSE_NAMES order, so the output can be read back by fromJson.
    writer.name("contentViews")
    `GetListingAcceptFixedPriceQuery_ResponseAdapter$ContentViews`.obj().toJson(writer, customScalarAdapters, value.contentViews)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}

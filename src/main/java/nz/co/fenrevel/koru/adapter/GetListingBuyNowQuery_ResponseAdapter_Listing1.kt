package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
public object GetListingBuyNowQuery_ResponseAdapter_Listing1 : Adapter<GetListingBuyNowQuery.Listing1> {
  /**
   * The index of each name here is the branch taken in fromJson, so reordering this list means
   * renumbering the when branches to match.
   */
  private val RESPONSE_NAMES: List<String> = listOf("contentViews", "id", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.Listing1 {
    var contentViews: GetListingBuyNowQuery.ContentViews? = null
    var id: String? = null
    var __typename: String? = null
    while (true) {
      // selectName returns -1 once the object has no more known fields, which ends the loop
      // through the else branch.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> contentViews =
            GetListingBuyNowQuery_ResponseAdapter_ContentViews.obj().fromJson(reader,
            customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so each check stops parsing on the first required field that is absent
    // or null.
    if (contentViews == null) {
      missingField(reader, "contentViews")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return GetListingBuyNowQuery.Listing1(
      contentViews = contentViews,
      id = id,
      __typename = __typename
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.Listing1,
  ) {
    // Fields are written in the same order as RESPONSE_NAMES, and a round trip through toJson and
    // fromJson keeps every value.
    writer.name("contentViews")
    GetListingBuyNowQuery_ResponseAdapter_ContentViews.obj().toJson(writer,
        customScalarAdapters, value.contentViews)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}

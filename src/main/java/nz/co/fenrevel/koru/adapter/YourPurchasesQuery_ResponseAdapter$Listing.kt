package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.YourPurchasesQuery

/**
 * Maps a listing. All three fields are required, including __typename, which is read as an
 * ordinary string.
 */
public object `YourPurchasesQuery_ResponseAdapter$Listing` : Adapter<YourPurchasesQuery.Listing> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "contentViews",
    "id",
    "__typename"
  )

  /**
   * Keys may appear in any order; indices follow RESPONSE_NAMES.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YourPurchasesQuery.Listing {
    var contentViews: YourPurchasesQuery.ContentViews? = null
    var id: String? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> contentViews =
            `YourPurchasesQuery_ResponseAdapter$ContentViews`.obj().fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each required field is checked separately, so the failure names the first one missing.
    if (contentViews == null) {
      missingField(reader, "contentViews")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return YourPurchasesQuery.Listing(
      contentViews = contentViews,
      id = id,
      __typename = __typename
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YourPurchasesQuery.Listing
  ) {
    writer.name("contentViews")
    `YourPurchasesQuery_ResponseAdapter$ContentViews`.obj().toJson(writer, customScalarAdapters, value.contentViews)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

  }
}

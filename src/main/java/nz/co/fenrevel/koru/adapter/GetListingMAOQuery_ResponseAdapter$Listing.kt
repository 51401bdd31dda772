package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
public object `GetListingMAOQuery_ResponseAdapter$Listing` : Adapter<GetListingMAOQuery.Listing> {
  /**
   * "__typename" sits last here, and no fragment depends on it, so no rewind or buffering is
   * needed.
   */
  private val RESPONSE_NAMES: List<String> = listOf("contentViews", "id", "__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingMAOQuery.Listing {
    var contentViews: GetListingMAOQuery.ContentViews? = null
    var id: String? = null
    var __typename: String? = null

    while (true) {
      val __fieldCondition = reader.selectName(RESPONSE_NAMES)
      when (__fieldCondition) {
        0 ->
          contentViews =
            `GetListingMAOQuery_ResponseAdapter$ContentViews`.obj().fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required; each null check fails the parse with the field name, and
    // after them the compiler treats the values as non-null.
    if (contentViews == null) missingField(reader, "contentViews")
    if (id == null) missingField(reader, "id")
    if (__typename == null) missingField(reader, "__typename")
    return GetListingMAOQuery.Listing(
        contentViews = contentViews,
        id = id,
        __typename = __typename
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingMAOQuery.Listing,
  ) {
    writer.name("contentViews")
    // contentViews is written through the same non-nullable adapter used for reading, so a Listing
    // always serialises with a content object.
    `GetListingMAOQuery_ResponseAdapter$ContentViews`.obj().toJson(writer, customScalarAdapters, value.contentViews)

    writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

  }
}

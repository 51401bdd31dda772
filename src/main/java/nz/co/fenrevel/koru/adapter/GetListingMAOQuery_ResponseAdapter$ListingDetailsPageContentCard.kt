package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.GetListingMAOQuery

@Instrumented
public object `GetListingMAOQuery_ResponseAdapter$ListingDetailsPageContentCard` :
    Adapter<GetListingMAOQuery.ListingDetailsPageContentCard> {
  /**
   * endDateTime is the one optional field; title and photos must be present.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "endDateTime", "photos")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingMAOQuery.ListingDetailsPageContentCard {
    var title: String? = null
    var endDateTime: Instant? = null
    var photos: List<GetListingMAOQuery.Photo>? = null

    while (true) {
      val __fieldCondition = reader.selectName(RESPONSE_NAMES)
      when (__fieldCondition) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
          endDateTime =
            JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> photos =
            `GetListingMAOQuery_ResponseAdapter$Photo`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (title == null) missingField(reader, "title")
    // A null or absent photos array fails the parse, unlike a null endDateTime.
    if (photos == null) missingField(reader, "photos")
    return GetListingMAOQuery.ListingDetailsPageContentCard(
        title = title,
        endDateTime = endDateTime,
        photos = photos
      )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingMAOQuery.ListingDetailsPageContentCard,
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("endDateTime")
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
        value.endDateTime)

    writer.name("photos")
    `GetListingMAOQuery_ResponseAdapter$Photo`.obj().list().toJson(writer, customScalarAdapters, value.photos)
  }
}

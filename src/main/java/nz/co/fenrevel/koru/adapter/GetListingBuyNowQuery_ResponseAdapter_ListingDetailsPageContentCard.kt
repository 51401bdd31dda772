package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
public object GetListingBuyNowQuery_ResponseAdapter_ListingDetailsPageContentCard :
    Adapter<GetListingBuyNowQuery.ListingDetailsPageContentCard> {
  /**
   * The positions of title (0) and photos (1) must match the when branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "photos")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingBuyNowQuery.ListingDetailsPageContentCard {
    var title: String? = null
    var photos: List<GetListingBuyNowQuery.Photo>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // photos is a required list, and each element is parsed by the Photo object adapter.
        1 -> photos = GetListingBuyNowQuery_ResponseAdapter_Photo.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (title == null) {
      missingField(reader, "title")
    }
    // An empty photos array passes this check, and only an absent key or a JSON null reaches
    // missingField.
    if (photos == null) {
      missingField(reader, "photos")
    }
    return GetListingBuyNowQuery.ListingDetailsPageContentCard(
      title = title,
      photos = photos
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.ListingDetailsPageContentCard,
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("photos")
    GetListingBuyNowQuery_ResponseAdapter_Photo.obj().list().toJson(writer,
        customScalarAdapters, value.photos)
  }
}

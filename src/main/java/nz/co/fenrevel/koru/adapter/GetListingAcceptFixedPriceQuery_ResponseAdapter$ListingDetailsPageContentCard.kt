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
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

@Instrumented
internal object `GetListingAcceptFixedPriceQuery_ResponseAdapter$ListingDetailsPageContentCard` : Adapter<GetListingAcceptFixedPriceQuery.ListingDetailsPageContentCard> {
  /**
   * The index of each name is the case number in fromJson: title is 0 and photos is 1.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "title",
    "photos"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.ListingDetailsPageContentCard {
    var title: String? = null
    var photos: List<GetListingAcceptFixedPriceQuery.Photo>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // Neither the list nor its entries are nullable: each entry must be a Photo object.
        1 -> photos = `GetListingAcceptFixedPriceQuery_ResponseAdapter$Photo`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (title == null) missingField(reader, "title")
    // An empty photos array passes this check; only an absent or null list reports a missing
    // field.
    if (photos == null) missingField(reader, "photos")

    return GetListingAcceptFixedPriceQuery.ListingDetailsPageContentCard(
      title = title, 
      photos = photos)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.ListingDetailsPageContentCard) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("photos")
    `GetListingAcceptFixedPriceQuery_ResponseAdapter$Photo`.obj().list().toJson(writer, customScalarAdapters, value.photos)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.ListingDetailsPageContentCard
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.OnMarketplaceLdpListingContentCardV1
import nz.co.fenrevel.koru.GetListingForPurchaseQuery.Photo

@Instrumented
public object GetListingForPurchaseQuery_ResponseAdapter_ListingDetailsPageContentCard :
    Adapter<ListingDetailsPageContentCard> {
  /**
   * The inline fragment fields are not in this list; they are read in a second pass after the
   * rewind below.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "__typename",
    "title",
    "photos"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingDetailsPageContentCard {
    var __typename: String? = null
    var title: String? = null
    var photos: List<Photo>? = null
    var onMarketplaceLdpListingContentCardV1: OnMarketplaceLdpListingContentCardV1? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> photos =
            GetListingForPurchaseQuery_ResponseAdapter_Photo.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // __typename is needed to test the fragment's type condition, so a missing one fails here with
    // an IllegalStateException rather than through missingField.
    __typename ?: throw IllegalStateException("__typename was not found")
    // The inline fragment is only read when the type condition matches
    if(possibleTypes("MarketplaceLdpListingContentCardV1").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The rewind comes only after the type check, so an object of another type is read just
      // once.
      reader.rewind()
      onMarketplaceLdpListingContentCardV1 =
          GetListingForPurchaseQuery_ResponseAdapter_OnMarketplaceLdpListingContentCardV1.fromJson(reader,
          customScalarAdapters)
    }
    // onMarketplaceLdpListingContentCardV1 stays null when the type does not match.
    return ListingDetailsPageContentCard(
      __typename = __typename,
      title = title ?: missingField(reader, "title"),
      photos = photos ?: missingField(reader, "photos"),
      onMarketplaceLdpListingContentCardV1 = onMarketplaceLdpListingContentCardV1
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingDetailsPageContentCard
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("photos")
    GetListingForPurchaseQuery_ResponseAdapter_Photo.obj().list().toJson(writer,
        customScalarAdapters, value.photos)
    // The fragment fields are written flat into the same object, and only when the fragment was
    // read.
    if(value.onMarketplaceLdpListingContentCardV1 != null) {
      GetListingForPurchaseQuery_ResponseAdapter_OnMarketplaceLdpListingContentCardV1.toJson(writer,
          customScalarAdapters, value.onMarketplaceLdpListingContentCardV1)
    }
  }
}

package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * Maps the "activeOffersForListing" object, whose only field is a required list of offers.
 */
@Instrumented
public object ActiveOffersForListing : Adapter<FetchOfferQuery.ActiveOffersForListing> {
  private val RESPONSE_NAMES: List<String> = listOf("items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.ActiveOffersForListing {
    var _items: List<FetchOfferQuery.Item>? = null
    while (true) {
      // selectName gives the index of a field in RESPONSE_NAMES, so the order of that list must
      // match these branches. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val items = _items
    // An absent list throws via missingField. A present but empty list is accepted.
    if (items == null) {
      missingField(reader, "items")
    }
    return FetchOfferQuery.ActiveOffersForListing(
      items = items
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.ActiveOffersForListing
  ) {
    writer.name("items")
    Item.obj().list().toJson(writer, customScalarAdapters, value.items)
  }
}

package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * Root adapter for the query result. It holds one required object.
 */
@Instrumented
public object Data : Adapter<FetchOfferQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("activeOffersForListing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.Data {
    var _activeOffersForListing: FetchOfferQuery.ActiveOffersForListing? = null
    while (true) {
      // obj() handles the opening and closing braces of the nested object, so the child adapter
      // only reads fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _activeOffersForListing = ActiveOffersForListing.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    val activeOffersForListing = _activeOffersForListing
    // Without this object there is nothing to build, so missingField throws.
    if (activeOffersForListing == null) {
      missingField(reader, "activeOffersForListing")
    }
    return FetchOfferQuery.Data(
      activeOffersForListing = activeOffersForListing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.Data
  ) {
    // Written with the same name that fromJson reads, so the output can be read back.
    writer.name("activeOffersForListing")
    ActiveOffersForListing.obj().toJson(writer, customScalarAdapters,
        value.activeOffersForListing)
  }
}

package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * Delivery option inside an offer card. Both its name and its cost are required.
 */
@Instrumented
public object DeliveryOption : Adapter<FetchOfferQuery.DeliveryOption> {
  private val RESPONSE_NAMES: List<String> = listOf("name", "cost")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.DeliveryOption {
    var _name: String? = null
    var _cost: FetchOfferQuery.Cost? = null
    while (true) {
      // Index 0 is name and index 1 is cost, following RESPONSE_NAMES. Reordering that list
      // without changing these branches would mix up the fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _cost = Cost.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val name = _name
    // Each required field is checked separately, so the error names the first one missing.
    if (name == null) {
      missingField(reader, "name")
    }
    val cost = _cost
    if (cost == null) {
      missingField(reader, "cost")
    }
    return FetchOfferQuery.DeliveryOption(
      name = name,
      cost = cost
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.DeliveryOption
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("cost")
    // The cost is written through the same Cost adapter wrapped in obj(), so it comes out as a
    // nested object.
    Cost.obj().toJson(writer, customScalarAdapters, value.cost)
  }
}

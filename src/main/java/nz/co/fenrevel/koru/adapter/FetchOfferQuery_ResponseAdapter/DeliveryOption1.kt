package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * Smaller delivery option used by Item. It carries only a required name, unlike DeliveryOption,
 * which also has a cost.
 */
@Instrumented
public object DeliveryOption1 : Adapter<FetchOfferQuery.DeliveryOption1> {
  private val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.DeliveryOption1 {
    var _name: String? = null
    while (true) {
      // With a single expected name, only index 0 is handled, and the loop ends at any other
      // result.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val name = _name
    // A missing name throws instead of giving an empty string.
    if (name == null) {
      missingField(reader, "name")
    }
    return FetchOfferQuery.DeliveryOption1(
      name = name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.DeliveryOption1
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}

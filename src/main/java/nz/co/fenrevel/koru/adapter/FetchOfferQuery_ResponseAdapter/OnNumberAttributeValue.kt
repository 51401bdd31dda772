package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * Fragment fields that apply only when OfferPrice's typename matches NumberAttributeValue.
 */
@Instrumented
public object OnNumberAttributeValue : Adapter<FetchOfferQuery.OnNumberAttributeValue> {
  private val RESPONSE_NAMES: List<String> = listOf("displayValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.OnNumberAttributeValue {
    var _displayValue: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The display value is nullable, so no field here is required, and an empty object gives
        // displayValue as null.
        0 -> _displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check, so absence and an explicit null give the same result.
    val displayValue = _displayValue
    return FetchOfferQuery.OnNumberAttributeValue(
      displayValue = displayValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.OnNumberAttributeValue
  ) {
    writer.name("displayValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
  }
}

package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * Polymorphic price. __typename is always present, and the NumberAttributeValue fragment is filled
 * only when the type matches.
 */
@Instrumented
public object OfferPrice : Adapter<FetchOfferQuery.OfferPrice> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.OfferPrice {
    var _onNumberAttributeValue: FetchOfferQuery.OnNumberAttributeValue? = null
    var __typename: String? = null
    while (true) {
      // Only __typename is selected on this pass. Other fields are skipped and then read after the
      // rewind.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a typename the fragment cannot be chosen, so this throws instead of guessing.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // Re-read the object as the fragment when the typename matches it
    if (possibleTypes("NumberAttributeValue").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind needs a buffered reader. That is why callers use OfferPrice.obj(true).
      reader.rewind()
      _onNumberAttributeValue = OnNumberAttributeValue.fromJson(reader, customScalarAdapters)
    }
    return FetchOfferQuery.OfferPrice(
      __typename = __typename,
      onNumberAttributeValue = _onNumberAttributeValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.OfferPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // When the fragment is null, only __typename is written, and no empty fragment fields are
    // added.
    val onNumberAttributeValue = value.onNumberAttributeValue
    if (onNumberAttributeValue != null) {
      OnNumberAttributeValue.toJson(writer, customScalarAdapters, onNumberAttributeValue)
    }
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AfterPayCheckoutForListingMutation

@Instrumented
object `AfterPayCheckoutForListingMutation_ResponseAdapter$Data` : Adapter<AfterPayCheckoutForListingMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("afterPayCheckoutForListing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AfterPayCheckoutForListingMutation.Data {
    var _afterPayCheckoutForListing: AfterPayCheckoutForListingMutation.AfterPayCheckoutForListing? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested JSON object and delegates its fields to the inner adapter.
        0 -> _afterPayCheckoutForListing =
            `AfterPayCheckoutForListingMutation_ResponseAdapter$AfterPayCheckoutForListing`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // This field is required: if the key never appeared, missingField throws instead of building
    // Data with a null.
    return AfterPayCheckoutForListingMutation.Data(
      afterPayCheckoutForListing = _afterPayCheckoutForListing ?: missingField(reader, "afterPayCheckoutForListing")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AfterPayCheckoutForListingMutation.Data
  ) {
    // Only the declared field is written, so toJson output holds exactly the keys that fromJson
    // reads back.
    writer.name("afterPayCheckoutForListing")
    `AfterPayCheckoutForListingMutation_ResponseAdapter$AfterPayCheckoutForListing`.obj().toJson(writer, customScalarAdapters, value.afterPayCheckoutForListing)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AfterPayCheckoutForPurchaseMutation

@Instrumented
object `AfterPayCheckoutForPurchaseMutation_ResponseAdapter$Data` : Adapter<AfterPayCheckoutForPurchaseMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("afterPayCheckoutForPurchase")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AfterPayCheckoutForPurchaseMutation.Data {
    var _afterPayCheckoutForPurchase: AfterPayCheckoutForPurchaseMutation.AfterPayCheckoutForPurchase? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested JSON object and delegates its fields to the inner adapter.
        0 -> _afterPayCheckoutForPurchase =
            `AfterPayCheckoutForPurchaseMutation_ResponseAdapter$AfterPayCheckoutForPurchase`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // This field is required: if the key never appeared, missingField throws instead of building
    // Data with a null.
    return AfterPayCheckoutForPurchaseMutation.Data(
      afterPayCheckoutForPurchase = _afterPayCheckoutForPurchase ?: missingField(reader, "afterPayCheckoutForPurchase")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AfterPayCheckoutForPurchaseMutation.Data
  ) {
    // Only the declared field is written, so toJson output holds exactly the keys that fromJson
    // reads back.
    writer.name("afterPayCheckoutForPurchase")
    `AfterPayCheckoutForPurchaseMutation_ResponseAdapter$AfterPayCheckoutForPurchase`.obj().toJson(writer, customScalarAdapters, value.afterPayCheckoutForPurchase)
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `TaxonomyAttributeConfigurationImpl_ResponseAdapter$OnPaymentOptionsUIConfiguration` :
    Adapter<TaxonomyAttributeConfiguration.OnPaymentOptionsUIConfiguration> {
  /**
   * This is the only name read. paymentOptions is a required, non-null list.
   */
  private val RESPONSE_NAMES: List<String> = listOf("paymentOptions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaxonomyAttributeConfiguration.OnPaymentOptionsUIConfiguration {
    var _paymentOptions: List<TaxonomyAttributeConfiguration.PaymentOption>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter reads an array of payment option objects. An empty array is accepted and
        // produces an empty list.
        0 -> _paymentOptions = `TaxonomyAttributeConfigurationImpl_ResponseAdapter$PaymentOption`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val paymentOptions = _paymentOptions ?: missingField(reader, "paymentOptions")
    return TaxonomyAttributeConfiguration.OnPaymentOptionsUIConfiguration(
      paymentOptions = paymentOptions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaxonomyAttributeConfiguration.OnPaymentOptionsUIConfiguration
  ) {
    writer.name("paymentOptions")
    `TaxonomyAttributeConfigurationImpl_ResponseAdapter$PaymentOption`.obj().list().toJson(writer, customScalarAdapters, value.paymentOptions)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery

/**
 * Maps the OnMarketplaceLdpListingContentCardV1 case, which carries required deliveryOptions.
 */
@Instrumented
internal object `GetListingForPurchaseQuery_ResponseAdapter$OnMarketplaceLdpListingContentCardV1` :
    Adapter<GetListingForPurchaseQuery.OnMarketplaceLdpListingContentCardV1> {
  private val RESPONSE_NAMES: List<String> = listOf("deliveryOptions")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingForPurchaseQuery.OnMarketplaceLdpListingContentCardV1 {
    var deliveryOptions: GetListingForPurchaseQuery.DeliveryOptions? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) reads the nested object in buffered form, which allows rewinding inside
        // DeliveryOptions; toJson must pass the same flag so both directions agree.
        0 -> deliveryOptions =
        `GetListingForPurchaseQuery_ResponseAdapter$DeliveryOptions`.obj(
          true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // deliveryOptions is required, so if the key is absent parsing stops here with a missing-field
    // error.
    if (deliveryOptions == null) {
      throw missingField(reader, "deliveryOptions")
    }
    return GetListingForPurchaseQuery.OnMarketplaceLdpListingContentCardV1(
    deliveryOptions = deliveryOptions
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingForPurchaseQuery.OnMarketplaceLdpListingContentCardV1
  ) {
    writer.name("deliveryOptions")
    `GetListingForPurchaseQuery_ResponseAdapter$DeliveryOptions`.obj(
        true).toJson(writer, customScalarAdapters, value.deliveryOptions)
  }
}

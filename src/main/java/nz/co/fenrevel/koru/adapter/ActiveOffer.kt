package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import java.time.Instant
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
public object `GetListingQuery_ResponseAdapter$ActiveOffer` : Adapter<GetListingQuery.ActiveOffer> {
  /**
   * List positions map to the case numbers in fromJson, e.g. "serviceFeePrice" is index 4.
   */
  private val RESPONSE_NAMES: List<String> = listOf("offerPrice", "expirationDate",
      "deliveryOptionName", "transferMethodName", "serviceFeePrice", "deliveryOptionPrice")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.ActiveOffer {
    var offerPrice: Double? = null
    var expirationDate: Instant? = null
    var deliveryOptionName: String? = null
    var transferMethodName: String? = null
    var serviceFeePrice: String? = null
    var deliveryOptionPrice: GetListingQuery.DeliveryOptionPrice? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> offerPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // expirationDate is wrapped with nullable() so an explicit JSON null yields null instead
        // of failing in JavaInstantAdapter.
        1 -> expirationDate = JavaInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        2 -> deliveryOptionName = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        3 -> transferMethodName = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        // serviceFeePrice is read as a string even though offerPrice is read as a Double.
        4 -> serviceFeePrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> deliveryOptionPrice = `GetListingQuery_ResponseAdapter$DeliveryOptionPrice`.obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both required checks run after the whole object is read, so field order in the response does
    // not matter.
    if (offerPrice == null) {
      missingField(reader, "offerPrice")
    }
    if (deliveryOptionPrice == null) {
      missingField(reader, "deliveryOptionPrice")
    }
    return GetListingQuery.ActiveOffer(
      offerPrice,
      expirationDate,
      deliveryOptionName,
      transferMethodName,
      serviceFeePrice,
      deliveryOptionPrice,
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.ActiveOffer,
  ) {
    writer.name("offerPrice")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)
    writer.name("expirationDate")
    // The same nullable wrapper is used on write so a null expirationDate is written as JSON null.
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.expirationDate)
    writer.name("deliveryOptionName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryOptionName)
    writer.name("transferMethodName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.transferMethodName)
    writer.name("serviceFeePrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceFeePrice)
    writer.name("deliveryOptionPrice")
    `GetListingQuery_ResponseAdapter$DeliveryOptionPrice`.obj().toJson(writer,
        customScalarAdapters, value.deliveryOptionPrice)
  }
}

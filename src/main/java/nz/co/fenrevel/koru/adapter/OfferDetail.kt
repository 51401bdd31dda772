package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import java.time.Instant
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object OfferDetail : Adapter<GetListingAcceptFixedPriceQuery.OfferDetail> {
    private val RESPONSE_NAMES = listOf(
            "offerPrice",
            "expirationDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.OfferDetail {
        var offerPrice: Double? = null
        var expirationDate: Instant? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> offerPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // The expiry date comes through as an Instant by way of the Java time adapter and
                // is turned back into the same form by toJson.
                1 -> expirationDate = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both the price and the expiry date are required, and missingField stops the parse when
        // either one is absent.
        if (offerPrice == null) {
            missingField(reader, "offerPrice")
        }

        if (expirationDate == null) {
            missingField(reader, "expirationDate")
        }

        return GetListingAcceptFixedPriceQuery.OfferDetail(
                offerPrice,
                expirationDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.OfferDetail) {
        writer.name("offerPrice")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)
        writer.name("expirationDate")
        JavaInstantAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
    }
}

@Instrumented
object `GetListingQuery_ResponseAdapter$OfferDetail` : Adapter<GetListingQuery.OfferDetail> {
  private val RESPONSE_NAMES: List<String> = listOf("offerPrice", "expirationDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.OfferDetail {
    var offerPrice: Double? = null
    var expirationDate: Instant? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // DoubleAdapter is the non-null adapter, so a JSON null here is rejected rather than
        // stored.
        0 -> offerPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // JavaInstantAdapter turns the scalar into a java.time.Instant and back when writing.
        1 -> expirationDate = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required; whichever is missing first makes missingField throw.
    return GetListingQuery.OfferDetail(
      offerPrice = offerPrice ?: missingField(reader, "offerPrice"),
      expirationDate = expirationDate ?: missingField(reader, "expirationDate")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.OfferDetail,
  ) {
    writer.name("offerPrice")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)
    writer.name("expirationDate")
    JavaInstantAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
  }
}

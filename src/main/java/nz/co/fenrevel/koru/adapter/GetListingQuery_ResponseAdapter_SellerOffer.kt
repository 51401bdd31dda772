package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
object GetListingQuery_ResponseAdapter_SellerOffer : Adapter<GetListingQuery.SellerOffer> {
  /**
   * Order matters: selectName returns the index into this list, so the when branches below must
   * match these positions.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "offerPrice",
    "expirationDate"
  )

  /**
   * Keys may arrive in any order; unknown keys are skipped by selectName and the loop ends at the
   * end of the object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SellerOffer {
    var offerPrice: Double? = null
    var expirationDate: Instant? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> offerPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> expirationDate = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so a response lacking either one fails through missingField
    // instead of yielding a partial offer.
    return GetListingQuery.SellerOffer(
      offerPrice = offerPrice ?: missingField(reader, "offerPrice"),
      expirationDate = expirationDate ?: missingField(reader, "expirationDate")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SellerOffer) {
    writer.name("offerPrice")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)

    writer.name("expirationDate")
    JavaInstantAdapter.toJson(writer, customScalarAdapters, value.expirationDate)

  }
}

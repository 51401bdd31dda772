package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import java.net.URI

@Instrumented
object `GetListingQuery_ResponseAdapter$BuyNowDetails` : Adapter<GetListingQuery.BuyNowDetails> {
  /**
   * Order matters: selectName returns the index into this list, so the when branches below must
   * use the same positions.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "serviceFeeText",
      "authenticationLink",
      "priceSummary"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.GetListingQuery.BuyNowDetails {
    var serviceFeeText: String? = null
    var authenticationLink: URI? = null
    var priceSummary: nz.co.fenrevel.koru.GetListingQuery.PriceSummary1? = null

    // Loops until selectName reports a name not in the list, which ends the object's fields; each
    // matched field is read once by its branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> serviceFeeText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> authenticationLink =
            KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj(true) reads the nested object in buffered mode so it can be read as a whole even if
        // its fields arrive in any order.
        2 -> priceSummary = `GetListingQuery_ResponseAdapter$PriceSummary1`.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // priceSummary is the only required field here; a null or absent value fails through
    // missingField instead of building the object.
    if (priceSummary == null) {
      missingField(reader, "priceSummary")
    }
    return nz.co.fenrevel.koru.GetListingQuery.BuyNowDetails(
      serviceFeeText,
      authenticationLink,
      priceSummary
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.GetListingQuery.BuyNowDetails
  ) {
    // Writes fields in the same order as RESPONSE_NAMES, emitting explicit nulls for the two
    // optional fields.
    writer.name("serviceFeeText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceFeeText)
    writer.name("authenticationLink")
    KoruURLAdapter.nullable().toJson(writer, customScalarAdapters,
        value.authenticationLink)
    writer.name("priceSummary")
    `GetListingQuery_ResponseAdapter$PriceSummary1`.obj(true).toJson(writer, customScalarAdapters,
        value.priceSummary)
  }
}

package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.MakeOfferButtonState
import nz.co.fenrevel.koru.type.adapter.MakeOfferButtonState_ResponseAdapter

@Instrumented
object `GetListingQuery_ResponseAdapter$NewOffer` : Adapter<GetListingQuery.NewOffer> {
  /**
   * The list position is the index that fromJson matches on, so reordering these names means
   * renumbering the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "suggestedOfferPrice",
    "offerStatusMessage",
    "makeOfferButtonState"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.NewOffer {
    var suggestedOfferPrice: Double? = null
    var offerStatusMessage: GetListingQuery.OfferStatusMessage? = null
    var makeOfferButtonState: MakeOfferButtonState? = null
    // Fields may arrive in any order; selectName maps each key to its index in RESPONSE_NAMES, and
    // any other index ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> suggestedOfferPrice = NullableDoubleAdapter.fromJson(reader,
            customScalarAdapters)
        // Unlike the other two fields, this one is a nested object; obj() reads it field by field
        // and nullable() turns a JSON null into a Kotlin null.
        1 -> offerStatusMessage =
            `GetListingQuery_ResponseAdapter$OfferStatusMessage`.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> makeOfferButtonState = MakeOfferButtonState_ResponseAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetListingQuery.NewOffer(
      suggestedOfferPrice = suggestedOfferPrice,
      offerStatusMessage = offerStatusMessage,
      makeOfferButtonState = makeOfferButtonState ?: missingField(reader, "makeOfferButtonState")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.NewOffer,
  ) {
    // Fields are written in the same order as RESPONSE_NAMES; each value must follow its name
    // call.
    writer.name("suggestedOfferPrice")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.suggestedOfferPrice)
    writer.name("offerStatusMessage")
    `GetListingQuery_ResponseAdapter$OfferStatusMessage`.obj().nullable().toJson(writer, customScalarAdapters, value.offerStatusMessage)
    writer.name("makeOfferButtonState")
    MakeOfferButtonState_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.makeOfferButtonState)
  }
}

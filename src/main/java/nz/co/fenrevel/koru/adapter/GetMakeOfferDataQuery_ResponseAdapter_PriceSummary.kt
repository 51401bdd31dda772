package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery.PriceSummary
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.PurchasePriceSummaryImpl_ResponseAdapter_PurchasePriceSummary

@Instrumented
object GetMakeOfferDataQuery_ResponseAdapter_PriceSummary : Adapter<PriceSummary> {
  private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceSummary {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename must be present. Without it, the fragment check below cannot decide which shape
    // the object has.
    val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")

    var purchasePriceSummary: PurchasePriceSummary? = null
    // The fragment is parsed only when the type is BuyerPurchasePriceSummary. For any other type,
    // purchasePriceSummary stays null and only __typename is kept.
    if (possibleTypes("BuyerPurchasePriceSummary").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The loop above has already moved past the fields. Rewinding lets the fragment adapter read
      // the same object again from its first field.
      reader.rewind()
      purchasePriceSummary = PurchasePriceSummaryImpl_ResponseAdapter_PurchasePriceSummary.fromJson(reader, customScalarAdapters)
    }
    return PriceSummary(__typename_, purchasePriceSummary)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceSummary) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object after __typename, so a null fragment
    // adds nothing.
    if (value.purchasePriceSummary != null) {
      PurchasePriceSummaryImpl_ResponseAdapter_PurchasePriceSummary.toJson(writer, customScalarAdapters, value.purchasePriceSummary)
    }
  }
}

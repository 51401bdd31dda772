package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object PurchasePriceSummaryImpl_ResponseAdapter_PriceComponent : Adapter<PurchasePriceSummary.PriceComponent> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  /**
   * The first pass picks up only __typename; anything else ends the loop so the fragment adapter
   * can read it after the rewind.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PurchasePriceSummary.PriceComponent {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields live in the same object, so read it again from the start
    reader.rewind()
    // This relies on the rewind above; without it the fragment adapter would start past the fields
    // it needs.
    val listingDetailsPriceComponentFragment =
        ListingDetailsPriceComponentFragmentImpl_ResponseAdapter.ListingDetailsPriceComponentFragment.fromJson(reader, customScalarAdapters)
    return PurchasePriceSummary.PriceComponent(
      __typename = __typename ?: missingField(reader, "__typename"),
      listingDetailsPriceComponentFragment = listingDetailsPriceComponentFragment,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PurchasePriceSummary.PriceComponent) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written into the same object as __typename, with no extra name or
    // nesting.
    ListingDetailsPriceComponentFragmentImpl_ResponseAdapter.ListingDetailsPriceComponentFragment.toJson(writer, customScalarAdapters, value.listingDetailsPriceComponentFragment)
  }
}

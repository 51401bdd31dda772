package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingForPurchaseQuery
import nz.co.fenrevel.koru.fragment.`BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`

@Instrumented
object `GetListingForPurchaseQuery_ResponseAdapter$BuyerProtectionDetails` : Adapter<GetListingForPurchaseQuery.BuyerProtectionDetails> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  /**
   * Only __typename is read directly; every other field belongs to the fragment, which parses the
   * same object a second time.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingForPurchaseQuery.BuyerProtectionDetails {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter re-read the same object from its start, so it can pick
    // up fields the loop above skipped.
    reader.rewind()
    val buyerProtectionDetailsFragment = `BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`.fromJson(reader, customScalarAdapters)
    return GetListingForPurchaseQuery.BuyerProtectionDetails(
      __typename = _typename ?: missingField(reader, "__typename"),
      buyerProtectionDetailsFragment = buyerProtectionDetailsFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingForPurchaseQuery.BuyerProtectionDetails) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment writes its own fields into the same object after __typename, so the output is
    // one flat object, not a nested one.
    `BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsFragment)
  }
}

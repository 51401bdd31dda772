package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment
import nz.co.fenrevel.koru.fragment.`BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`

@Instrumented
object `GetListingBuyNowQuery_ResponseAdapter$BuyerProtectionDetails` : Adapter<GetListingBuyNowQuery.BuyerProtectionDetails> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingBuyNowQuery.BuyerProtectionDetails {
    // Only __typename is picked out by name; every other field is left to the fragment adapter
    // after rewind.
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // rewind moves the reader back to the start of this object so the fragment adapter sees every
    // field, __typename included. This works only because the caller builds the adapter with
    // obj(true).
    reader.rewind()
    val _fragment:
        BuyerProtectionDetailsFragment =
        `BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`.fromJson(reader,
        customScalarAdapters)

    // A missing __typename still fails here, even though the fragment has already been parsed.
    return GetListingBuyNowQuery.BuyerProtectionDetails(
      __typename = _typename ?: missingField(reader, "__typename"),
      buyerProtectionDetailsFragment = _fragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingBuyNowQuery.BuyerProtectionDetails
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment writes its own fields straight into the same open object, with no name wrapper,
    // so they sit beside __typename.
    `BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsFragment)
  }
}

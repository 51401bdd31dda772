package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.fragment.`BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`

@Instrumented
public object `GetMakeOfferDataQuery_ResponseAdapter$BuyerProtectionDetails` :
    Adapter<GetMakeOfferDataQuery.BuyerProtectionDetails> {
  /**
   * __typename is the only key read directly; the fragment's keys end the first loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      GetMakeOfferDataQuery.BuyerProtectionDetails {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // read the same object again for the fragment's fields
    reader.rewind()
    // The fragment parses the same JSON object again, so both views come from one level of the
    // response.
    val _tmp_buyerProtectionDetailsFragment =
        `BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`.fromJson(reader,
        customScalarAdapters)
    // Checked after the fragment is read, so the fragment's own errors surface first.
    if(__typename == null) {
      missingField(reader, "__typename")
    }
    return GetMakeOfferDataQuery.BuyerProtectionDetails(
      __typename = __typename,
      buyerProtectionDetailsFragment = _tmp_buyerProtectionDetailsFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMakeOfferDataQuery.BuyerProtectionDetails
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its keys into the same object right after __typename.
    `BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`.toJson(writer,
        customScalarAdapters, value.buyerProtectionDetailsFragment)
  }
}

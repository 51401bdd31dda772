package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.`BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`

@Instrumented
object `GetListingQuery_ResponseAdapter$BuyerProtectionDetails` : Adapter<GetListingQuery.BuyerProtectionDetails> {
  /**
   * Only __typename is read by name; every other field is handled by the fragment adapter after
   * the rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      nz.co.fenrevel.koru.GetListingQuery.BuyerProtectionDetails {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter read the same object from its start, including fields
    // skipped by the loop above.
    reader.rewind()
    val buyerProtectionDetailsFragment =
        `BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`.fromJson(reader,
        customScalarAdapters)
    // Checked after the fragment has been read, so a missing __typename still fails even though
    // the fragment parse succeeded.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return nz.co.fenrevel.koru.GetListingQuery.BuyerProtectionDetails(
      __typename,
      buyerProtectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: nz.co.fenrevel.koru.GetListingQuery.BuyerProtectionDetails
  ) {
    // The fragment adapter writes its fields into the same object after __typename, so no separate
    // name is written for it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `BuyerProtectionDetailsFragmentImpl_ResponseAdapter$BuyerProtectionDetailsFragment`.toJson(writer,
        customScalarAdapters, value.buyerProtectionDetailsFragment)
  }
}

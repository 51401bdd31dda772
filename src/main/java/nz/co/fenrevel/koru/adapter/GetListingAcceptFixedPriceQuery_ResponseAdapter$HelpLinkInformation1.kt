package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.fragment.`AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter$AfterPayHelpLinkInformationFragment`

@Instrumented
internal object `GetListingAcceptFixedPriceQuery_ResponseAdapter$HelpLinkInformation1` : Adapter<GetListingAcceptFixedPriceQuery.HelpLinkInformation1> {
  /**
   * Only __typename is read here; the fragment's fields come from the second pass over the same
   * object.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.HelpLinkInformation1 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop stops at the first field not in RESPONSE_NAMES, so rewind returns the reader to the
    // start of this object and the fragment adapter can read every field itself.
    reader.rewind()
    val afterPayHelpLinkInformationFragment = `AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter$AfterPayHelpLinkInformationFragment`.fromJson(reader, customScalarAdapters)
    // Checked after the fragment read, so a missing __typename fails only once the fragment has
    // also been parsed.
    if (__typename == null) missingField(reader, "__typename")

    return GetListingAcceptFixedPriceQuery.HelpLinkInformation1(
      __typename = __typename, 
      afterPayHelpLinkInformationFragment = afterPayHelpLinkInformationFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.HelpLinkInformation1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its fields into the same object, after __typename, with no name of its
    // own around them.
    `AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter$AfterPayHelpLinkInformationFragment`.toJson(writer, customScalarAdapters, value.afterPayHelpLinkInformationFragment)
  }
}

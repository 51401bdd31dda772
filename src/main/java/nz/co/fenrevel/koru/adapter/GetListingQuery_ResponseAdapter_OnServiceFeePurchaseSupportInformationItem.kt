package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.ServiceFeeSupportingInfoFragmentImpl_ResponseAdapter

@Instrumented
object `GetListingQuery_ResponseAdapter$OnServiceFeePurchaseSupportInformationItem` :
        Adapter<GetListingQuery.OnServiceFeePurchaseSupportInformationItem> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetListingQuery.OnServiceFeePurchaseSupportInformationItem {
    var `__typename`: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the start of the same object
    reader.rewind()
    val serviceFeeSupportingInfoFragment =
            ServiceFeeSupportingInfoFragmentImpl_ResponseAdapter.ServiceFeeSupportingInfoFragment.fromJson(
          reader, customScalarAdapters)
    // __typename is required; if the loop never saw it, missingField reports the error against
    // this reader.
    return GetListingQuery.OnServiceFeePurchaseSupportInformationItem(
      __typename = __typename ?: missingField(reader, "__typename"),
      serviceFeeSupportingInfoFragment =
              serviceFeeSupportingInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetListingQuery.OnServiceFeePurchaseSupportInformationItem,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its own fields into the same object after __typename, not under
            // a nested name, which mirrors how fromJson read them.
            ServiceFeeSupportingInfoFragmentImpl_ResponseAdapter.ServiceFeeSupportingInfoFragment.toJson(writer, customScalarAdapters,
        value.serviceFeeSupportingInfoFragment)
  }

  /**
   * Only __typename is selected here; every other field is left for the fragment adapter after the
   * rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}

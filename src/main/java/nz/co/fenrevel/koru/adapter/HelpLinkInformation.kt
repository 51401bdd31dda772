package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.fragment.AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter

@Instrumented
public object HelpLinkInformation : Adapter<GetListingBuyNowQuery.HelpLinkInformation> {
    /**
     * Only __typename is selected here; the AfterPay fragment adapter reads the remaining fields
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The AfterPay fragment is always read, with no typename check, so that fragment applies to
     * every object at this position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.HelpLinkInformation {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds to the start of the object so the fragment adapter also sees the fields the
        // typename loop passed over.
        reader.rewind()
        val afterPayHelpLinkInformationFragment =
            AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.fromJson(reader, customScalarAdapters)

        // The check comes after the fragment is read, so a missing __typename is reported only
        // once the whole object has been consumed.
        if (__typename == null) missingField(reader, "__typename")

        return GetListingBuyNowQuery.HelpLinkInformation(
            __typename = __typename,
            afterPayHelpLinkInformationFragment = afterPayHelpLinkInformationFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.HelpLinkInformation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.toJson(writer, customScalarAdapters, value.afterPayHelpLinkInformationFragment)
    }
}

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
public object HelpLinkInformation1 : Adapter<GetListingBuyNowQuery.HelpLinkInformation1> {
    /**
     * Same layout as HelpLinkInformation, but builds the separate HelpLinkInformation1 type for a
     * different field of the query.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.HelpLinkInformation1 {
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

        return GetListingBuyNowQuery.HelpLinkInformation1(
            __typename = __typename,
            afterPayHelpLinkInformationFragment = afterPayHelpLinkInformationFragment
        )
     }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.HelpLinkInformation1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.toJson(writer, customScalarAdapters, value.afterPayHelpLinkInformationFragment)
    }
}

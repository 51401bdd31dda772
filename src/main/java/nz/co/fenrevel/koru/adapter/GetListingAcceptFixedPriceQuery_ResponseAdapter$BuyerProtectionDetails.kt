package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragmentImpl_ResponseAdapter

@Instrumented
object `GetListingAcceptFixedPriceQuery_ResponseAdapter$BuyerProtectionDetails` : Adapter<GetListingAcceptFixedPriceQuery.BuyerProtectionDetails> {
    /**
     * Only __typename is read directly. The fragment's own fields are picked up in a second pass
     * over the same object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetListingAcceptFixedPriceQuery.BuyerProtectionDetails {
        var _typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Read the same object again for the fragment's fields
        reader.rewind()
        // The fragment adapter reads from the rewound position, so it must come after rewind and
        // see the same keys again.
        val buyerProtectionDetailsFragment = BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.fromJson(reader, customScalarAdapters)
        // The typename check comes after the fragment read, so a missing __typename is reported
        // only once both passes are done.
        val typename = _typename ?: missingField(reader, "__typename")
        return GetListingAcceptFixedPriceQuery.BuyerProtectionDetails(
            typename,
            buyerProtectionDetailsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetListingAcceptFixedPriceQuery.BuyerProtectionDetails
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment writes its fields into the same object with no name of its own, which keeps
        // them flat beside __typename.
        BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsFragment)
    }
}

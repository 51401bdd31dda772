package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

@Instrumented
object `GetListingAcceptFixedPriceQuery_ResponseAdapter$AfterPayDetails` : Adapter<GetListingAcceptFixedPriceQuery.AfterPayDetails> {
    /**
     * Indices 0 and 1 in fromJson follow this order, so reordering the list means changing the
     * branches too.
     */
    private val RESPONSE_NAMES: List<String> = listOf("helpLinkInformation",
    "shippingExcludedAfterPayDisplayInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    GetListingAcceptFixedPriceQuery.AfterPayDetails {
        var _helpLinkInformation:
        GetListingAcceptFixedPriceQuery.HelpLinkInformation? = null
        var _shippingExcludedAfterPayDisplayInformation:
        GetListingAcceptFixedPriceQuery.ShippingExcludedAfterPayDisplayInformation? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) passes the buffered flag to the nested adapter, and toJson uses the
                // same flag, so the two must be changed together.
                0 -> _helpLinkInformation =
                    `GetListingAcceptFixedPriceQuery_ResponseAdapter$HelpLinkInformation`.obj(true).fromJson(reader, customScalarAdapters)
                1 -> _shippingExcludedAfterPayDisplayInformation =
                    `GetListingAcceptFixedPriceQuery_ResponseAdapter$ShippingExcludedAfterPayDisplayInformation`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: missing either one ends in missingField, and nothing is built
        // from a partial object.
        val helpLinkInformation = _helpLinkInformation ?: missingField(reader, "helpLinkInformation")
        val shippingExcludedAfterPayDisplayInformation = _shippingExcludedAfterPayDisplayInformation ?: missingField(reader, "shippingExcludedAfterPayDisplayInformation")
        return GetListingAcceptFixedPriceQuery.AfterPayDetails(
            helpLinkInformation = helpLinkInformation,
            shippingExcludedAfterPayDisplayInformation = shippingExcludedAfterPayDisplayInformation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetListingAcceptFixedPriceQuery.AfterPayDetails
    ) {
        writer.name("helpLinkInformation")
        `GetListingAcceptFixedPriceQuery_ResponseAdapter$HelpLinkInformation`.obj(true).toJson(writer, customScalarAdapters, value.helpLinkInformation)
        // Keys are written in the same order as RESPONSE_NAMES, while fromJson accepts them in any
        // order.
        writer.name("shippingExcludedAfterPayDisplayInformation")
        `GetListingAcceptFixedPriceQuery_ResponseAdapter$ShippingExcludedAfterPayDisplayInformation`.obj().toJson(writer, customScalarAdapters, value.shippingExcludedAfterPayDisplayInformation)
    }
}

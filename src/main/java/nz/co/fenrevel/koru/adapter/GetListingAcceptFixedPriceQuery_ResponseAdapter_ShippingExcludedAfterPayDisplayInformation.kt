package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery.HelpLinkInformation1
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery.NumberOfInstallments
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery.ShippingExcludedAfterPayDisplayInformation

@Instrumented
public object GetListingAcceptFixedPriceQuery_ResponseAdapter_ShippingExcludedAfterPayDisplayInformation :
    Adapter<ShippingExcludedAfterPayDisplayInformation> {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "numberOfInstallments",
        "helpLinkInformation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShippingExcludedAfterPayDisplayInformation {
        var _numberOfInstallments: NumberOfInstallments? = null
        var _helpLinkInformation: HelpLinkInformation1? = null

        // Reads fields until selectName returns an index outside the list; each branch stores the
        // last value seen for its field.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _numberOfInstallments =
                    GetListingAcceptFixedPriceQuery_ResponseAdapter_NumberOfInstallments.obj().fromJson(reader, customScalarAdapters)
                1 -> _helpLinkInformation =
                    GetListingAcceptFixedPriceQuery_ResponseAdapter_HelpLinkInformation1.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if either never appeared in the object, missingField raises an
        // error instead of building a partial value.
        return ShippingExcludedAfterPayDisplayInformation(
            numberOfInstallments = _numberOfInstallments ?: missingField(reader, "numberOfInstallments"),
            helpLinkInformation = _helpLinkInformation ?: missingField(reader, "helpLinkInformation")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShippingExcludedAfterPayDisplayInformation,
    ) {
        // Writes both fields unconditionally with the same adapters used for reading, so a value
        // read by fromJson serializes back to the same shape.
        writer.name("numberOfInstallments")
        GetListingAcceptFixedPriceQuery_ResponseAdapter_NumberOfInstallments.obj().toJson(writer, customScalarAdapters, value.numberOfInstallments)
        writer.name("helpLinkInformation")
        GetListingAcceptFixedPriceQuery_ResponseAdapter_HelpLinkInformation1.obj(true).toJson(writer, customScalarAdapters, value.helpLinkInformation)
    }
}

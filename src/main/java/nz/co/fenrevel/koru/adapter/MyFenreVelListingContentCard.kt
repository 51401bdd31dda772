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
object MyFenreVelListingContentCard : Adapter<GetListingAcceptFixedPriceQuery.MyFenreVelListingContentCard> {
    private val RESPONSE_NAMES = listOf(
            "details"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.MyFenreVelListingContentCard {
        var details: GetListingAcceptFixedPriceQuery.Details? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads details as a nested object, and the "true" makes that object
                // hold its own __typename among its fields.
                0 -> details = Details.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing or absent details key is reported through missingField rather than handed on
        // as null.
        if (details == null) {
            missingField(reader, "details")
        }

        return GetListingAcceptFixedPriceQuery.MyFenreVelListingContentCard(
                details
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.MyFenreVelListingContentCard) {
        writer.name("details")
        Details.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
}

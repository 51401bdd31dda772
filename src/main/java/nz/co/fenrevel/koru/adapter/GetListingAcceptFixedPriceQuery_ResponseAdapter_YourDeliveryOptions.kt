package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery.YourDeliveryOptions

@Instrumented
public object GetListingAcceptFixedPriceQuery_ResponseAdapter_YourDeliveryOptions :
    Adapter<YourDeliveryOptions> {
    /**
     * Index 0 and 1 here correspond to the when branches below; reordering this list without the
     * branches swaps the fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "deliveryOptionsForPreferences",
        "recommendedDeliveryOption"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YourDeliveryOptions {
        var _deliveryOptionsForPreferences: List<DeliveryOptionsForPreference>? = null
        var _recommendedDeliveryOption: RecommendedDeliveryOption? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list adapter wraps the element adapter, so the list itself must be present,
                // and each element goes through obj(true).
                0 -> _deliveryOptionsForPreferences =
                    GetListingAcceptFixedPriceQuery_ResponseAdapter_DeliveryOptionsForPreference.obj(true).list().fromJson(reader, customScalarAdapters)
                // nullable() accepts a JSON null for this field, unlike the list above.
                1 -> _recommendedDeliveryOption =
                    GetListingAcceptFixedPriceQuery_ResponseAdapter_RecommendedDeliveryOption.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only deliveryOptionsForPreferences is required; recommendedDeliveryOption stays null
        // both when the key is absent and when it is explicitly null.
        return YourDeliveryOptions(
            deliveryOptionsForPreferences = _deliveryOptionsForPreferences ?: missingField(reader, "deliveryOptionsForPreferences"),
            recommendedDeliveryOption = _recommendedDeliveryOption
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: YourDeliveryOptions,
    ) {
        writer.name("deliveryOptionsForPreferences")
        // An empty list is written as an empty array, not omitted.
        GetListingAcceptFixedPriceQuery_ResponseAdapter_DeliveryOptionsForPreference.obj(true).list().toJson(writer, customScalarAdapters, value.deliveryOptionsForPreferences)
        writer.name("recommendedDeliveryOption")
        // A null recommendation is written as an explicit JSON null under its name, not skipped.
        GetListingAcceptFixedPriceQuery_ResponseAdapter_RecommendedDeliveryOption.obj(true).nullable().toJson(writer, customScalarAdapters, value.recommendedDeliveryOption)
    }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the multi-quantity-fee variant of AttributeValue as fields of an enclosing JSON
 * object opened by the caller.
 */
@Instrumented
object `AttributeValueImpl_ResponseAdapter$OnMultiQuantityFeeOption` : Adapter<AttributeValue.OnMultiQuantityFeeOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValue.OnMultiQuantityFeeOption {
        var carrierName: String? = null
        var carrierServiceName: String? = null
        var cost: AttributeValue.Cost2? = null
        var deliversFromLocationNodeId: String? = null
        var extraItemCost: AttributeValue.ExtraItemCost? = null
        var handlingTime: TimeSpan? = null
        var handlingTimeCutOff: String? = null
        var id: String? = null
        var isOversized: Boolean? = null
        var localisedLocationNames: List<String>? = null
        var maxQuantity: Int? = null
        var maximumDeliveryTime: TimeSpan? = null
        var minQuantity: Int? = null
        var minimumDeliveryTime: TimeSpan? = null
        var name: String? = null
        var restrictions: List<String>? = null
        var validForLocationNodeIds: List<String>? = null

        // Stops at the first name not in RESPONSE_NAMES, which gives the index that falls to the
        // else branch; a field seen twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> carrierServiceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> cost = AttributeValueImpl_ResponseAdapter.Cost2.obj().fromJson(reader, customScalarAdapters)
                3 -> deliversFromLocationNodeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Read with obj() and no nullable() wrapper, so an explicit JSON null here fails
                // as well, not only an absent key.
                4 -> extraItemCost = AttributeValueImpl_ResponseAdapter.ExtraItemCost.obj().fromJson(reader, customScalarAdapters)
                5 -> handlingTime =
                    KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> handlingTimeCutOff = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> isOversized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> localisedLocationNames =
                    StringAdapter.list().fromJson(reader, customScalarAdapters)
                10 -> maxQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // All three time spans go through the custom KoruTimeSpanAdapter wrapped in
                // nullable(), so a JSON null yields null rather than reaching the scalar adapter.
                11 -> maximumDeliveryTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> minQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> minimumDeliveryTime =
                    KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
                14 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // A null list is allowed, but its elements use the non-null StringAdapter.
                15 -> restrictions =
                    StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                16 -> validForLocationNodeIds =
                    StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Six fields are required: cost, extraItemCost, id, localisedLocationNames, name and
        // validForLocationNodeIds. A missing one aborts the parse through missingField. The other
        // eleven are left null when absent.
        if (cost == null) {
            missingField(reader, "cost")
        }
        if (extraItemCost == null) {
            missingField(reader, "extraItemCost")
        }
        if (id == null) {
            missingField(reader, "id")
        }
        if (localisedLocationNames == null) {
            missingField(reader, "localisedLocationNames")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        if (validForLocationNodeIds == null) {
            missingField(reader, "validForLocationNodeIds")
        }
        return AttributeValue.OnMultiQuantityFeeOption(
            carrierName = carrierName,
            carrierServiceName = carrierServiceName,
            cost = cost,
            deliversFromLocationNodeId = deliversFromLocationNodeId,
            extraItemCost = extraItemCost,
            handlingTime = handlingTime,
            handlingTimeCutOff = handlingTimeCutOff,
            id = id,
            isOversized = isOversized,
            localisedLocationNames = localisedLocationNames,
            maxQuantity = maxQuantity,
            maximumDeliveryTime = maximumDeliveryTime,
            minQuantity = minQuantity,
            minimumDeliveryTime = minimumDeliveryTime,
            name = name,
            restrictions = restrictions,
            validForLocationNodeIds = validForLocationNodeIds
        )
    }

    /**
     * Emits all seventeen names in RESPONSE_NAMES order, writing JSON null for absent optional
     * values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributeValue.OnMultiQuantityFeeOption) {
        writer.name("carrierName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
        writer.name("carrierServiceName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierServiceName)
        writer.name("cost")
        AttributeValueImpl_ResponseAdapter.Cost2.obj().toJson(writer, customScalarAdapters, value.cost)
        writer.name("deliversFromLocationNodeId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliversFromLocationNodeId)
        writer.name("extraItemCost")
        AttributeValueImpl_ResponseAdapter.ExtraItemCost.obj().toJson(writer, customScalarAdapters, value.extraItemCost)
        writer.name("handlingTime")
        KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)
        writer.name("handlingTimeCutOff")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlingTimeCutOff)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isOversized")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOversized)
        writer.name("localisedLocationNames")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)
        writer.name("maxQuantity")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)
        writer.name("maximumDeliveryTime")
        KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.maximumDeliveryTime)
        writer.name("minQuantity")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minQuantity)
        writer.name("minimumDeliveryTime")
        KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.minimumDeliveryTime)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("restrictions")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
        writer.name("validForLocationNodeIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
    }

    /**
     * The when branches in fromJson depend on these positions: index 0 is carrierName up to index
     * 16 for validForLocationNodeIds. Any edit here must renumber those branches to match.
     */
    private val RESPONSE_NAMES =
        listOf("carrierName", "carrierServiceName", "cost", "deliversFromLocationNodeId", "extraItemCost", "handlingTime", "handlingTimeCutOff", "id", "isOversized", "localisedLocationNames", "maxQuantity", "maximumDeliveryTime", "minQuantity", "minimumDeliveryTime", "name", "restrictions", "validForLocationNodeIds")
}

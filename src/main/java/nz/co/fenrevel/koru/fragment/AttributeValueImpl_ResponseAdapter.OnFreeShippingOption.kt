package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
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
 * Reads and writes the free-shipping variant of AttributeValue as the fields of an already-open
 * JSON object; no beginObject or endObject is issued here.
 */
@Instrumented
object `AttributeValueImpl_ResponseAdapter$OnFreeShippingOption` : Adapter<AttributeValue.OnFreeShippingOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValue.OnFreeShippingOption {
        var cost: AttributeValue.Cost1? = null
        var handlingTime: TimeSpan? = null
        var id: String? = null
        var localisedLocationNames: List<String>? = null
        var minOrderItems: Int? = null
        var minOrderValue: AttributeValue.MinOrderValue? = null
        var name: String? = null
        var restrictions: List<String>? = null
        var validForLocationNodeIds: List<String>? = null

        // Loops until selectName returns an index outside the list (no more known names), so
        // fields may arrive in any order; a repeated name simply overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cost = AttributeValueImpl_ResponseAdapter.Cost1.obj().fromJson(reader, customScalarAdapters)
                1 -> handlingTime =
                    KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> localisedLocationNames =
                    StringAdapter.list().fromJson(reader, customScalarAdapters)
                4 -> minOrderItems = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> minOrderValue =
                    AttributeValueImpl_ResponseAdapter.MinOrderValue.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The list itself may be null, but each element is read with the non-null
                // StringAdapter, so a null entry inside the list is not accepted.
                7 -> restrictions =
                    StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                8 -> validForLocationNodeIds =
                    StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // cost, id, localisedLocationNames, name and validForLocationNodeIds are required; if any
        // is absent, missingField fails the parse instead of building a partial object.
        // handlingTime, minOrderItems, minOrderValue and restrictions stay null when absent.
        if (cost == null) {
            missingField(reader, "cost")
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
        return AttributeValue.OnFreeShippingOption(
            cost = cost,
            handlingTime = handlingTime,
            id = id,
            localisedLocationNames = localisedLocationNames,
            minOrderItems = minOrderItems,
            minOrderValue = minOrderValue,
            name = name,
            restrictions = restrictions,
            validForLocationNodeIds = validForLocationNodeIds
        )
    }

    /**
     * Writes every field, nullable ones included, in the same order as RESPONSE_NAMES, so a round
     * trip through fromJson sees each name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributeValue.OnFreeShippingOption) {
        writer.name("cost")
        AttributeValueImpl_ResponseAdapter.Cost1.obj().toJson(writer, customScalarAdapters, value.cost)
        writer.name("handlingTime")
        KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("localisedLocationNames")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)
        writer.name("minOrderItems")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minOrderItems)
        writer.name("minOrderValue")
        AttributeValueImpl_ResponseAdapter.MinOrderValue.obj().nullable().toJson(writer, customScalarAdapters, value.minOrderValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("restrictions")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
        writer.name("validForLocationNodeIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
    }

    /**
     * Order matters: selectName returns the index into this list, and the when branches in
     * fromJson match on those indexes, so reordering or inserting a name without renumbering them
     * misroutes values.
     */
    private val RESPONSE_NAMES =
        listOf("cost", "handlingTime", "id", "localisedLocationNames", "minOrderItems", "minOrderValue", "name", "restrictions", "validForLocationNodeIds")
}

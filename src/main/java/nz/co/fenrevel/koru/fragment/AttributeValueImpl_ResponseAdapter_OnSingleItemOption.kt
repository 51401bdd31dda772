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
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan

@Instrumented
public object AttributeValueImpl_ResponseAdapter_OnSingleItemOption : Adapter<AttributeValue.OnSingleItemOption> {
  /**
   * Indices 0 to 15 in fromJson map to these entries by position; inserting a name shifts every
   * later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "carrierName",
    "carrierServiceName",
    "cost",
    "deliversFromLocationNodeId",
    "handlingTime",
    "handlingTimeCutOff",
    "id",
    "isOversized",
    "localisedLocationNames",
    "maxQuantity",
    "maximumDeliveryTime",
    "minQuantity",
    "minimumDeliveryTime",
    "name",
    "restrictions",
    "validForLocationNodeIds",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValue.OnSingleItemOption {
    var carrierName: String? = null
    var carrierServiceName: String? = null
    var cost: AttributeValue.Cost4? = null
    var deliversFromLocationNodeId: String? = null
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

    // Reads keys until selectName reports one outside this list; a repeated key overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Nullable adapters accept JSON null, so these fields may end up null whether the key was
        // absent or explicitly null.
        0 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> carrierServiceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> cost =
            AttributeValueImpl_ResponseAdapter_Cost4.obj().fromJson(reader, customScalarAdapters)
        3 -> deliversFromLocationNodeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> handlingTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> handlingTimeCutOff = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> isOversized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // localisedLocationNames is a required list: StringAdapter.list() has no nullable(), so
        // both the list and its elements must be non-null; an empty list is accepted.
        8 -> localisedLocationNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
        9 -> maxQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        10 -> maximumDeliveryTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        11 -> minQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        12 -> minimumDeliveryTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        13 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // restrictions differs from the other lists: the list itself may be null, but its elements
        // may not.
        14 -> restrictions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        15 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only cost, id, localisedLocationNames, name and validForLocationNodeIds are required;
    // missingField throws for whichever is absent, checked in this order, so the first missing one
    // is reported.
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
    return AttributeValue.OnSingleItemOption(
      carrierName = carrierName,
      carrierServiceName = carrierServiceName,
      cost = cost,
      deliversFromLocationNodeId = deliversFromLocationNodeId,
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
   * Output keys follow RESPONSE_NAMES order, and nullable fields are written as JSON null rather
   * than omitted, so every key is always present.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.OnSingleItemOption
  ) {
    writer.name("carrierName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
    writer.name("carrierServiceName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierServiceName)
    writer.name("cost")
    // cost has no nullable wrapper, matching the required check in fromJson.
    AttributeValueImpl_ResponseAdapter_Cost4.obj().toJson(writer, customScalarAdapters, value.cost)
    writer.name("deliversFromLocationNodeId")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.deliversFromLocationNodeId)
    writer.name("handlingTime")
    KoruTimeSpanAdapter.nullable().toJson(writer,
        customScalarAdapters, value.handlingTime)
    writer.name("handlingTimeCutOff")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.handlingTimeCutOff)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isOversized")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOversized)
    writer.name("localisedLocationNames")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)
    writer.name("maxQuantity")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)
    writer.name("maximumDeliveryTime")
    KoruTimeSpanAdapter.nullable().toJson(writer,
        customScalarAdapters, value.maximumDeliveryTime)
    writer.name("minQuantity")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minQuantity)
    writer.name("minimumDeliveryTime")
    KoruTimeSpanAdapter.nullable().toJson(writer,
        customScalarAdapters, value.minimumDeliveryTime)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("restrictions")
    StringAdapter.list().nullable().toJson(writer,
        customScalarAdapters, value.restrictions)
    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
  }
}

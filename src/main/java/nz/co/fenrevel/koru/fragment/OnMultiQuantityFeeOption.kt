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
public object OnMultiQuantityFeeOption : Adapter<Attributes.OnMultiQuantityFeeOption> {
  /**
   * Branch numbers in fromJson are indexes into this list, from 0 for extraItemCost to 16 for
   * cost; keep both in step when adding or moving a name.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "extraItemCost",
    "id",
    "name",
    "restrictions",
    "validForLocationNodeIds",
    "localisedLocationNames",
    "deliversFromLocationNodeId",
    "handlingTime",
    "handlingTimeCutOff",
    "isOversized",
    "carrierName",
    "carrierServiceName",
    "minimumDeliveryTime",
    "maximumDeliveryTime",
    "minQuantity",
    "maxQuantity",
    "cost"
  )

  /**
   * Keys may arrive in any order; selectName maps each to its index, and unknown keys or the end
   * of the object stop the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      Attributes.OnMultiQuantityFeeOption {
    var _extraItemCost: Attributes.ExtraItemCost? = null
    var _id: String? = null
    var _name: String? = null
    var _restrictions: List<String>? = null
    var _validForLocationNodeIds: List<String>? = null
    var _localisedLocationNames: List<String>? = null
    var _deliversFromLocationNodeId: String? = null
    var _handlingTime: TimeSpan? = null
    var _handlingTimeCutOff: String? = null
    var _isOversized: Boolean? = null
    var _carrierName: String? = null
    var _carrierServiceName: String? = null
    var _minimumDeliveryTime: TimeSpan? = null
    var _maximumDeliveryTime: TimeSpan? = null
    var _minQuantity: Int? = null
    var _maxQuantity: Int? = null
    var _cost: Attributes.Cost2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Extra item cost is read without a nullable wrapper, so it must be a JSON object and
        // never null.
        0 -> _extraItemCost =
            AttributesImpl_ResponseAdapter.ExtraItemCost.obj().fromJson(reader,
            customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Only restrictions is a nullable list; validForLocationNodeIds and localisedLocationNames
        // must be present and non-null.
        3 -> _restrictions =
            StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        4 -> _validForLocationNodeIds =
            StringAdapter.list().fromJson(reader,
            customScalarAdapters)
        5 -> _localisedLocationNames =
            StringAdapter.list().fromJson(reader,
            customScalarAdapters)
        6 -> _deliversFromLocationNodeId =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The three time spans share the custom scalar adapter and each may be null independently,
        // so a minimum without a maximum is accepted.
        7 -> _handlingTime =
            KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        8 -> _handlingTimeCutOff =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _isOversized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> _carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _carrierServiceName =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> _minimumDeliveryTime =
            KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        13 -> _maximumDeliveryTime =
            KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The quantities are read as plain optional integers; nothing here checks that minQuantity
        // is at most maxQuantity.
        14 -> _minQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        15 -> _maxQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        16 -> _cost =
            AttributesImpl_ResponseAdapter.Cost2.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Five fields are required: extraItemCost, id, name, validForLocationNodeIds,
    // localisedLocationNames, and cost. If any was never read, missingField throws and no partial
    // object is returned.
    return Attributes.OnMultiQuantityFeeOption(
      _extraItemCost ?: missingField(reader, "extraItemCost"),
      _id ?: missingField(reader, "id"),
      _name ?: missingField(reader, "name"),
      _restrictions,
      _validForLocationNodeIds ?: missingField(reader, "validForLocationNodeIds"),
      _localisedLocationNames ?: missingField(reader, "localisedLocationNames"),
      _deliversFromLocationNodeId,
      _handlingTime,
      _handlingTimeCutOff,
      _isOversized,
      _carrierName,
      _carrierServiceName,
      _minimumDeliveryTime,
      _maximumDeliveryTime,
      _minQuantity,
      _maxQuantity,
      _cost ?: missingField(reader, "cost")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Attributes.OnMultiQuantityFeeOption
  ) {
    // The output follows the RESPONSE_NAMES order and writes all seventeen keys, using null for
    // optional fields without a value, so a reader sees a fixed shape.
    writer.name("extraItemCost")
    AttributesImpl_ResponseAdapter.ExtraItemCost.obj().toJson(writer,
        customScalarAdapters, value.extraItemCost)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("restrictions")
    StringAdapter.list().nullable().toJson(writer,
        customScalarAdapters, value.restrictions)

    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.validForLocationNodeIds)

    writer.name("localisedLocationNames")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.localisedLocationNames)

    writer.name("deliversFromLocationNodeId")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.deliversFromLocationNodeId)

    writer.name("handlingTime")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)

    writer.name("handlingTimeCutOff")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.handlingTimeCutOff)

    writer.name("isOversized")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOversized)

    writer.name("carrierName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)

    writer.name("carrierServiceName")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.carrierServiceName)

    writer.name("minimumDeliveryTime")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
        value.minimumDeliveryTime)

    writer.name("maximumDeliveryTime")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
        value.maximumDeliveryTime)

    writer.name("minQuantity")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minQuantity)

    writer.name("maxQuantity")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)

    // Cost comes last here as in the response list, and like extraItemCost it is written without a
    // nullable wrapper.
    writer.name("cost")
    AttributesImpl_ResponseAdapter.Cost2.obj().toJson(writer,
        customScalarAdapters, value.cost)

  }
}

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
object `AttributesImpl_ResponseAdapter$OnSingleItemOption` : Adapter<Attributes.OnSingleItemOption> {
  /**
   * Sixteen names, indexed 0 to 15; each index must match its branch in fromJson, so adding a
   * field means updating both this list and the when.
   */
  private val RESPONSE_NAMES: List<String> = listOf("carrierName", "carrierServiceName", "cost",
      "deliversFromLocationNodeId", "handlingTime", "handlingTimeCutOff", "id", "isOversized",
      "localisedLocationNames", "maximumDeliveryTime", "maxQuantity", "minimumDeliveryTime",
      "minQuantity", "name", "restrictions", "validForLocationNodeIds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Attributes.OnSingleItemOption {
    var carrierName: String? = null
    var carrierServiceName: String? = null
    var cost: Attributes.Cost4? = null
    var deliversFromLocationNodeId: String? = null
    var handlingTime: TimeSpan? = null
    var handlingTimeCutOff: String? = null
    var id: String? = null
    var isOversized: Boolean? = null
    var localisedLocationNames: List<String>? = null
    var maximumDeliveryTime: TimeSpan? = null
    var maxQuantity: Int? = null
    var minimumDeliveryTime: TimeSpan? = null
    var minQuantity: Int? = null
    var name: String? = null
    var restrictions: List<String>? = null
    var validForLocationNodeIds: List<String>? = null
    while (true) {
      // A field absent from the JSON simply keeps its initial null; only the five required fields
      // are checked after the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> carrierServiceName = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> cost =
            `AttributesImpl_ResponseAdapter$Cost4`.obj().fromJson(reader, customScalarAdapters)
        3 -> deliversFromLocationNodeId = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        // handlingTime, maximumDeliveryTime and minimumDeliveryTime go through KoruTimeSpanAdapter
        // with nullable(), so a JSON null gives a null TimeSpan rather than reaching the scalar
        // adapter.
        4 -> handlingTime =
            KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> handlingTimeCutOff = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> isOversized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> localisedLocationNames =
            StringAdapter.list().fromJson(reader, customScalarAdapters)
        9 -> maximumDeliveryTime =
            KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        // maxQuantity and minQuantity are read independently; nothing here checks that min is at
        // most max.
        10 -> maxQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        11 -> minimumDeliveryTime =
            KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        12 -> minQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        13 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // restrictions is the only list that may be null, which is why nullable() wraps list()
        // here but not for localisedLocationNames or validForLocationNodeIds.
        14 -> restrictions =
            StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        15 -> validForLocationNodeIds =
            StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields: cost, id, localisedLocationNames, name and validForLocationNodeIds.
    // Reaching the end without one of them makes missingField throw instead of returning a partial
    // option.
    if (cost == null) missingField(reader, "cost")
    if (id == null) missingField(reader, "id")
    if (localisedLocationNames == null) missingField(reader, "localisedLocationNames")
    if (name == null) missingField(reader, "name")
    if (validForLocationNodeIds == null) missingField(reader, "validForLocationNodeIds")
    return Attributes.OnSingleItemOption(
      carrierName = carrierName,
      carrierServiceName = carrierServiceName,
      cost = cost,
      deliversFromLocationNodeId = deliversFromLocationNodeId,
      handlingTime = handlingTime,
      handlingTimeCutOff = handlingTimeCutOff,
      id = id,
      isOversized = isOversized,
      localisedLocationNames = localisedLocationNames,
      maximumDeliveryTime = maximumDeliveryTime,
      maxQuantity = maxQuantity,
      minimumDeliveryTime = minimumDeliveryTime,
      minQuantity = minQuantity,
      name = name,
      restrictions = restrictions,
      validForLocationNodeIds = validForLocationNodeIds
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Attributes.OnSingleItemOption
  ) {
    writer.name("carrierName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
    writer.name("carrierServiceName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierServiceName)
    writer.name("cost")
    // cost is written as a nested object through the same Cost4 adapter used when reading.
    `AttributesImpl_ResponseAdapter$Cost4`.obj().toJson(writer, customScalarAdapters, value.cost)
    writer.name("deliversFromLocationNodeId")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.deliversFromLocationNodeId)
    writer.name("handlingTime")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
        value.handlingTime)
    writer.name("handlingTimeCutOff")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.handlingTimeCutOff)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isOversized")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOversized)
    writer.name("localisedLocationNames")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.localisedLocationNames)
    writer.name("maximumDeliveryTime")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
        value.maximumDeliveryTime)
    writer.name("maxQuantity")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)
    writer.name("minimumDeliveryTime")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters,
        value.minimumDeliveryTime)
    writer.name("minQuantity")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minQuantity)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("restrictions")
    // A null restrictions list is written as JSON null, matching the nullable read path.
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.restrictions)
    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.validForLocationNodeIds)
  }
}

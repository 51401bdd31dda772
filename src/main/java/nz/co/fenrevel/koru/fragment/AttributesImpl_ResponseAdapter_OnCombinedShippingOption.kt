package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.Attributes.CanCombineWithShippingAboveCost
import nz.co.fenrevel.koru.fragment.Attributes.Cost
import nz.co.fenrevel.koru.fragment.Attributes.OnCombinedShippingOption

@Instrumented
public object AttributesImpl_ResponseAdapter_OnCombinedShippingOption :
    Adapter<OnCombinedShippingOption> {
  /**
   * Each name's position is the index used by the when branches below, so reordering this list
   * requires renumbering them.
   */
  private val RESPONSE_NAMES: List<String> = listOf("canCombineWithShippingAboveCost", "cost", "id",
      "localisedLocationNames", "name", "restrictions", "validForLocationNodeIds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnCombinedShippingOption {
    var canCombineWithShippingAboveCost: CanCombineWithShippingAboveCost? = null
    var cost: Cost? = null
    var id: String? = null
    var localisedLocationNames: List<String>? = null
    var name: String? = null
    var restrictions: List<String>? = null
    var validForLocationNodeIds: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This is the only object field that may be null or absent.
        0 ->
            canCombineWithShippingAboveCost =
            AttributesImpl_ResponseAdapter_CanCombineWithShippingAboveCost.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        1 -> cost = AttributesImpl_ResponseAdapter_Cost.obj().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // localisedLocationNames and validForLocationNodeIds use non-nullable lists, so a JSON
        // null there fails in the adapter, while restrictions accepts null.
        3 -> localisedLocationNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> restrictions =
            StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        6 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields are checked only after the whole object is read, so the first absent one, in
    // this order, is the one reported.
    val cost_ = cost ?: missingField(reader, "cost")
    val id_ = id ?: missingField(reader, "id")
    val localisedLocationNames_ = localisedLocationNames ?: missingField(reader,
        "localisedLocationNames")
    val name_ = name ?: missingField(reader, "name")
    val validForLocationNodeIds_ = validForLocationNodeIds ?: missingField(reader,
        "validForLocationNodeIds")
    // canCombineWithShippingAboveCost and restrictions pass through unchecked and may be null.
    return OnCombinedShippingOption(
      canCombineWithShippingAboveCost = canCombineWithShippingAboveCost,
      cost = cost_,
      id = id_,
      localisedLocationNames = localisedLocationNames_,
      name = name_,
      restrictions = restrictions,
      validForLocationNodeIds = validForLocationNodeIds_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnCombinedShippingOption
  ) {
    // Every key is written, including nullable ones, in the same order as RESPONSE_NAMES.
    writer.name("canCombineWithShippingAboveCost")
    AttributesImpl_ResponseAdapter_CanCombineWithShippingAboveCost.obj().nullable().toJson(writer,
        customScalarAdapters, value.canCombineWithShippingAboveCost)
    writer.name("cost")
    AttributesImpl_ResponseAdapter_Cost.obj().toJson(writer, customScalarAdapters, value.cost)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("localisedLocationNames")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("restrictions")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.restrictions)
    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
  }
}

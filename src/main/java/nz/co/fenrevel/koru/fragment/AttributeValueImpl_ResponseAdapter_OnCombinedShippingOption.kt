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

@Instrumented
public object `AttributeValueImpl_ResponseAdapter$OnCombinedShippingOption` :
    Adapter<AttributeValue.OnCombinedShippingOption> {
  /**
   * Each name's position is the index matched in fromJson; adding or reordering entries means
   * renumbering every branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("canCombineWithShippingAboveCost", "cost", "id",
      "localisedLocationNames", "name", "restrictions", "validForLocationNodeIds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.OnCombinedShippingOption {
    var canCombineWithShippingAboveCost: AttributeValue.CanCombineWithShippingAboveCost? = null
    var cost: AttributeValue.Cost? = null
    var id: String? = null
    var localisedLocationNames: List<String>? = null
    var name: String? = null
    var restrictions: List<String>? = null
    var validForLocationNodeIds: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This object is nullable, so a JSON null yields null rather than a parse error.
        0 ->
            canCombineWithShippingAboveCost =
                `AttributeValueImpl_ResponseAdapter$CanCombineWithShippingAboveCost`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> cost = `AttributeValueImpl_ResponseAdapter$Cost`.obj().fromJson(reader,
            customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and its elements are non-null; an empty array is accepted and gives an
        // empty list.
        3 -> localisedLocationNames = StringAdapter.list().fromJson(reader,
            customScalarAdapters)
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Only the list itself may be null; its elements are still read as non-null strings.
        5 -> restrictions = StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        6 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Checked after the loop so fields may arrive in any order; canCombineWithShippingAboveCost
    // and restrictions are optional and skip these checks.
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
    return AttributeValue.OnCombinedShippingOption(
      canCombineWithShippingAboveCost = canCombineWithShippingAboveCost,
      cost = cost,
      id = id,
      localisedLocationNames = localisedLocationNames,
      name = name,
      restrictions = restrictions,
      validForLocationNodeIds = validForLocationNodeIds
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.OnCombinedShippingOption
  ) {
    // Writes every field, including nullable ones, so a null value is emitted as an explicit JSON
    // null.
    writer.name("canCombineWithShippingAboveCost")
    `AttributeValueImpl_ResponseAdapter$CanCombineWithShippingAboveCost`.obj().nullable().toJson(writer,
        customScalarAdapters, value.canCombineWithShippingAboveCost)
    writer.name("cost")
    `AttributeValueImpl_ResponseAdapter$Cost`.obj().toJson(writer, customScalarAdapters,
        value.cost)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("localisedLocationNames")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.localisedLocationNames)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("restrictions")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.restrictions)
    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.validForLocationNodeIds)
  }
}

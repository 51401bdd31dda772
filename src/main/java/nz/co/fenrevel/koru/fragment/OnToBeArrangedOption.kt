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

public object `AttributeValueImpl_ResponseAdapter$OnToBeArrangedOption` :
    Adapter<AttributeValue.OnToBeArrangedOption> {
  /**
   * Order matters: selectName returns the index into this list, and the when branches below match
   * on those indices, so inserting or reordering a name shifts every branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("cost", "id", "localisedLocationNames",
      "name", "restrictions", "validForLocationNodeIds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeValue.OnToBeArrangedOption {
    var cost: AttributeValue.Cost5? = null
    var id: String? = null
    var localisedLocationNames: List<String>? = null
    var name: String? = null
    var restrictions: List<String>? = null
    var validForLocationNodeIds: List<String>? = null
    // Reads fields until selectName reports a name not in the list or the end of the object, then
    // stops; no field is required to come in any order.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cost = `AttributeValueImpl_ResponseAdapter$Cost5`.obj().fromJson(reader,
            customScalarAdapters)

        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        2 -> localisedLocationNames = StringAdapter.list().fromJson(reader, customScalarAdapters)

        3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

        // Only restrictions is read as nullable, so a JSON null here is kept as null, while a null
        // in any other list field fails its adapter.
        4 -> restrictions = StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)

        5 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader,
            customScalarAdapters)

        else -> break@loop
      }
    }
    // Every field but restrictions is required: a missing one throws through missingField instead
    // of building a partial option.
    return AttributeValue.OnToBeArrangedOption(
      cost = cost ?: missingField(reader, "cost"),
      id = id ?: missingField(reader, "id"),
      localisedLocationNames = localisedLocationNames ?: missingField(reader, "localisedLocationNames"),
      name = name ?: missingField(reader, "name"),
      restrictions = restrictions,
      validForLocationNodeIds = validForLocationNodeIds ?: missingField(reader, "validForLocationNodeIds")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.OnToBeArrangedOption
  ) {
    writer.name("cost")
    // obj() writes cost as a nested object using the Cost5 adapter, mirroring how it was read.
    `AttributeValueImpl_ResponseAdapter$Cost5`.obj().toJson(writer, customScalarAdapters, value.cost)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("localisedLocationNames")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("restrictions")
    // Writes restrictions even when null, so the key always appears in the output.
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
  }
}

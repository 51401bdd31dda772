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
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.scalars.TimeSpan

@Instrumented
public object AttributeValueImpl_ResponseAdapter_OnPickupOption : Adapter<AttributeValue.OnPickupOption> {
  /**
   * selectName returns the index of a key in this list, so the order here must match the branch
   * numbers in fromJson; reordering entries without renumbering the branches would route values
   * into the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "cost",
    "handlingTime",
    "id",
    "name",
    "validForLocationNodeIds",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValue.OnPickupOption {
    var cost: AttributeValue.Cost3? = null
    var handlingTime: TimeSpan? = null
    var id: String? = null
    var name: String? = null
    var validForLocationNodeIds: List<String>? = null

    // Keys not in RESPONSE_NAMES make selectName return a value that falls to else, ending the
    // loop; the object's remaining fields are left to the reader.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // cost uses obj() without nullable(), so a JSON null here fails inside the nested adapter
        // rather than leaving cost unset.
        0 -> cost =
            AttributeValueImpl_ResponseAdapter_Cost3.obj().fromJson(reader, customScalarAdapters)
        1 -> handlingTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // These checks cover only the non-null fields; handlingTime may stay null. missingField
    // throws, so the constructor below only sees non-null values.
    if (cost == null) {
      missingField(reader, "cost")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (validForLocationNodeIds == null) {
      missingField(reader, "validForLocationNodeIds")
    }
    return AttributeValue.OnPickupOption(
      cost = cost,
      handlingTime = handlingTime,
      id = id,
      name = name,
      validForLocationNodeIds = validForLocationNodeIds
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeValue.OnPickupOption
  ) {
    // Writes every field, including a null handlingTime, in the same order as RESPONSE_NAMES.
    writer.name("cost")
    AttributeValueImpl_ResponseAdapter_Cost3.obj().toJson(writer, customScalarAdapters, value.cost)
    writer.name("handlingTime")
    KoruTimeSpanAdapter.nullable().toJson(writer,
        customScalarAdapters, value.handlingTime)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
  }
}

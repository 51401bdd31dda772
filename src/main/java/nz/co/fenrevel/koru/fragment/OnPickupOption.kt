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
object `AttributesImpl_ResponseAdapter$OnPickupOption` : Adapter<Attributes.OnPickupOption> {
  private val RESPONSE_NAMES: List<String> =
      listOf("cost", "handlingTime", "id", "name", "validForLocationNodeIds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Attributes.OnPickupOption {
    var cost: Attributes.Cost3? = null
    var handlingTime: TimeSpan? = null
    var id: String? = null
    var name: String? = null
    // handlingTime is the only field allowed to stay null after parsing.
    var validForLocationNodeIds: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads Cost3 as a nested JSON object; a null there goes to a non-null adapter
        // rather than being stored.
        0 -> cost =
            `AttributesImpl_ResponseAdapter$Cost3`.obj().fromJson(reader, customScalarAdapters)
        1 -> handlingTime =
            KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // A list present but empty passes the check below; only an absent key fails.
        4 -> validForLocationNodeIds =
            StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // cost, id, name and validForLocationNodeIds use non-null adapters; these checks throw through
    // missingField when a key never appeared, so the constructor below receives non-null values.
    if (cost == null) missingField(reader, "cost")
    if (id == null) missingField(reader, "id")
    if (name == null) missingField(reader, "name")
    if (validForLocationNodeIds == null) missingField(reader, "validForLocationNodeIds")
    return Attributes.OnPickupOption(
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
    value: Attributes.OnPickupOption
  ) {
    writer.name("cost")
    // Output order matches RESPONSE_NAMES, so a round trip through fromJson hits the branches in
    // index order.
    `AttributesImpl_ResponseAdapter$Cost3`.obj().toJson(writer, customScalarAdapters, value.cost)
    writer.name("handlingTime")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.validForLocationNodeIds)
  }
}

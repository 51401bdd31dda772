package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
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
public object OnFreeShippingOption : Adapter<Attributes.OnFreeShippingOption> {
  /**
   * The position of each name is the branch number in fromJson, so inserting a name means
   * renumbering every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "cost",
    "handlingTime",
    "id",
    "localisedLocationNames",
    "minOrderItems",
    "minOrderValue",
    "name",
    "restrictions",
    "validForLocationNodeIds"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      Attributes.OnFreeShippingOption {
    // All fields start as null so that after the loop a null means either the key was absent or a
    // nullable field held null.
    var _cost: Attributes.Cost1? = null
    var _handlingTime: TimeSpan? = null
    var _id: String? = null
    var _localisedLocationNames: List<String>? = null
    var _minOrderItems: Int? = null
    var _minOrderValue: Attributes.MinOrderValue? = null
    var _name: String? = null
    var _restrictions: List<String>? = null
    var _validForLocationNodeIds: List<String>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Cost has no nullable wrapper, so a JSON null here fails inside the adapter rather than
        // reaching the missingField check.
        0 -> _cost =
            AttributesImpl_ResponseAdapter.Cost1.obj().fromJson(reader,
            customScalarAdapters)
        1 -> _handlingTime =
            KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _localisedLocationNames =
            StringAdapter.list().fromJson(reader,
            customScalarAdapters)
        4 -> _minOrderItems = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _minOrderValue =
            AttributesImpl_ResponseAdapter.MinOrderValue.obj().nullable().fromJson(reader,
            customScalarAdapters)
        6 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Restrictions alone among the lists may be null; the other three lists are required and
        // reject null.
        7 -> _restrictions =
            StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        8 -> _validForLocationNodeIds =
            StringAdapter.list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Required fields are cost, id, localisedLocationNames, name and validForLocationNodeIds; any
    // of these absent makes missingField throw, while the rest may stay null.
    return Attributes.OnFreeShippingOption(
      _cost ?: missingField(reader, "cost"),
      _handlingTime,
      _id ?: missingField(reader, "id"),
      _localisedLocationNames ?: missingField(reader, "localisedLocationNames"),
      _minOrderItems,
      _minOrderValue,
      _name ?: missingField(reader, "name"),
      _restrictions,
      _validForLocationNodeIds ?: missingField(reader, "validForLocationNodeIds")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Attributes.OnFreeShippingOption
  ) {
    // Fields are written in the same order as RESPONSE_NAMES, and every key is written even when
    // its value is null.
    writer.name("cost")
    AttributesImpl_ResponseAdapter.Cost1.obj().toJson(writer,
        customScalarAdapters, value.cost)

    writer.name("handlingTime")
    KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("localisedLocationNames")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.localisedLocationNames)

    writer.name("minOrderItems")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minOrderItems)

    writer.name("minOrderValue")
    AttributesImpl_ResponseAdapter.MinOrderValue.obj().nullable().toJson(writer,
        customScalarAdapters, value.minOrderValue)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("restrictions")
    StringAdapter.list().nullable().toJson(writer,
        customScalarAdapters, value.restrictions)

    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.validForLocationNodeIds)

  }
}

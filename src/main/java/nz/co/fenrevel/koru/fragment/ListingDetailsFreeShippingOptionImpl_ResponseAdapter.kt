/*
 * Converts the free-shipping-option fragment between JSON and its Kotlin data classes, using one
 * adapter object per type. The outer adapter's fromJson reads fields in whatever order they arrive
 * and hands the nested minimum-order value and cost objects to the MinOrderValue and Cost adapters
 * through obj(). It then checks that every required field was seen. Each toJson writes only field
 * names and values, so the enclosing object is opened and closed by the caller, or by obj() for
 * nested objects.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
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
public object ListingDetailsFreeShippingOptionImpl_ResponseAdapter {
  @Instrumented
  public object Cost : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption.Cost> {
    /**
     * The position in this list is the index that selectName returns, so index 0 must stay
     * "amount" to match the when branch below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption.Cost {
      var amount: Double? = null
      // Each selectName call yields the index of the next known field, and any other result ends
      // the loop; for {"amount": 4.5} the loop sees 0, stores 4.5, then breaks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The check is against null, not zero, so an amount of 0.0 is accepted, while an absent
      // amount makes missingField (type Nothing) throw instead of building Cost.
      return nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption.Cost(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption.Cost,
    ) {
      // No beginObject or endObject is written here; obj() supplies the braces around this name
      // and value.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  @Instrumented
  public object ListingDetailsFreeShippingOption :
      Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption> {
    /**
     * Indexes 0 to 7 in the when below follow this order, so adding or reordering a name needs the
     * matching branch changed too.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "handlingTime",
      "minOrderItems",
      "minOrderValue",
      "validForLocationNodeIds",
      "localisedLocationNames",
      "cost",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption {
      // Every field starts as null so that, after the loop, null marks a required field that never
      // arrived.
      var id: String? = null
      var name: String? = null
      var handlingTime: TimeSpan? = null
      var minOrderItems: Int? = null
      var minOrderValue: nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption.MinOrderValue? = null
      var validForLocationNodeIds: List<String>? = null
      var localisedLocationNames: List<String>? = null
      var cost: nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption.Cost? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null become a null TimeSpan instead of failing the custom
          // scalar parse.
          2 -> handlingTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> minOrderItems = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the MinOrderValue adapter with the object's braces, and nullable() lets a
          // JSON null through as null.
          4 -> minOrderValue =
              MinOrderValue.obj().nullable().fromJson(reader, customScalarAdapters)
          // An empty array gives an empty list, which still passes the required check below.
          5 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          6 -> localisedLocationNames = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          7 -> cost = Cost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name, both lists and cost throw through missingField if never seen; handlingTime,
      // minOrderItems and minOrderValue stay null when absent. For example,
      // {"id":"a","name":"b","validForLocationNodeIds":[],"localisedLocationNames":[],"cost":{"amount":0}}
      // builds an option with those three set to null.
      return nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        handlingTime = handlingTime,
        minOrderItems = minOrderItems,
        minOrderValue = minOrderValue,
        validForLocationNodeIds = validForLocationNodeIds ?:
            missingField(reader, "validForLocationNodeIds"),
        localisedLocationNames = localisedLocationNames ?:
            missingField(reader, "localisedLocationNames"),
        cost = cost ?: missingField(reader, "cost")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption,
    ) {
      // All eight keys are always written in RESPONSE_NAMES order, and null optional values come
      // out as JSON null rather than being left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("handlingTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)
      writer.name("minOrderItems")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minOrderItems)
      writer.name("minOrderValue")
      MinOrderValue.obj().nullable().toJson(writer, customScalarAdapters, value.minOrderValue)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.validForLocationNodeIds)
      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.localisedLocationNames)
      writer.name("cost")
      Cost.obj().toJson(writer, customScalarAdapters, value.cost)
    }
  }

  @Instrumented
  public object MinOrderValue :
      Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption.MinOrderValue> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption.MinOrderValue {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        // Order in the JSON does not matter: {"currency":null,"amount":12.5} yields 1 then 0 and
        // builds MinOrderValue(12.5, null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only amount is required; currency stays null whether it is absent or an explicit null.
      return nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption.MinOrderValue(
        amount = amount ?: missingField(reader, "amount"),
        currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption.MinOrderValue,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      // Both keys are always written, and a null currency is written as JSON null.
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}

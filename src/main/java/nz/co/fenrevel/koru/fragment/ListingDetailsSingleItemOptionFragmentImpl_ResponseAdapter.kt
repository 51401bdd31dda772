/*
 * Converts the single-item option fragment between JSON and its Kotlin model. The main adapter
 * reads sixteen named fields, passes cost to the nested Cost adapter and the three time spans to
 * KoruTimeSpanAdapter, then checks required fields with missingField after the loop. Neither
 * adapter rewinds, and Cost is wrapped in the unbuffered obj(). toJson writes every field, nulls
 * included, in RESPONSE_NAMES order.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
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

public object ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter {
  @Instrumented
  object Cost : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment.Cost> {
    /**
     * amount is index 0 and currency is index 1 in the when branches of fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment.Cost {
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount uses the non-null DoubleAdapter, so 12.5 stays 12.5, and it is the only
          // required field of Cost.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"amount": 12.5} with no currency gives Cost(12.5, null), while an object
      // without amount raises an error through missingField.
      return nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment.Cost(
        amount = amount ?: missingField(reader, "amount"),
        currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment.Cost
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  @Instrumented
  object ListingDetailsSingleItemOptionFragment : Adapter<nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment> {
    /**
     * These run from index 0 for id to 15 for restrictions; reordering this list without changing
     * the when branches would assign values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "carrierName",
      "cost",
      "carrierServiceName",
      "isOversized",
      "validForLocationNodeIds",
      "localisedLocationNames",
      "handlingTime",
      "handlingTimeCutOff",
      "minimumDeliveryTime",
      "maximumDeliveryTime",
      "minQuantity",
      "maxQuantity",
      "deliversFromLocationNodeId",
      "restrictions",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment {
      var id: String? = null
      var name: String? = null
      var carrierName: String? = null
      var cost: nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment.Cost? = null
      var carrierServiceName: String? = null
      var isOversized: Boolean? = null
      var validForLocationNodeIds: List<String>? = null
      var localisedLocationNames: List<String>? = null
      var handlingTime: TimeSpan? = null
      var handlingTimeCutOff: String? = null
      var minimumDeliveryTime: TimeSpan? = null
      var maximumDeliveryTime: TimeSpan? = null
      var minQuantity: Int? = null
      var maxQuantity: Int? = null
      var deliversFromLocationNodeId: String? = null
      var restrictions: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> cost = ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.Cost.obj().fromJson(reader, customScalarAdapters)
          4 -> carrierServiceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isOversized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // validForLocationNodeIds and localisedLocationNames must be non-null lists, and of the
          // lists only restrictions, at index 15, accepts JSON null.
          6 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          7 -> localisedLocationNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // The time spans use the custom TimeSpan scalar adapter inside nullable(), so a JSON
          // null stays null without reaching the scalar conversion.
          8 -> handlingTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> handlingTimeCutOff = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> minimumDeliveryTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> maximumDeliveryTime = KoruTimeSpanAdapter.nullable().fromJson(reader, customScalarAdapters)
          // minQuantity and maxQuantity are optional Ints, and each is left null when absent.
          12 -> minQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> maxQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> deliversFromLocationNodeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> restrictions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five fields are required (id, name, cost, validForLocationNodeIds and
      // localisedLocationNames), and all the others pass through as null when absent.
      return nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        carrierName = carrierName,
        cost = cost ?: missingField(reader, "cost"),
        carrierServiceName = carrierServiceName,
        isOversized = isOversized,
        validForLocationNodeIds = validForLocationNodeIds ?: missingField(reader, "validForLocationNodeIds"),
        localisedLocationNames = localisedLocationNames ?: missingField(reader, "localisedLocationNames"),
        handlingTime = handlingTime,
        handlingTimeCutOff = handlingTimeCutOff,
        minimumDeliveryTime = minimumDeliveryTime,
        maximumDeliveryTime = maximumDeliveryTime,
        minQuantity = minQuantity,
        maxQuantity = maxQuantity,
        deliversFromLocationNodeId = deliversFromLocationNodeId,
        restrictions = restrictions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("carrierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)

      writer.name("cost")
      // cost is written through the same obj() wrapper used for reading, so it appears as a nested
      // object with amount and currency.
      ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.Cost.obj().toJson(writer, customScalarAdapters, value.cost)

      writer.name("carrierServiceName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierServiceName)

      writer.name("isOversized")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOversized)

      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)

      writer.name("localisedLocationNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.localisedLocationNames)

      writer.name("handlingTime")
      // A null time span is written as JSON null by nullable() without calling the scalar adapter.
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.handlingTime)

      writer.name("handlingTimeCutOff")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlingTimeCutOff)

      writer.name("minimumDeliveryTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.minimumDeliveryTime)

      writer.name("maximumDeliveryTime")
      KoruTimeSpanAdapter.nullable().toJson(writer, customScalarAdapters, value.maximumDeliveryTime)

      writer.name("minQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minQuantity)

      writer.name("maxQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuantity)

      writer.name("deliversFromLocationNodeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliversFromLocationNodeId)

      writer.name("restrictions")
      // restrictions is the only list written through nullable(), which matches the read side
      // where it may be null.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
    }
  }
}

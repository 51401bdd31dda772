/*
 * Converts the JSON response of DeliveryOptionsForCourierRatesQuery into its Kotlin model and
 * back, with one adapter object per nested JSON level. Reading starts at Data, which passes each
 * list element to DeliveryOptionsForCourierRate, then down through DeliveryOptionInput and
 * SingleItem to Cost, so the call nesting follows the JSON nesting. Each fromJson fills local
 * nullables as selectName matches names, then rejects absent required fields through missingField
 * before building the model. No adapter opens or closes braces itself: the obj() wrapper around
 * each nested call does that, so the root Data adapter expects its caller to have already begun
 * the object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.DeliveryOptionsForCourierRatesQuery

/**
 * Groups one adapter per object level; the adapter objects hold only fixed name lists, so one
 * instance serves every parse.
 */
object DeliveryOptionsForCourierRatesQuery_ResponseAdapter {
  object Data : Adapter<DeliveryOptionsForCourierRatesQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so the order here must
     * match the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "deliveryOptionsForCourierRates"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryOptionsForCourierRatesQuery.Data {
      var deliveryOptionsForCourierRates: List<DeliveryOptionsForCourierRatesQuery.DeliveryOptionsForCourierRate>? = null

      // Fields may arrive in any order; each matched name fills its local, and any other result
      // from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the element adapter consume each whole JSON object, braces included, and
          // list() does the same for the surrounding array.
          0 -> deliveryOptionsForCourierRates = DeliveryOptionsForCourierRatesQuery_ResponseAdapter.DeliveryOptionsForCourierRate.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a response without this list never produces a Data; after this
      // check the compiler treats the local as non-null.
      if (deliveryOptionsForCourierRates == null) {
          missingField(reader, "deliveryOptionsForCourierRates")
      }

      return DeliveryOptionsForCourierRatesQuery.Data(
        deliveryOptionsForCourierRates = deliveryOptionsForCourierRates
      )
    }

    /**
     * Writes only the name and value; the writer must already be inside an object begun by the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryOptionsForCourierRatesQuery.Data) {
      writer.name("deliveryOptionsForCourierRates")
      DeliveryOptionsForCourierRatesQuery_ResponseAdapter.DeliveryOptionsForCourierRate.obj().list().toJson(writer, customScalarAdapters, value.deliveryOptionsForCourierRates)
    }
  }

  object DeliveryOptionsForCourierRate : Adapter<DeliveryOptionsForCourierRatesQuery.DeliveryOptionsForCourierRate> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "deliveryOptionInput"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryOptionsForCourierRatesQuery.DeliveryOptionsForCourierRate {
      var deliveryOptionInput: DeliveryOptionsForCourierRatesQuery.DeliveryOptionInput? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike singleItem further down, this field has no nullable() wrapper, so it must be a
          // JSON object.
          0 -> deliveryOptionInput = DeliveryOptionsForCourierRatesQuery_ResponseAdapter.DeliveryOptionInput.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing deliveryOptionInput stops the whole parse here by throwing.
      if (deliveryOptionInput == null) {
          missingField(reader, "deliveryOptionInput")
      }

      return DeliveryOptionsForCourierRatesQuery.DeliveryOptionsForCourierRate(
        deliveryOptionInput = deliveryOptionInput
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryOptionsForCourierRatesQuery.DeliveryOptionsForCourierRate) {
      writer.name("deliveryOptionInput")
      DeliveryOptionsForCourierRatesQuery_ResponseAdapter.DeliveryOptionInput.obj().toJson(writer, customScalarAdapters, value.deliveryOptionInput)
    }
  }

  object DeliveryOptionInput : Adapter<DeliveryOptionsForCourierRatesQuery.DeliveryOptionInput> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "singleItem"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryOptionsForCourierRatesQuery.DeliveryOptionInput {
      var singleItem: DeliveryOptionsForCourierRatesQuery.SingleItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null without entering the SingleItem
          // adapter.
          0 -> singleItem = DeliveryOptionsForCourierRatesQuery_ResponseAdapter.SingleItem.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // singleItem has no missingField check, so both an explicit null and an absent key give a
      // null singleItem.
      return DeliveryOptionsForCourierRatesQuery.DeliveryOptionInput(
        singleItem = singleItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryOptionsForCourierRatesQuery.DeliveryOptionInput) {
      writer.name("singleItem")
      DeliveryOptionsForCourierRatesQuery_ResponseAdapter.SingleItem.obj().nullable().toJson(writer, customScalarAdapters, value.singleItem)
    }
  }

  object SingleItem : Adapter<DeliveryOptionsForCourierRatesQuery.SingleItem> {
    /**
     * Indexes 0 to 3 map to the four when branches below, for example "cost" is 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "carrierName",
            "restrictions",
            "cost",
            "validForLocationNodeIds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryOptionsForCourierRatesQuery.SingleItem {
      var carrierName: String? = null
      var restrictions: List<String>? = null
      var cost: DeliveryOptionsForCourierRatesQuery.Cost? = null
      var validForLocationNodeIds: List<String>? = null

      // Tracing {"cost":{"amount":12.5},"validForLocationNodeIds":["n1"]}: the loop hits branches
      // 2 and 3, carrierName and restrictions stay null, and both required checks below pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> carrierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but StringAdapter is not nullable, so every element
          // of a present list must be a string.
          1 -> restrictions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> cost = DeliveryOptionsForCourierRatesQuery_ResponseAdapter.Cost.obj().fromJson(reader, customScalarAdapters)
          // A non-null list of non-null strings; an empty array is accepted and gives an empty
          // list.
          3 -> validForLocationNodeIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only cost and validForLocationNodeIds are required; carrierName and restrictions may be
      // absent.
      if (cost == null) {
          missingField(reader, "cost")
      }

      if (validForLocationNodeIds == null) {
          missingField(reader, "validForLocationNodeIds")
      }

      return DeliveryOptionsForCourierRatesQuery.SingleItem(
        carrierName = carrierName,
        restrictions = restrictions,
        cost = cost,
        validForLocationNodeIds = validForLocationNodeIds
      )
    }

    /**
     * Writes all four names, including null ones, using the same adapter chains as fromJson so the
     * output has the shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryOptionsForCourierRatesQuery.SingleItem) {
      writer.name("carrierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carrierName)
      writer.name("restrictions")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
      writer.name("cost")
      DeliveryOptionsForCourierRatesQuery_ResponseAdapter.Cost.obj().toJson(writer, customScalarAdapters, value.cost)
      writer.name("validForLocationNodeIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.validForLocationNodeIds)
    }
  }

  object Cost : Adapter<DeliveryOptionsForCourierRatesQuery.Cost> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryOptionsForCourierRatesQuery.Cost {
      var amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Tracing {"amount":12.5}: branch 0 reads 12.5 and the result is a Cost with amount
          // 12.5.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without amount throws here rather than yielding a Cost.
      if (amount == null) {
          missingField(reader, "amount")
      }

      return DeliveryOptionsForCourierRatesQuery.Cost(
        amount = amount
      )
    }

    /**
     * As with the other adapters, the caller's obj() wrapper supplies the braces around this
     * single field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryOptionsForCourierRatesQuery.Cost) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}

/*
 * Turns a MultiQuantityFeeDeliveryOptionInput into a GraphQL input object, one key at a time, and
 * works in one direction only. extraItemCost, validForLocationNodeIds and cost are written every
 * time. Each field that is tested against Optional.Present is written only when Present, so an
 * Absent field leaves out both its key and its value instead of being sent as null. Money values
 * go through MoneyValueInput_InputAdapter wrapped in obj(), and time spans go through
 * KoruTimeSpanAdapter, with the same CustomScalarAdapters passed along.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.MultiQuantityFeeDeliveryOptionInput

@Instrumented
internal object MultiQuantityFeeDeliveryOptionInput_InputAdapter :
  Adapter<MultiQuantityFeeDeliveryOptionInput> {
  /**
   * Input objects only travel from client to server, so decoding is refused outright with
   * IllegalStateException and the reader is never touched.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MultiQuantityFeeDeliveryOptionInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MultiQuantityFeeDeliveryOptionInput
  ) {
    // No presence check here: this key is always emitted, and obj() wraps the money adapter so its
    // fields are written as a nested JSON object under the key.
    writer.name("extraItemCost")
    MoneyValueInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.extraItemCost)
    writer.name("validForLocationNodeIds")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.validForLocationNodeIds)
    // Present(null) still enters this branch and, through nullable(), writes an explicit null,
    // whereas Absent writes nothing; for example Optional.Present(null) gives "restrictions": null
    // and Optional.Absent gives no key at all.
    if (value.restrictions is Optional.Present) {
      writer.name("restrictions")
      // The wrappers apply from the outside in: present() unwraps the Optional, nullable() allows
      // a null list, and list() writes a JSON array whose elements each go through StringAdapter.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.restrictions)
    }
    if (value.deliversFromLocationNodeId is Optional.Present) {
      writer.name("deliversFromLocationNodeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deliversFromLocationNodeId)
    }
    // The JSON form of a time span is decided by KoruTimeSpanAdapter, not by this file; the same
    // adapter chain is used for minimumDeliveryTime and maximumDeliveryTime.
    if (value.handlingTime is Optional.Present) {
      writer.name("handlingTime")
      KoruTimeSpanAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.handlingTime)
    }
    if (value.handlingTimeCutOff is Optional.Present) {
      writer.name("handlingTimeCutOff")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.handlingTimeCutOff)
    }
    if (value.isOversized is Optional.Present) {
      writer.name("isOversized")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isOversized)
    }
    if (value.carrierName is Optional.Present) {
      writer.name("carrierName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.carrierName)
    }
    if (value.carrierServiceName is Optional.Present) {
      writer.name("carrierServiceName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.carrierServiceName)
    }
    if (value.minimumDeliveryTime is Optional.Present) {
      writer.name("minimumDeliveryTime")
      KoruTimeSpanAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.minimumDeliveryTime)
    }
    if (value.maximumDeliveryTime is Optional.Present) {
      writer.name("maximumDeliveryTime")
      KoruTimeSpanAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.maximumDeliveryTime)
    }
    // minQuantity and maxQuantity are each sent independently; nothing here checks their range or
    // that minQuantity is at most maxQuantity, so any Present values go out as given.
    if (value.minQuantity is Optional.Present) {
      writer.name("minQuantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.minQuantity)
    }
    if (value.maxQuantity is Optional.Present) {
      writer.name("maxQuantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.maxQuantity)
    }
    // cost is written after all the optional keys; JSON object keys carry no order, so this
    // placement only fixes the order of emission.
    writer.name("cost")
    MoneyValueInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.cost)
  }
}

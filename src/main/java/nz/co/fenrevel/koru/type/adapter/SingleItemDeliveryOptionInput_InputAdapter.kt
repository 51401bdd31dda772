/*
 * Writes a SingleItemDeliveryOptionInput as JSON object fields for a request.
 * validForLocationNodeIds is written first and cost last on every call. Between them sit eleven
 * optional fields, each written only when its Optional is Present. handlingTime and the two
 * delivery time bounds go through KoruTimeSpanAdapter, and cost goes through
 * MoneyValueInput_InputAdapter wrapped in obj(). fromJson throws because the type is write-only.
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
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.SingleItemDeliveryOptionInput

@Instrumented
object SingleItemDeliveryOptionInput_InputAdapter :
    Adapter<SingleItemDeliveryOptionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SingleItemDeliveryOptionInput {
    // Decoding this input type is unsupported and throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SingleItemDeliveryOptionInput
  ) {
    writer.name("validForLocationNodeIds")
    // StringAdapter.list() writes a JSON array of strings, and since nullable() is not applied,
    // the list itself has to be supplied.
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.validForLocationNodeIds)
    // For restrictions, Absent omits the key, Present(null) writes null, and Present(listOf("a"))
    // writes ["a"].
    if (value.restrictions is Optional.Present) {
      writer.name("restrictions")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.restrictions)
    }
    if (value.deliversFromLocationNodeId is Optional.Present) {
      writer.name("deliversFromLocationNodeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deliversFromLocationNodeId)
    }
    // KoruTimeSpanAdapter is wrapped in nullable() before present(), so Present(null) writes a
    // JSON null and never passes null into that adapter.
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
    // With NullableBooleanAdapter, Present(false) writes false, Present(null) writes null, and
    // Absent drops the key, so three distinct requests are possible.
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
    // The minimum and maximum delivery times use the same nullable KoruTimeSpanAdapter chain as
    // handlingTime.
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
    // Each quantity bound is written from its own Optional, so a request can carry one bound
    // without the other.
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
    // cost is written unconditionally as a nested object, whose fields
    // MoneyValueInput_InputAdapter writes inside the braces that obj() adds.
    writer.name("cost")
    MoneyValueInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.cost)
  }
}

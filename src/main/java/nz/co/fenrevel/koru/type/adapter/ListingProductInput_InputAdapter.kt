/*
 * Writes a ListingProductInput's fields into a JSON object that the caller has already opened, for
 * a GraphQL request. It never reads one. productTypeId is required and is always written first.
 * productAttributes is written only when Optional.Present, as an array of objects written by
 * KeyedAttributeValueInput_InputAdapter.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ListingProductInput

@Instrumented
object ListingProductInput_InputAdapter : Adapter<ListingProductInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProductInput {
    // Parsing always throws, as this type is only sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProductInput,
  ) {
    writer.name("productTypeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productTypeId)
    if (value.productAttributes is Optional.Present) {
      writer.name("productAttributes")
      // nullable() sits outside list(), so Present(null) writes null for the whole list. The
      // elements inside a present list are written as objects and have no null step of their own.
      KeyedAttributeValueInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.productAttributes)
    }
  }
}

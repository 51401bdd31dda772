/*
 * Converts FixedPriceOfferStatusEnum to and from its GraphQL string. Reading maps the string
 * through safeValueOf, and writing emits rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum

@Instrumented
object FixedPriceOfferStatusEnum_ResponseAdapter : Adapter<FixedPriceOfferStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FixedPriceOfferStatusEnum = FixedPriceOfferStatusEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FixedPriceOfferStatusEnum
  ) {
    // The enum is sent as rawValue, the same string form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}

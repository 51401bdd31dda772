/*
 * Converts ListingFixedPriceOfferStatusEnum to and from its JSON string form: fromJson reads a
 * string and maps it through safeValueOf, and toJson writes the value's rawValue.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ListingFixedPriceOfferStatusEnum

@Instrumented
internal object ListingFixedPriceOfferStatusEnum_ResponseAdapter :
    Adapter<ListingFixedPriceOfferStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingFixedPriceOfferStatusEnum {
    // A JSON null makes the !! throw NullPointerException rather than produce a null status.
    val rawValue = reader.nextString()!!
    return ListingFixedPriceOfferStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingFixedPriceOfferStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}

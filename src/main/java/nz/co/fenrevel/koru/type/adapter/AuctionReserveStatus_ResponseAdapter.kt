/*
 * Converts AuctionReserveStatus enum values to and from JSON strings. Writing emits rawValue, and
 * reading hands the string to safeValueOf. Unlike the input adapters, it works in both directions.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AuctionReserveStatus

@Instrumented
public object AuctionReserveStatus_ResponseAdapter : Adapter<AuctionReserveStatus> {
  /**
   * The !! turns a null string result into an exception instead of a null enum.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuctionReserveStatus = AuctionReserveStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuctionReserveStatus
  ) {
    writer.value(value.rawValue)
  }
}

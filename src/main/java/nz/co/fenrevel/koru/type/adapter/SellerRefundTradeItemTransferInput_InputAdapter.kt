/*
 * Writes a SellerRefundTradeItemTransferInput's fields into a JSON object that the caller has
 * already opened, for a GraphQL request. It never reads one. All three fields are required and are
 * written in order: tradeId, tradeItemId, then amountToRefund.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.SellerRefundTradeItemTransferInput

@Instrumented
object SellerRefundTradeItemTransferInput_InputAdapter : Adapter<SellerRefundTradeItemTransferInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SellerRefundTradeItemTransferInput {
    // Parsing always throws, as this type is only sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SellerRefundTradeItemTransferInput,
  ) {
    writer.name("tradeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tradeId)
    writer.name("tradeItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tradeItemId)
    writer.name("amountToRefund")
    // obj() opens braces around the fields that MoneyValueInput_InputAdapter writes, giving
    // "amountToRefund": {"amount": ...}.
    MoneyValueInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.amountToRefund)
  }
}

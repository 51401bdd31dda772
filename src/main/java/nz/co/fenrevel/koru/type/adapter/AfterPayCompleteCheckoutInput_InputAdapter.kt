/*
 * Writes AfterPayCompleteCheckoutInput as JSON name/value pairs for an outgoing request. The
 * adapter only writes, because reading this input type back throws.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AfterPayCompleteCheckoutInput

@Instrumented
object AfterPayCompleteCheckoutInput_InputAdapter : Adapter<AfterPayCompleteCheckoutInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AfterPayCompleteCheckoutInput {
    // Input types are sent but never parsed from a response, so any attempt to read one fails at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AfterPayCompleteCheckoutInput,
  ) {
    // Both fields are required and non-null, so each name is written without a check; the
    // enclosing JSON object must already be open, because name() is called directly.
    writer.name("checkoutId")
    StringAdapter.toJson(writer, customScalarAdapters, value.checkoutId)
    writer.name("orderToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderToken)
  }
}

/*
 * Writes a GetListingBuyNowQuery's variables as named JSON fields. The id is always written, while
 * each optional variable is written only when its Optional is Present.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.type.adapter.BuyNowDetailsContextInput_InputAdapter
import nz.co.fenrevel.koru.type.adapter.BuyerTransferMethod_ResponseAdapter

@Instrumented
object GetListingBuyNowQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(writer: JsonWriter, value: GetListingBuyNowQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id") 
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // An Absent value writes neither the name nor a value, so leaving a variable out of the
    // request is kept distinct from sending null.
    if (value.deliveryId is Optional.Present) {
      writer.name("deliveryId") 
      // present() unwraps the Present value, and the nullable string adapter lets that inner value
      // be written as JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deliveryId)
    }

    if (value.context is Optional.Present) {
      writer.name("context") 
      // obj() writes the input object's fields, and nullable() allows an explicit null.
      BuyNowDetailsContextInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.context)
    }

    if (value.buyerTransferMethod is Optional.Present) {
      writer.name("buyerTransferMethod") 
      BuyerTransferMethod_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.buyerTransferMethod)
    }
  }
}

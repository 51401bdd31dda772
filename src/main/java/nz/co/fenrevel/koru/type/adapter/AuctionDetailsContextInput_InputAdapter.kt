/*
 * Writes AuctionDetailsContextInput's two optional fields to JSON. It writes a field's name only
 * when that field is Optional.Present and skips Absent fields entirely. Reading this type is
 * rejected.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AuctionDetailsContextInput

@Instrumented
object AuctionDetailsContextInput_InputAdapter : Adapter<AuctionDetailsContextInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuctionDetailsContextInput {
    // Input types appear only in requests, so reading one from a response is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuctionDetailsContextInput,
  ) {
    // An Absent field is left out instead of being sent as null, so the server sees it as unset;
    // Present(null) still writes the name followed by a JSON null.
    if (value.bidPrice is Optional.Present) {
      writer.name("bidPrice")
      // present() unwraps the Optional and the nullable adapter writes the inner Double?; for
      // example, bidPrice = Present(12.5) with isAutoBid Absent writes only "bidPrice": 12.5.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.bidPrice)
    }
    if (value.isAutoBid is Optional.Present) {
      writer.name("isAutoBid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAutoBid)
    }
  }
}

/*
 * Writes a PurchaseListingWithPingInput as JSON object fields and nests other input adapters for
 * the buyer information and the fund sources. Four scalars come first in a fixed order, then the
 * optional buyer block, then fundSources as an array of objects; fromJson throws because the type
 * is write-only.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.PurchaseListingWithPingInput

@Instrumented
object PurchaseListingWithPingInput_InputAdapter : Adapter<PurchaseListingWithPingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PurchaseListingWithPingInput {
    // Reading this input from JSON is unsupported and raises IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PurchaseListingWithPingInput
  ) {
    writer.name("targetListingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.targetListingId)
    writer.name("variantSpecification")
    StringAdapter.toJson(writer, customScalarAdapters, value.variantSpecification)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("deliveryOption")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryOption)
    // Read the adapter chain from the inside out: present() unwraps the Optional, nullable() lets
    // Present(null) write null, and obj() puts braces around the nested adapter's fields. An
    // Absent value skips the key.
    if (value.purchaseBuyerInformation is Optional.Present) {
      writer.name("purchaseBuyerInformation")
      PurchaseBuyerInformationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.purchaseBuyerInformation)
    }
    writer.name("fundSources")
    // obj().list() writes a JSON array with one object per fund source, and an empty list becomes
    // [].
    PingFundSourceInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.fundSources)
  }
}

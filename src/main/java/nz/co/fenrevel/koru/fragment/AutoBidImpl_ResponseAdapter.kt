/*
 * Converts the AutoBid fragment between JSON and its model, reading createdAt, id, maxAmount and
 * valid from one object and writing them back in that order. It reads straight through without
 * rewinding, and the AuctionInformationModel item adapters call it after their own rewind.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

public object AutoBidImpl_ResponseAdapter {
  @Instrumented
  object AutoBid : Adapter<nz.co.fenrevel.koru.fragment.AutoBid> {
    /**
     * Each name's position here is its case index in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("createdAt", "id", "maxAmount", "valid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AutoBid {
      var createdAt: Instant? = null
      var id: String? = null
      var maxAmount: Double? = null
      var valid: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JavaInstantAdapter turns the createdAt custom scalar into a java.time.Instant.
          0 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads the amount as a Double, so a JSON integer such as 50 comes back as
          // 50.0.
          2 -> maxAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> valid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, and the constructor arguments are checked in order: an
      // object holding only id and valid makes missingField throw for createdAt, the first absent
      // field.
      return nz.co.fenrevel.koru.fragment.AutoBid(
          createdAt = createdAt ?: missingField(reader, "createdAt"),
          id = id ?: missingField(reader, "id"),
          maxAmount = maxAmount ?: missingField(reader, "maxAmount"),
          valid = valid ?: missingField(reader, "valid")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AutoBid) {
      writer.name("createdAt")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("maxAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("valid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
    }
  }
}

package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

object BidImpl_ResponseAdapter {
  @Instrumented
  object Bid : Adapter<nz.co.fenrevel.koru.fragment.Bid> {
    /**
     * Index in this list is the case number matched in fromJson, so adding, removing or reordering
     * a name means renumbering the when branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "authorisedByAutoBid",
        "bidder",
        "createdAt",
        "hiddenFromMyFenreVel",
        "id",
        "organizationId",
        "isAutoBid",
        "isRemoved",
        "removedBy",
        "type",
        "urn"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.Bid {
      var amount: Double? = null
      var authorisedByAutoBid: String? = null
      var bidder: String? = null
      var createdAt: Instant? = null
      var hiddenFromMyFenreVel: Boolean? = null
      var id: String? = null
      var organizationId: String? = null
      var isAutoBid: Boolean? = null
      var isRemoved: Boolean? = null
      var removedBy: String? = null
      var type: String? = null
      var urn: String? = null
      while(true) {
        // selectName returns the index of the next known field name; any other value ends the
        // loop, including the end of the object.
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each field keeps the last value read, so a name repeated in the input overwrites the
          // earlier one.
          0 -> amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> authorisedByAutoBid = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bidder = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt goes through JavaInstantAdapter, so the wire value must be a form that
          // adapter parses into an Instant.
          3 -> createdAt = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
          4 -> hiddenFromMyFenreVel = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> organizationId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isAutoBid = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isRemoved = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> removedBy = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> urn = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields read with non-nullable adapters must be present; missingField throws when one never
      // appeared, while authorisedByAutoBid, isAutoBid, isRemoved and removedBy may stay null.
      return nz.co.fenrevel.koru.fragment.Bid(
        amount = amount ?: missingField(reader, "amount"),
        authorisedByAutoBid = authorisedByAutoBid,
        bidder = bidder ?: missingField(reader, "bidder"),
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        hiddenFromMyFenreVel = hiddenFromMyFenreVel ?: missingField(reader, "hiddenFromMyFenreVel"),
        id = id ?: missingField(reader, "id"),
        organizationId = organizationId ?: missingField(reader, "organizationId"),
        isAutoBid = isAutoBid,
        isRemoved = isRemoved,
        removedBy = removedBy,
        type = type ?: missingField(reader, "type"),
        urn = urn ?: missingField(reader, "urn")
      )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES so output read back
     * by fromJson yields an equal Bid.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.Bid
    ) {
      // Each name call must directly precede its value; the caller opens and closes the
      // surrounding object.
      writer.name("amount")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("authorisedByAutoBid")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorisedByAutoBid)
      writer.name("bidder")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.bidder)
      writer.name("createdAt")
      JavaInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("hiddenFromMyFenreVel")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hiddenFromMyFenreVel)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("organizationId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("isAutoBid")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoBid)
      writer.name("isRemoved")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
      writer.name("removedBy")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.removedBy)
      writer.name("type")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("urn")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.urn)
    }
  }
}

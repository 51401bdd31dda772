/*
 * Converts BidMetadata to and from JSON. fromJson matches each field name against RESPONSE_NAMES
 * and keeps the value it reads. It stops at the first name it does not know or at the end of the
 * object, then builds the result. toJson writes all four keys, with current written as null when
 * it has no value.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

object BidMetadataImpl_ResponseAdapter {
  @Instrumented
  object BidMetadata : Adapter<nz.co.fenrevel.koru.fragment.BidMetadata> {
    /**
     * Each name's index is its branch number in the when below: 0 minBidAmount, 1 startingBid, 2
     * current, 3 minIncrement. Reordering one needs the other changed to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("minBidAmount", "startingBid", "current",
        "minIncrement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.BidMetadata {
      var minBidAmount: Double? = null
      var startingBid: Double? = null
      var current: Double? = null
      var minIncrement: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minBidAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> startingBid = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // current is the only field read through a nullable adapter, so a JSON null here becomes
          // null instead of failing.
          2 -> current = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> minIncrement = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The three required amounts throw through missingField when their key never appeared, and
      // current stays null.
      return nz.co.fenrevel.koru.fragment.BidMetadata(
        minBidAmount = minBidAmount ?: missingField(reader, "minBidAmount"),
        startingBid = startingBid ?: missingField(reader, "startingBid"),
        current = current,
        minIncrement = minIncrement ?: missingField(reader, "minIncrement")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.BidMetadata,
    ) {
      writer.name("minBidAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.minBidAmount)
      writer.name("startingBid")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.startingBid)
      writer.name("current")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.current)
      writer.name("minIncrement")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.minIncrement)
    }
  }
}

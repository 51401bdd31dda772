/*
 * Converts the create-auto-bid mutation's JSON response to and from Kotlin objects, with one
 * nested adapter for each level of the result. Data reads the top-level entry and hands it to
 * CreateAutoBid, which in turn hands leadingBid to LeadingBid. toJson walks the same path
 * downwards and writes names in a fixed order. LeadingBid reads its own __typename, then rewinds
 * so the shared LeadingBidImpl fragment adapter can read the same object again. That rewind is why
 * its caller asks for a buffered object.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.ListingDetailsCreateAutoBidMutation
import nz.co.fenrevel.koru.fragment.LeadingBidImpl_ResponseAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ListingDetailsCreateAutoBidMutation_ResponseAdapter {
  /**
   * Adapter for the top-level object, whose only known field is createAutoBid.
   */
  @Instrumented
public object Data : Adapter<ListingDetailsCreateAutoBidMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsCreateAutoBidMutation.Data {
      var _createAutoBid: ListingDetailsCreateAutoBidMutation.CreateAutoBid? = null
      // Fields may arrive in any order: selectName maps each name to its index in RESPONSE_NAMES,
      // and the loop ends on any index outside the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // createAutoBid is nullable, so a JSON null or an absent field leaves it null instead of
          // failing; obj(false) opens and closes the nested object without buffering it.
          0 -> _createAutoBid = CreateAutoBid.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingDetailsCreateAutoBidMutation.Data(
        createAutoBid = _createAutoBid
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsCreateAutoBidMutation.Data
    ) {
      writer.name("createAutoBid")
      CreateAutoBid.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.createAutoBid)
    }

    /**
     * Each position must match the when branch that handles it, so reordering names without their
     * branches would send values into the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("createAutoBid")
  }

  @Instrumented
public object CreateAutoBid : Adapter<ListingDetailsCreateAutoBidMutation.CreateAutoBid> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsCreateAutoBidMutation.CreateAutoBid {
      var _isAutoBidPlaced: Boolean? = null
      var _isLeadingBid: Boolean? = null
      var _hasReserveBeenMet: Boolean? = null
      var _message: String? = null
      var _leadingBid: ListingDetailsCreateAutoBidMutation.LeadingBid? = null
      while (true) {
        // Example: {"isAutoBidPlaced":true,"isLeadingBid":false,"hasReserveBeenMet":true} fills
        // indices 0 to 2 and leaves message and leadingBid null; dropping isLeadingBid makes
        // missingField below throw.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAutoBidPlaced = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isLeadingBid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasReserveBeenMet = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the leadingBid object so LeadingBid.fromJson can rewind and read it
          // a second time for the fragment.
          4 -> _leadingBid = LeadingBid.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingDetailsCreateAutoBidMutation.CreateAutoBid(
        isAutoBidPlaced = _isAutoBidPlaced ?: missingField(reader, "isAutoBidPlaced"),
        isLeadingBid = _isLeadingBid ?: missingField(reader, "isLeadingBid"),
        hasReserveBeenMet = _hasReserveBeenMet ?: missingField(reader, "hasReserveBeenMet"),
        message = _message,
        leadingBid = _leadingBid
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsCreateAutoBidMutation.CreateAutoBid
    ) {
      writer.name("isAutoBidPlaced")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoBidPlaced)
      writer.name("isLeadingBid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeadingBid)
      writer.name("hasReserveBeenMet")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReserveBeenMet)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("leadingBid")
      // A null leadingBid goes through nullable() and is written as JSON null rather than skipped.
      LeadingBid.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.leadingBid)
    }

    private val RESPONSE_NAMES: List<String> = listOf("isAutoBidPlaced", "isLeadingBid",
        "hasReserveBeenMet", "message", "leadingBid")
  }

  @Instrumented
public object LeadingBid : Adapter<ListingDetailsCreateAutoBidMutation.LeadingBid> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsCreateAutoBidMutation.LeadingBid {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object so the fragment adapter sees every field, including
      // those the loop above consumed; this relies on the caller buffering with obj(true).
      reader.rewind()
      val _leadingBid = LeadingBidImpl_ResponseAdapter.LeadingBid.fromJson(reader,
          customScalarAdapters)
      return ListingDetailsCreateAutoBidMutation.LeadingBid(
        __typename = __typename ?: missingField(reader, "__typename"),
        leadingBid = _leadingBid
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsCreateAutoBidMutation.LeadingBid
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same open object after __typename, so the output
      // is one flat object, not a nested one.
      LeadingBidImpl_ResponseAdapter.LeadingBid.toJson(writer, customScalarAdapters, value.leadingBid)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}

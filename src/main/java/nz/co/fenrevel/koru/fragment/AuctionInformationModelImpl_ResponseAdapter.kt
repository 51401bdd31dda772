/*
 * Converts auction bid data between JSON and the AuctionInformationModel fragment types using
 * Apollo adapters. The AuctionInformationModel adapter reads six keys: it hands each of the four
 * bid lists to one of the nested item adapters and reads the two ids as nullable strings. Each
 * item adapter reads __typename, rewinds the same buffered object and lets BidImpl_ResponseAdapter
 * or AutoBidImpl_ResponseAdapter read the remaining fields from it. The item model therefore holds
 * both the type name and the embedded fragment. Writing mirrors reading: every key is written, and
 * each item's fragment fields go into the same object as its __typename.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

public object AuctionInformationModelImpl_ResponseAdapter {
  @Instrumented
  object ActiveBid : Adapter<nz.co.fenrevel.koru.fragment.AuctionInformationModel.ActiveBid> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one element of activeBids, and needs a reader that can rewind within this object; the
     * obj(true) wrapper in AuctionInformationModel provides one by buffering the element.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AuctionInformationModel.ActiveBid {
      var __typename: String? = null
      // selectName returns 0 for each __typename key it reaches, and any other result ends the
      // loop; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already walked past the object's keys, so without this rewind the Bid adapter
      // would start at the end of the object and find none of its fields.
      reader.rewind()
      val bid = BidImpl_ResponseAdapter.Bid.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the Bid adapter has run, so an error inside that adapter
      // is thrown before a missing __typename is reported; missingField throws and never returns.
      return nz.co.fenrevel.koru.fragment.AuctionInformationModel.ActiveBid(
          __typename = __typename ?: missingField(reader, "__typename"),
          bid = bid
      )
    }

    /**
     * No beginObject or endObject is written here; the enclosing obj wrapper opens and closes the
     * object, so __typename and the bid fields sit side by side in one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AuctionInformationModel.ActiveBid) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BidImpl_ResponseAdapter.Bid.toJson(writer, customScalarAdapters, value.bid)
    }
  }

  /**
   * Handles JSON the same way as ActiveBid, but builds the model type used for the elements of
   * allBids.
   */
  @Instrumented
  object AllBid : Adapter<nz.co.fenrevel.koru.fragment.AuctionInformationModel.AllBid> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AuctionInformationModel.AllBid {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val bid = BidImpl_ResponseAdapter.Bid.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.AuctionInformationModel.AllBid(
          __typename = __typename ?: missingField(reader, "__typename"),
          bid = bid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AuctionInformationModel.AllBid) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BidImpl_ResponseAdapter.Bid.toJson(writer, customScalarAdapters, value.bid)
    }
  }

  /**
   * Reads the fragment's own fields straight through, with no rewind, and delegates each list
   * element to the item adapters above.
   */
  @Instrumented
  object AuctionInformationModel : Adapter<nz.co.fenrevel.koru.fragment.AuctionInformationModel> {
    /**
     * Each name's position in this list is its case number in fromJson, so reordering the list
     * would send keys to the wrong readers.
     */
    private val RESPONSE_NAMES: List<String> = listOf("activeBids", "allBids", "autoBids", "yourAutoBids", "purchaseId", "tradeId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AuctionInformationModel {
      var activeBids: List<nz.co.fenrevel.koru.fragment.AuctionInformationModel.ActiveBid>? = null
      var allBids: List<nz.co.fenrevel.koru.fragment.AuctionInformationModel.AllBid>? = null
      var autoBids: List<nz.co.fenrevel.koru.fragment.AuctionInformationModel.AutoBid>? = null
      var yourAutoBids: List<nz.co.fenrevel.koru.fragment.AuctionInformationModel.YourAutoBid>? = null
      var purchaseId: String? = null
      var tradeId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so the item adapter's rewind works, and list()
          // reads a JSON array, so an empty array gives an empty list rather than a missing field.
          0 -> activeBids = AuctionInformationModelImpl_ResponseAdapter.ActiveBid.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> allBids = AuctionInformationModelImpl_ResponseAdapter.AllBid.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> autoBids = AuctionInformationModelImpl_ResponseAdapter.AutoBid.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> yourAutoBids = AuctionInformationModelImpl_ResponseAdapter.YourAutoBid.obj(true).list().fromJson(reader, customScalarAdapters)
          // A JSON null and an absent key both leave purchaseId, and likewise tradeId, as null
          // without an error.
          4 -> purchaseId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> tradeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four bid lists are required:
      // {"activeBids":[],"allBids":[],"autoBids":[],"yourAutoBids":[]} builds a model with four
      // empty lists and null ids, while dropping yourAutoBids alone makes missingField throw.
      return nz.co.fenrevel.koru.fragment.AuctionInformationModel(
          activeBids = activeBids ?: missingField(reader, "activeBids"),
          allBids = allBids ?: missingField(reader, "allBids"),
          autoBids = autoBids ?: missingField(reader, "autoBids"),
          yourAutoBids = yourAutoBids ?: missingField(reader, "yourAutoBids"),
          purchaseId = purchaseId,
          tradeId = tradeId
      )
    }

    /**
     * Every key is written, including null ids, so a model read from JSON without purchaseId is
     * written back with "purchaseId": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AuctionInformationModel) {
      writer.name("activeBids")
      AuctionInformationModelImpl_ResponseAdapter.ActiveBid.obj(true).list().toJson(writer, customScalarAdapters, value.activeBids)
      writer.name("allBids")
      AuctionInformationModelImpl_ResponseAdapter.AllBid.obj(true).list().toJson(writer, customScalarAdapters, value.allBids)
      writer.name("autoBids")
      AuctionInformationModelImpl_ResponseAdapter.AutoBid.obj(true).list().toJson(writer, customScalarAdapters, value.autoBids)
      writer.name("yourAutoBids")
      AuctionInformationModelImpl_ResponseAdapter.YourAutoBid.obj(true).list().toJson(writer, customScalarAdapters, value.yourAutoBids)
      writer.name("purchaseId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseId)
      writer.name("tradeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tradeId)
    }
  }

  /**
   * Reads an autoBids element: __typename plus the fields that AutoBidImpl_ResponseAdapter.AutoBid
   * reads from the same object after a rewind.
   */
  @Instrumented
  object AutoBid : Adapter<nz.co.fenrevel.koru.fragment.AuctionInformationModel.AutoBid> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AuctionInformationModel.AutoBid {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in ActiveBid, the auto-bid fields are reachable only because the reader returns to the
      // object's first key.
      reader.rewind()
      val autoBid = AutoBidImpl_ResponseAdapter.AutoBid.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.AuctionInformationModel.AutoBid(
          __typename = __typename ?: missingField(reader, "__typename"),
          autoBid = autoBid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AuctionInformationModel.AutoBid) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AutoBidImpl_ResponseAdapter.AutoBid.toJson(writer, customScalarAdapters, value.autoBid)
    }
  }

  /**
   * Handles JSON the same way as AutoBid, but yields the model used for the yourAutoBids list.
   */
  @Instrumented
  object YourAutoBid : Adapter<nz.co.fenrevel.koru.fragment.AuctionInformationModel.YourAutoBid> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AuctionInformationModel.YourAutoBid {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val autoBid = AutoBidImpl_ResponseAdapter.AutoBid.fromJson(reader, customScalarAdapters)

      return nz.co.fenrevel.koru.fragment.AuctionInformationModel.YourAutoBid(
          __typename = __typename ?: missingField(reader, "__typename"),
          autoBid = autoBid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AuctionInformationModel.YourAutoBid) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AutoBidImpl_ResponseAdapter.AutoBid.toJson(writer, customScalarAdapters, value.autoBid)
    }
  }
}

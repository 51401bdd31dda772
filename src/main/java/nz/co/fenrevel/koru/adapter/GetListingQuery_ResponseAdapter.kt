package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery

/**
 * Each nested adapter converts one selection set of GetListingQuery between JSON and its model
 * class. toJson writes the fields in the same names and order that fromJson expects.
 */
public object GetListingQuery_ResponseAdapter {
  @Instrumented
  public object ListingManagementContentCard : Adapter<GetListingQuery.ListingManagementContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "__typename", "openOfferCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingManagementContentCard {
      var __typename: String? = null
      var openOfferCount: Long? = null
      var onMarketplaceSellerManagementContentCardV1: GetListingQuery.OnMarketplaceSellerManagementContentCardV1? = null

      // selectName returns the index of a known name in RESPONSE_NAMES, or a value outside it once
      // the object has no more known names. That value ends the loop. Only indices 0 and 1 are
      // handled, so RESPONSE_NAMES order must match these branches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // openOfferCount is nullable, so an explicit JSON null is accepted and an absent field
          // also leaves it null.
          1 -> openOfferCount = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // __typename must be read before the type condition below can be checked, which is why this
      // is a check and not a missingField call.
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment is parsed only when __typename matches this type, taking skip/include false
      // variables and deferred fragments into account. For any other type the field stays null.
      if (possibleTypes("MarketplaceSellerManagementContentCardV1").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        // Rewinding lets the fragment adapter read the same JSON object again. Without it the
        // reader would sit past the fields already consumed, and the fragment would see none of
        // them.
        reader.rewind()
        onMarketplaceSellerManagementContentCardV1 =
            OnMarketplaceSellerManagementContentCardV1.fromJson(reader, customScalarAdapters)
      }

      return GetListingQuery.ListingManagementContentCard(
        __typename = __typename,
        openOfferCount = openOfferCount,
        onMarketplaceSellerManagementContentCardV1 =
            onMarketplaceSellerManagementContentCardV1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ListingManagementContentCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("openOfferCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.openOfferCount)

      // Fragment fields are written after the shared ones, into the same JSON object, and only
      // when the fragment was matched on read.
      value.onMarketplaceSellerManagementContentCardV1?.let { 
        OnMarketplaceSellerManagementContentCardV1.toJson(writer, customScalarAdapters, it)
       } 
    }
  }

  @Instrumented
  public object ListingPurchaseContentCard : Adapter<GetListingQuery.ListingPurchaseContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingPurchaseContentCard {
      var __typename: String? = null
      var onMarketplaceListingPurchaseContentDetails: GetListingQuery.OnMarketplaceListingPurchaseContentDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      if (possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        // As in ListingManagementContentCard, rewinding lets the fragment re-read the object's
        // fields from its start.
        reader.rewind()
        onMarketplaceListingPurchaseContentDetails =
            OnMarketplaceListingPurchaseContentDetails.fromJson(reader, customScalarAdapters)
      }

      return GetListingQuery.ListingPurchaseContentCard(
        __typename = __typename,
        onMarketplaceListingPurchaseContentDetails =
            onMarketplaceListingPurchaseContentDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ListingPurchaseContentCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onMarketplaceListingPurchaseContentDetails?.let { 
        OnMarketplaceListingPurchaseContentDetails.toJson(writer, customScalarAdapters, it)
       } 
    }
  }

  @Instrumented
  public object ListingStats : Adapter<GetListingQuery.ListingStats> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "watchlistCount", "viewCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingStats {
      var watchlistCount: Int? = null
      var viewCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> watchlistCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> viewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both counts are non-null Int. A missing field, or a null left by the loop, fails through
      // missingField rather than defaulting to 0.
      if (watchlistCount == null) {
        missingField(reader, "watchlistCount")
      }
      if (viewCount == null) {
        missingField(reader, "viewCount")
      }

      return GetListingQuery.ListingStats(
        watchlistCount = watchlistCount,
        viewCount = viewCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.ListingStats,
    ) {
      writer.name("watchlistCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.watchlistCount)

      writer.name("viewCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.viewCount)
    }
  }

  @Instrumented
  public object MakeAnOfferDetails : Adapter<GetListingQuery.MakeAnOfferDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MakeAnOfferDetails {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields share this object's JSON, so the reader is rewound and the same
      // object is read again from its start. Unlike the typed branches above, this fragment is
      // always parsed, whatever the __typename.
      reader.rewind()
      val onMakeAnOfferDetails = OnMakeAnOfferDetails.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment read, so a missing __typename is reported only once the
      // fragment adapter has consumed the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return GetListingQuery.MakeAnOfferDetails(
        __typename = __typename,
        onMakeAnOfferDetails = onMakeAnOfferDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MakeAnOfferDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its own fields into this same object, with no extra name or nesting.
      OnMakeAnOfferDetails.toJson(writer, customScalarAdapters, value.onMakeAnOfferDetails)
    }
  }

  @Instrumented
  public object MakeOfferOnListing : Adapter<GetListingQuery.MakeOfferOnListing> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "isAllowed", "isValid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MakeOfferOnListing {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // isValid is nullable and has no missingField check below, so it may be absent.
          // isAllowed, by contrast, is required.
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isAllowed uses the non-null BooleanAdapter, so a missing value fails the whole parse.
      if (isAllowed == null) {
        missingField(reader, "isAllowed")
      }

      return GetListingQuery.MakeOfferOnListing(
        isAllowed = isAllowed,
        isValid = isValid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MakeOfferOnListing,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  @Instrumented
  public object MinimumNextBidPrice : Adapter<GetListingQuery.MinimumNextBidPrice> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MinimumNextBidPrice {
      var amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount is a required Double. It is read as-is, with no rounding or range check.
      if (amount == null) {
        missingField(reader, "amount")
      }

      return GetListingQuery.MinimumNextBidPrice(
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MinimumNextBidPrice,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  @Instrumented
  public object MyFenreVelListingContentCard : Adapter<GetListingQuery.MyFenreVelListingContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf(
     "details"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.MyFenreVelListingContentCard {
      var details: GetListingQuery.Details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) marks Details as a composite object read as a nested JSON object. Its own
          // adapter handles the inner fields.
          0 -> details = Details.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (details == null) {
        missingField(reader, "details")
      }

      return GetListingQuery.MyFenreVelListingContentCard(
        details = details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingQuery.MyFenreVelListingContentCard,
    ) {
      writer.name("details")
      // This must use the same obj(true) wrapping as fromJson, so that written JSON reads back in
      // the same shape.
      Details.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
  }
}

/*
 * Turns the JSON response of the listing accept-fixed-price query into typed model objects and
 * writes those objects back out, with one Apollo Adapter object for each response shape. Data is
 * the entry point: its fromJson reads actionMetadata and listing, and each adapter passes nested
 * objects to the next through the obj(), list() and nullable() wrappers, down to scalar, enum and
 * shared fragment adapters. Polymorphic shapes first scan only __typename, then rewind the reader
 * so that each matching fragment adapter can read the same object again. That rewind needs the
 * object to be buffered, so those adapters are always reached through obj(true). toJson walks the
 * same tree in the opposite direction, and a required field that is absent makes fromJson throw
 * through missingField.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsCombinedShippingOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeShippingOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOption
import nz.co.fenrevel.koru.fragment.ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOption
import nz.co.fenrevel.koru.fragment.ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsPickupOptionFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOption
import nz.co.fenrevel.koru.fragment.ListingDetailsToBeArrangedOptionImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.NoticeFragment
import nz.co.fenrevel.koru.fragment.NoticeFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.PurchasePriceSummaryImpl_ResponseAdapter
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.TransferMethod
import nz.co.fenrevel.koru.type.adapter.FixedPriceOfferStatusEnum_ResponseAdapter
import nz.co.fenrevel.koru.type.adapter.TransferMethod_ResponseAdapter
import nz.co.fenrevel.koru.fragment.AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter

/**
 * Has no fields of its own. Each nested adapter keeps only a private read-only RESPONSE_NAMES
 * list, and all per-parse values live in local variables inside fromJson.
 */
public object GetListingAcceptFixedPriceQuery_ResponseAdapter {
  /**
   * Wraps the single required listingActionMetaData object. Data reaches it through obj(), so the
   * reader is already inside this object when fromJson starts.
   */
  @Instrumented
  object ActionMetadata : Adapter<GetListingAcceptFixedPriceQuery.ActionMetadata> {
      /**
       * The position of each name in this list is the number selectName returns for it. The when
       * branches below are keyed on those positions, so the list and the branches must be
       * reordered together.
       */
      private val RESPONSE_NAMES: List<String> = listOf("listingActionMetaData")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingAcceptFixedPriceQuery.ActionMetadata {
          var _listingActionMetaData:
          GetListingAcceptFixedPriceQuery.ListingActionMetaData? = null
          // selectName moves to the next key found in RESPONSE_NAMES and returns its index. It
          // skips the values of unknown keys and returns -1 at the end of the object, and -1 falls
          // to the else branch that leaves the loop. If a key appears twice, the later value
          // overwrites the earlier one.
          while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _listingActionMetaData =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.ListingActionMetaData.obj().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // missingField throws instead of returning, so the elvis yields a non-null value or
          // aborts the whole parse.
          val listingActionMetaData = _listingActionMetaData ?: missingField(reader, "listingActionMetaData")
          return GetListingAcceptFixedPriceQuery.ActionMetadata(
              listingActionMetaData = listingActionMetaData
          )
      }

      /**
       * Writes the name first and then the nested value. The obj() wrapper opens and closes the
       * nested JSON object around ListingActionMetaData's own fields.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingAcceptFixedPriceQuery.ActionMetadata
      ) {
          writer.name("listingActionMetaData")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.ListingActionMetaData.obj().toJson(writer, customScalarAdapters, value.listingActionMetaData)
      }
  }

  /**
   * Both of its fields are required. The first field needs buffering because its adapter rewinds,
   * and the second does not.
   */
  @Instrumented
  object AfterPayDetails : Adapter<GetListingAcceptFixedPriceQuery.AfterPayDetails> {
      private val RESPONSE_NAMES: List<String> = listOf("helpLinkInformation",
      "shippingExcludedAfterPayDisplayInformation")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingAcceptFixedPriceQuery.AfterPayDetails {
          var _helpLinkInformation:
          GetListingAcceptFixedPriceQuery.HelpLinkInformation? = null
          var _shippingExcludedAfterPayDisplayInformation:
          GetListingAcceptFixedPriceQuery.ShippingExcludedAfterPayDisplayInformation? = null
          while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // obj(true) buffers the helpLinkInformation object before
                  // HelpLinkInformation.fromJson runs. That adapter calls reader.rewind() after
                  // its first pass, and the rewind can only replay a buffered object.
                  0 -> _helpLinkInformation =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.HelpLinkInformation.obj(true).fromJson(reader, customScalarAdapters)
                  1 -> _shippingExcludedAfterPayDisplayInformation =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.ShippingExcludedAfterPayDisplayInformation.obj().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // A JSON null for either field is caught by the inner adapter, since neither is wrapped
          // in nullable(). An absent key leaves the variable null and is caught here.
          val helpLinkInformation = _helpLinkInformation ?: missingField(reader, "helpLinkInformation")
          val shippingExcludedAfterPayDisplayInformation = _shippingExcludedAfterPayDisplayInformation ?: missingField(reader, "shippingExcludedAfterPayDisplayInformation")
          return GetListingAcceptFixedPriceQuery.AfterPayDetails(
              helpLinkInformation = helpLinkInformation,
              shippingExcludedAfterPayDisplayInformation = shippingExcludedAfterPayDisplayInformation
          )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingAcceptFixedPriceQuery.AfterPayDetails
      ) {
          writer.name("helpLinkInformation")
          // Uses the same obj(true) wrapping as the read side, so both directions handle the
          // nested object the same way.
          GetListingAcceptFixedPriceQuery_ResponseAdapter.HelpLinkInformation.obj(true).toJson(writer, customScalarAdapters, value.helpLinkInformation)
          writer.name("shippingExcludedAfterPayDisplayInformation")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.ShippingExcludedAfterPayDisplayInformation.obj().toJson(writer, customScalarAdapters, value.shippingExcludedAfterPayDisplayInformation)
      }
  }

  /**
   * Reads an offer summary from three required keys. The JSON keys may come in any order, for
   * example offer, then status, then offerDetail give indexes 1, 2 and 0 before -1 ends the loop.
   */
  @Instrumented
  object BuyerFixedPriceOfferDetail : Adapter<GetListingAcceptFixedPriceQuery.BuyerFixedPriceOfferDetail> {
      private val RESPONSE_NAMES: List<String> = listOf("offerDetail",
      "offer", "status")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingAcceptFixedPriceQuery.BuyerFixedPriceOfferDetail {
          var _offerDetail:
          GetListingAcceptFixedPriceQuery.OfferDetail? = null
          var _offer:
          GetListingAcceptFixedPriceQuery.Offer? = null
          var _status:
          FixedPriceOfferStatusEnum? = null
          while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _offerDetail =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.OfferDetail.obj().fromJson(reader, customScalarAdapters)
                  1 -> _offer =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.Offer.obj().fromJson(reader, customScalarAdapters)
                  // The status is a bare enum value rather than an object, so the enum adapter is
                  // called directly without obj().
                  2 -> _status = FixedPriceOfferStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          val offerDetail = _offerDetail ?: missingField(reader, "offerDetail")
          val offer = _offer ?: missingField(reader, "offer")
          // All three fields are required. Although Offer's own id may be null, the offer object
          // itself must be present.
          val status = _status ?: missingField(reader, "status")
          return GetListingAcceptFixedPriceQuery.BuyerFixedPriceOfferDetail(
              offerDetail = offerDetail,
              offer = offer,
              status = status
          )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingAcceptFixedPriceQuery.BuyerFixedPriceOfferDetail
      ) {
          writer.name("offerDetail")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.OfferDetail.obj().toJson(writer, customScalarAdapters, value.offerDetail)
          writer.name("offer")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.Offer.obj().toJson(writer, customScalarAdapters, value.offer)
          writer.name("status")
          // Writes the enum through the same adapter used for reading, so the value round-trips to
          // the same JSON value.
          FixedPriceOfferStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      }
  }

  /**
   * Reads __typename and the fields of a shared fragment that sit side by side in one JSON object.
   * Its only caller, FixedPriceOfferDetails, wraps it with obj(true) so that the rewind below has
   * a buffered object to replay.
   */
  @Instrumented
  object BuyerProtectionDetails : Adapter<GetListingAcceptFixedPriceQuery.BuyerProtectionDetails> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingAcceptFixedPriceQuery.BuyerProtectionDetails {
          var _typename: String? = null
          while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // The first pass picks out only __typename. Every other key is skipped here and
                  // is read later by the fragment adapter.
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
        
          // Read the same object again for the fragment's fields
          reader.rewind()
          // The fragment is read without checking __typename, so it is filled for every type the
          // server returns.
          val buyerProtectionDetailsFragment = BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.fromJson(reader, customScalarAdapters)
          // This check runs after the fragment parse, so a response without __typename still goes
          // through the fragment adapter before missingField throws.
          val typename = _typename ?: missingField(reader, "__typename")
          return GetListingAcceptFixedPriceQuery.BuyerProtectionDetails(
              typename,
              buyerProtectionDetailsFragment
          )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingAcceptFixedPriceQuery.BuyerProtectionDetails
      ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment adapter writes its fields straight into the current object without a name
          // of its own, so they end up next to __typename, matching the flat shape they were read
          // from.
          BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsFragment)
      }
  }

  /**
   * Reads the four content cards of a listing. Three are required, and buyerFixedPriceOfferDetail
   * is the only one that may be null or absent.
   */
  @Instrumented
  object ContentViews : Adapter<GetListingAcceptFixedPriceQuery.ContentViews> {
      private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard",
      "listingPurchaseContentCard", "myFenreVelListingContentCard", "buyerFixedPriceOfferDetail")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingAcceptFixedPriceQuery.ContentViews {
          var _listingDetailsPageContentCard:
          GetListingAcceptFixedPriceQuery.ListingDetailsPageContentCard? = null
          var _listingPurchaseContentCard:
          GetListingAcceptFixedPriceQuery.ListingPurchaseContentCard? = null
          var _myFenreVelListingContentCard:
          GetListingAcceptFixedPriceQuery.MyFenreVelListingContentCard? = null
          var _buyerFixedPriceOfferDetail:
          GetListingAcceptFixedPriceQuery.BuyerFixedPriceOfferDetail? = null
          while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _listingDetailsPageContentCard =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.ListingDetailsPageContentCard.obj().fromJson(reader, customScalarAdapters)
                  // This card alone uses obj(true), because ListingPurchaseContentCard rewinds to
                  // read its type-specific details after checking __typename.
                  1 -> _listingPurchaseContentCard =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.ListingPurchaseContentCard.obj(true).fromJson(reader, customScalarAdapters)
                  2 -> _myFenreVelListingContentCard =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.MyFenreVelListingContentCard.obj().fromJson(reader, customScalarAdapters)
                  3 -> _buyerFixedPriceOfferDetail =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.BuyerFixedPriceOfferDetail.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          val listingDetailsPageContentCard = _listingDetailsPageContentCard ?: missingField(reader, "listingDetailsPageContentCard")
          val listingPurchaseContentCard = _listingPurchaseContentCard ?: missingField(reader, "listingPurchaseContentCard")
          val myFenreVelListingContentCard = _myFenreVelListingContentCard ?: missingField(reader, "myFenreVelListingContentCard")
          // Taken as is, so both an absent key and an explicit null give a null
          // buyerFixedPriceOfferDetail.
          val buyerFixedPriceOfferDetail = _buyerFixedPriceOfferDetail
          return GetListingAcceptFixedPriceQuery.ContentViews(
              listingDetailsPageContentCard = listingDetailsPageContentCard,
              listingPurchaseContentCard = listingPurchaseContentCard,
              myFenreVelListingContentCard = myFenreVelListingContentCard,
              buyerFixedPriceOfferDetail = buyerFixedPriceOfferDetail
          )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingAcceptFixedPriceQuery.ContentViews
      ) {
          writer.name("listingDetailsPageContentCard")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.ListingDetailsPageContentCard.obj().toJson(writer, customScalarAdapters, value.listingDetailsPageContentCard)
          writer.name("listingPurchaseContentCard")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.ListingPurchaseContentCard.obj(true).toJson(writer, customScalarAdapters, value.listingPurchaseContentCard)
          writer.name("myFenreVelListingContentCard")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.MyFenreVelListingContentCard.obj().toJson(writer, customScalarAdapters, value.myFenreVelListingContentCard)
          writer.name("buyerFixedPriceOfferDetail")
          // nullable() writes a JSON null when the value is null, so the key is written in every
          // case, even when there is no offer.
          GetListingAcceptFixedPriceQuery_ResponseAdapter.BuyerFixedPriceOfferDetail.obj().nullable().toJson(writer, customScalarAdapters, value.buyerFixedPriceOfferDetail)
      }
  }

  /**
   * Top-level entry of the response. It reads actionMetadata, which is required, and listing,
   * which may be null. Every other adapter in this object is reached from here, directly or
   * indirectly.
   */
  @Instrumented
  public object Data : Adapter<GetListingAcceptFixedPriceQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "actionMetadata",
      "listing",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.Data {
      var _actionMetadata: GetListingAcceptFixedPriceQuery.ActionMetadata? = null
      var _listing: GetListingAcceptFixedPriceQuery.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actionMetadata = GetListingAcceptFixedPriceQuery_ResponseAdapter.ActionMetadata.obj().fromJson(reader, customScalarAdapters)
          // A listing that is null or absent gives a Data with a null listing and does not throw.
          // Only a missing actionMetadata throws.
          1 -> _listing = GetListingAcceptFixedPriceQuery_ResponseAdapter.Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is evaluated inside the constructor arguments, so the Data object is never
      // built when actionMetadata is absent.
      return GetListingAcceptFixedPriceQuery.Data(
        actionMetadata = _actionMetadata ?: missingField(reader, "actionMetadata"),
        listing = _listing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingAcceptFixedPriceQuery.Data,
    ) {
      writer.name("actionMetadata")
      GetListingAcceptFixedPriceQuery_ResponseAdapter.ActionMetadata.obj().toJson(writer, customScalarAdapters, value.actionMetadata)
      writer.name("listing")
      GetListingAcceptFixedPriceQuery_ResponseAdapter.Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  /**
   * Reads one element of deliveryOptionsForPreferences. A first pass finds __typename, and then
   * each fragment whose type name matches re-reads the same buffered object. YourDeliveryOptions
   * supplies that buffering through obj(true) around each element.
   */
  @Instrumented
  public object DeliveryOptionsForPreference :
      Adapter<GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference {
      // Holds the __typename and seven fragment slots. Each slot stays null unless its type check
      // below matches.
      var __typename: String? = null
      var listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? = null
      var listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? = null
      var listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? = null
      var listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption? = null
      var listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? = null
      var listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption? = null
      var listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption? = null
      // Only __typename is picked out here. All other keys of the option are skipped until the
      // fragment passes.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin's check throws IllegalStateException with this message, which differs from the
      // missingField error used for plain required fields. It also smart-casts __typename to
      // non-null for the evaluate calls.
      check(__typename != null) {
        "__typename was not found"
      }
      // The checks are separate ifs rather than else-ifs, but each one tests a different type
      // name, so at most one fragment is filled. For example, __typename PickupOption fills only
      // listingDetailsPickupOptionFragment. An unlisted type name leaves all seven null and still
      // returns normally.
      if(possibleTypes("ToBeArrangedOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already consumed the object's keys. The rewind puts the reader back
        // at the first key so the fragment adapter sees every field.
        reader.rewind()
        listingDetailsToBeArrangedOption =
            ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(reader,
            customScalarAdapters)
      }
      if(possibleTypes("SingleItemOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsSingleItemOptionFragment =
            ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.fromJson(reader,
            customScalarAdapters)
      }
      if(possibleTypes("PickupOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsPickupOptionFragment =
            ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.fromJson(reader,
            customScalarAdapters)
      }
      if(possibleTypes("MultiQuantityFeeOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsMultiQuantityFeeOption =
            ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.fromJson(reader,
            customScalarAdapters)
      }
      if(possibleTypes("FreeShippingOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsFreeShippingOption =
            ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.fromJson(reader,
            customScalarAdapters)
      }
      if(possibleTypes("CombinedShippingOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsCombinedShippingOption =
            ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.fromJson(reader,
            customScalarAdapters)
      }
      // The type name tested here is FreeTextOption, while the field and fragment are named
      // FreeTextShippingOption. Any rename has to keep this pairing.
      if(possibleTypes("FreeTextOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        listingDetailsFreeTextShippingOption =
            ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.fromJson(reader,
            customScalarAdapters)
      }
      return GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference(
        __typename = __typename,
        listingDetailsToBeArrangedOption = listingDetailsToBeArrangedOption,
        listingDetailsSingleItemOptionFragment = listingDetailsSingleItemOptionFragment,
        listingDetailsPickupOptionFragment = listingDetailsPickupOptionFragment,
        listingDetailsMultiQuantityFeeOption = listingDetailsMultiQuantityFeeOption,
        listingDetailsFreeShippingOption = listingDetailsFreeShippingOption,
        listingDetailsCombinedShippingOption = listingDetailsCombinedShippingOption,
        listingDetailsFreeTextShippingOption = listingDetailsFreeTextShippingOption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference,
    ) {
      // Writes __typename and then only the non-null fragments. Each fragment writes its fields
      // inline into this same object, so the output has the flat shape that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.listingDetailsToBeArrangedOption?.let {
        ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.toJson(writer,
            customScalarAdapters, it)
      }
      value.listingDetailsSingleItemOptionFragment?.let {
        ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.toJson(writer,
            customScalarAdapters, it)
      }
      value.listingDetailsPickupOptionFragment?.let {
        ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.toJson(writer,
            customScalarAdapters, it)
      }
      value.listingDetailsMultiQuantityFeeOption?.let {
        ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.toJson(writer,
            customScalarAdapters, it)
      }
      value.listingDetailsFreeShippingOption?.let {
        ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.toJson(writer,
            customScalarAdapters, it)
      }
      value.listingDetailsCombinedShippingOption?.let {
        ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.toJson(writer,
            customScalarAdapters, it)
      }
      value.listingDetailsFreeTextShippingOption?.let {
        ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.toJson(writer,
            customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads the details object of a content card. The price fields are read only when __typename is
   * MarketplaceListingContentDetails, and other types give a Details with just its __typename.
   */
  @Instrumented
  public object Details : Adapter<GetListingAcceptFixedPriceQuery.Details> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.Details {
      var __typename: String? = null
      var onMarketplaceListingContentDetails: GetListingAcceptFixedPriceQuery.OnMarketplaceListingContentDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException if no __typename key was found. The value is read with
      // StringAdapter, so a JSON null in that key makes the string adapter fail instead.
      check(__typename != null) {
        "__typename was not found"
      }
      if(possibleTypes("MarketplaceListingContentDetails").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The adapter is called directly, not through obj(), because after the rewind the reader
        // is already inside the buffered object. MyFenreVelListingContentCard wraps Details in
        // obj(true), which is what allows this rewind.
        onMarketplaceListingContentDetails =
            GetListingAcceptFixedPriceQuery_ResponseAdapter.OnMarketplaceListingContentDetails.fromJson(reader,
            customScalarAdapters)
      }
      return GetListingAcceptFixedPriceQuery.Details(
        __typename = __typename,
        onMarketplaceListingContentDetails = onMarketplaceListingContentDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingAcceptFixedPriceQuery.Details,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the inline fields only when the type-specific part was read. Otherwise just
      // __typename is written.
      value.onMarketplaceListingContentDetails?.let {
        GetListingAcceptFixedPriceQuery_ResponseAdapter.OnMarketplaceListingContentDetails.toJson(writer,
            customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads the fixed-price offer breakdown. notices and priceSummary are required, and
   * buyerProtectionDetails may be null or absent.
   */
  @Instrumented
  public object FixedPriceOfferDetails : Adapter<GetListingAcceptFixedPriceQuery.FixedPriceOfferDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "notices",
      "buyerProtectionDetails",
      "priceSummary",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingAcceptFixedPriceQuery.FixedPriceOfferDetails {
      var _notices: List<GetListingAcceptFixedPriceQuery.Notice>? = null
      var _buyerProtectionDetails: GetListingAcceptFixedPriceQuery.BuyerProtectionDetails? = null
      var _priceSummary: GetListingAcceptFixedPriceQuery.PriceSummary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies obj(true) to each array element, so every notice is buffered on its own
          // and Notice can rewind within its element. An empty array gives an empty list, which
          // passes the missingField check because it is not null.
          0 -> _notices = GetListingAcceptFixedPriceQuery_ResponseAdapter.Notice.obj(true).list().fromJson(reader, customScalarAdapters)
          // nullable() sits outside the buffered adapter, so a JSON null returns null without
          // buffering anything. A present object is buffered for BuyerProtectionDetails' rewind.
          1 -> _buyerProtectionDetails = GetListingAcceptFixedPriceQuery_ResponseAdapter.BuyerProtectionDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Buffered because PriceSummary rewinds after reading __typename to decide whether the
          // purchase price fragment applies.
          2 -> _priceSummary = GetListingAcceptFixedPriceQuery_ResponseAdapter.PriceSummary.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // buyerProtectionDetails gets no missingField, so an absent key is treated the same as an
      // explicit null.
      return GetListingAcceptFixedPriceQuery.FixedPriceOfferDetails(
        notices = _notices ?: missingField(reader, "notices"),
        buyerProtectionDetails = _buyerProtectionDetails,
        priceSummary = _priceSummary ?: missingField(reader, "priceSummary")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingAcceptFixedPriceQuery.FixedPriceOfferDetails,
    ) {
      writer.name("notices")
      GetListingAcceptFixedPriceQuery_ResponseAdapter.Notice.obj(true).list().toJson(writer, customScalarAdapters, value.notices)
      writer.name("buyerProtectionDetails")
      GetListingAcceptFixedPriceQuery_ResponseAdapter.BuyerProtectionDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyerProtectionDetails)
      writer.name("priceSummary")
      GetListingAcceptFixedPriceQuery_ResponseAdapter.PriceSummary.obj(true).toJson(writer, customScalarAdapters, value.priceSummary)
    }
  }

  /**
   * Reads __typename and the shared after-pay help-link fragment from one buffered object.
   * AfterPayDetails reaches it through obj(true).
   */
  @Instrumented
  internal object HelpLinkInformation : Adapter<GetListingAcceptFixedPriceQuery.HelpLinkInformation> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.HelpLinkInformation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind and fragment parse run without checking the type, so the fragment is read for
      // every __typename value.
      reader.rewind()
      val afterPayHelpLinkInformationFragment = AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.fromJson(reader, customScalarAdapters)
      // missingField throws if __typename is absent. The throw happens only after the fragment
      // adapter has already run, and it also smart-casts __typename for the constructor below.
      if (__typename == null) missingField(reader, "__typename")

      return GetListingAcceptFixedPriceQuery.HelpLinkInformation(
        __typename = __typename, 
        afterPayHelpLinkInformationFragment = afterPayHelpLinkInformationFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.HelpLinkInformation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.toJson(writer, customScalarAdapters, value.afterPayHelpLinkInformationFragment)
    }
  }

  /**
   * Follows the same read and write steps as HelpLinkInformation but builds a
   * ShippingHelpLinkInformation. ShippingExcludedAfterPayDisplayInformation uses it through
   * obj(true), and a change to one of the two adapters usually needs the same change in the other.
   */
  @Instrumented
  internal object HelpLinkInformation1 : Adapter<GetListingAcceptFixedPriceQuery.ShippingHelpLinkInformation> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.ShippingHelpLinkInformation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val afterPayHelpLinkInformationFragment = AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")

      return GetListingAcceptFixedPriceQuery.ShippingHelpLinkInformation(
        __typename = __typename, 
        afterPayHelpLinkInformationFragment = afterPayHelpLinkInformationFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.ShippingHelpLinkInformation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.toJson(writer, customScalarAdapters, value.afterPayHelpLinkInformationFragment)
    }
  }

  /**
   * Reads the listing node. contentViews, id and __typename are all required here, even though
   * Data accepts a null listing.
   */
  @Instrumented
  internal object Listing : Adapter<GetListingAcceptFixedPriceQuery.Listing> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "contentViews",
      "id",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.Listing {
      var contentViews: GetListingAcceptFixedPriceQuery.ContentViews? = null
      var id: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ContentViews itself never rewinds, so a plain obj() is enough. The card inside it that
          // does rewind gets its own obj(true).
          0 -> contentViews = GetListingAcceptFixedPriceQuery_ResponseAdapter.ContentViews.obj().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so after these three checks the compiler treats all three
      // variables as non-null in the constructor call.
      if (contentViews == null) missingField(reader, "contentViews")
      if (id == null) missingField(reader, "id")
      if (__typename == null) missingField(reader, "__typename")

      return GetListingAcceptFixedPriceQuery.Listing(
        contentViews = contentViews, 
        id = id, 
        __typename = __typename)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.Listing) {
      writer.name("contentViews")
      GetListingAcceptFixedPriceQuery_ResponseAdapter.ContentViews.obj().toJson(writer, customScalarAdapters, value.contentViews)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Has a single field and no missingField check. An absent listingBuyNowPurchase key gives null,
   * the same as an explicit JSON null.
   */
  @Instrumented
  internal object ListingActionMetaData : Adapter<GetListingAcceptFixedPriceQuery.ListingActionMetaData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "listingBuyNowPurchase"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.ListingActionMetaData {
      var listingBuyNowPurchase: GetListingAcceptFixedPriceQuery.ListingBuyNowPurchase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listingBuyNowPurchase = GetListingAcceptFixedPriceQuery_ResponseAdapter.ListingBuyNowPurchase.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetListingAcceptFixedPriceQuery.ListingActionMetaData(
        listingBuyNowPurchase = listingBuyNowPurchase)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.ListingActionMetaData) {
      writer.name("listingBuyNowPurchase")
      GetListingAcceptFixedPriceQuery_ResponseAdapter.ListingBuyNowPurchase.obj().nullable().toJson(writer, customScalarAdapters, value.listingBuyNowPurchase)
    }
  }

  /**
   * Reads the transfer methods allowed for a buy-now purchase. The whole list may be null or
   * absent, but each element goes through the non-null enum adapter.
   */
  @Instrumented
  internal object ListingBuyNowPurchase : Adapter<GetListingAcceptFixedPriceQuery.ListingBuyNowPurchase> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "availableTransferMethods"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.ListingBuyNowPurchase {
      var availableTransferMethods: List<TransferMethod>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is outside list(), so a null array gives null. A null inside the array is
          // not covered by this wrapping and is passed to TransferMethod_ResponseAdapter.
          0 -> availableTransferMethods = TransferMethod_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetListingAcceptFixedPriceQuery.ListingBuyNowPurchase(
        availableTransferMethods = availableTransferMethods)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.ListingBuyNowPurchase) {
      writer.name("availableTransferMethods")
      TransferMethod_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.availableTransferMethods)
    }
  }

  /**
   * Reads the card's title and photos, and both are required. An empty photos array is accepted
   * and gives an empty list.
   */
  @Instrumented
  internal object ListingDetailsPageContentCard : Adapter<GetListingAcceptFixedPriceQuery.ListingDetailsPageContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "photos"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.ListingDetailsPageContentCard {
      var title: String? = null
      var photos: List<GetListingAcceptFixedPriceQuery.Photo>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each photo is a plain object with no rewind, so obj() without buffering is used for
          // every element.
          1 -> photos = GetListingAcceptFixedPriceQuery_ResponseAdapter.Photo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (title == null) missingField(reader, "title")
      if (photos == null) missingField(reader, "photos")

      return GetListingAcceptFixedPriceQuery.ListingDetailsPageContentCard(
        title = title, 
        photos = photos)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.ListingDetailsPageContentCard) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("photos")
      GetListingAcceptFixedPriceQuery_ResponseAdapter.Photo.obj().list().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  /**
   * Reads the purchase content card. The purchase details are filled only when __typename is
   * MarketplaceListingPurchaseContentDetails, and any other type leaves them null.
   */
  @Instrumented
  object ListingPurchaseContentCard : Adapter<GetListingAcceptFixedPriceQuery.ListingPurchaseContentCard> {
      private val RESPONSE_NAMES = listOf(
              "__typename"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.ListingPurchaseContentCard {
          var __typename: String? = null
          var onMarketplaceListingPurchaseContentDetails: GetListingAcceptFixedPriceQuery.OnMarketplaceListingPurchaseContentDetails? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Throws IllegalStateException when __typename is missing and smart-casts it to non-null
          // for the evaluate call.
          check(__typename != null) {
              "__typename was not found"
          }

          // possibleTypes(...).evaluate is true only when __typename is one of the listed names,
          // here just MarketplaceListingPurchaseContentDetails.
          if (possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // The reader is rewound to the first key so
              // OnMarketplaceListingPurchaseContentDetails sees the whole object. ContentViews
              // wraps this card in obj(true) so that the object is buffered.
              onMarketplaceListingPurchaseContentDetails = OnMarketplaceListingPurchaseContentDetails.fromJson(reader, customScalarAdapters)
          }

          return GetListingAcceptFixedPriceQuery.ListingPurchaseContentCard(
                  __typename,
                  onMarketplaceListingPurchaseContentDetails
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.ListingPurchaseContentCard) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The null check smart-casts the property, so the inline details are written only when
          // they were read. They are written with no name of their own, next to __typename.
          if (value.onMarketplaceListingPurchaseContentDetails != null) {
              OnMarketplaceListingPurchaseContentDetails.toJson(writer, customScalarAdapters, value.onMarketplaceListingPurchaseContentDetails)
          }
      }
  }

  /**
   * Wraps one required details object. Details checks its __typename and rewinds, so it has to
   * arrive buffered.
   */
  @Instrumented
  object MyFenreVelListingContentCard : Adapter<GetListingAcceptFixedPriceQuery.MyFenreVelListingContentCard> {
      private val RESPONSE_NAMES = listOf(
              "details"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.MyFenreVelListingContentCard {
          var details: GetListingAcceptFixedPriceQuery.Details? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // obj(true) buffers the details object so that Details.fromJson can rewind after
                  // reading __typename.
                  0 -> details = Details.obj(true).fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          if (details == null) {
              missingField(reader, "details")
          }

          return GetListingAcceptFixedPriceQuery.MyFenreVelListingContentCard(
                  details
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.MyFenreVelListingContentCard) {
          writer.name("details")
          Details.obj(true).toJson(writer, customScalarAdapters, value.details)
      }
  }

  /**
   * Reads __typename and the shared notice fragment from one array element. FixedPriceOfferDetails
   * buffers each element through obj(true).list().
   */
  @Instrumented
  object Notice : Adapter<GetListingAcceptFixedPriceQuery.Notice> {
      private val RESPONSE_NAMES = listOf(
              "__typename"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.Notice {
          var __typename: String? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // The fragment is read for every type, with no possibleTypes check.
          reader.rewind()
          val noticeFragment = NoticeFragmentImpl_ResponseAdapter.NoticeFragment.fromJson(reader, customScalarAdapters)

          // The missing-type check comes after the fragment parse, so an element without
          // __typename is parsed in full before missingField throws.
          if (__typename == null) {
              missingField(reader, "__typename")
          }

          return GetListingAcceptFixedPriceQuery.Notice(
                  __typename,
                  noticeFragment
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.Notice) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          NoticeFragmentImpl_ResponseAdapter.NoticeFragment.toJson(writer, customScalarAdapters, value.noticeFragment)
      }
  }

  /**
   * Reads a display text and an integer value, and both are required. Either one being absent
   * throws.
   */
  @Instrumented
  object NumberOfInstallments : Adapter<GetListingAcceptFixedPriceQuery.NumberOfInstallments> {
      private val RESPONSE_NAMES = listOf(
              "text",
              "value"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.NumberOfInstallments {
          var text: String? = null
          var value: Int? = null

          // The label names the loop that the else branch leaves. Other adapters here use an
          // unlabeled break and behave the same way.
          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                  // IntAdapter reads a non-null JSON number. A JSON null in this key fails inside
                  // the adapter rather than reaching the missingField check below.
                  1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }

          if (text == null) {
              missingField(reader, "text")
          }

          if (value == null) {
              missingField(reader, "value")
          }

          return GetListingAcceptFixedPriceQuery.NumberOfInstallments(
                  text,
                  value
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.NumberOfInstallments) {
          writer.name("text")
          StringAdapter.toJson(writer, customScalarAdapters, value.text)
          writer.name("value")
          IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
  }

  /**
   * Reads only the offer id. NullableStringAdapter accepts a JSON null, and with no missingField
   * check an absent id also gives null.
   */
  @Instrumented
  object Offer : Adapter<GetListingAcceptFixedPriceQuery.Offer> {
      private val RESPONSE_NAMES = listOf(
              "id"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.Offer {
          var id: String? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          return GetListingAcceptFixedPriceQuery.Offer(
                  id
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.Offer) {
          writer.name("id")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      }
  }

  /**
   * Reads the offer price and when the offer expires. Both are required and both use non-null
   * adapters.
   */
  @Instrumented
  object OfferDetail : Adapter<GetListingAcceptFixedPriceQuery.OfferDetail> {
      private val RESPONSE_NAMES = listOf(
              "offerPrice",
              "expirationDate"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.OfferDetail {
          var offerPrice: Double? = null
          // JavaInstantAdapter converts between the JSON value and java.time.Instant in both
          // directions, so the same adapter is used again in toJson.
          var expirationDate: Instant? = null

          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> offerPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  1 -> expirationDate = JavaInstantAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }

          // A JSON null for either field fails inside its non-null adapter, so these checks catch
          // only keys that are absent.
          if (offerPrice == null) {
              missingField(reader, "offerPrice")
          }

          if (expirationDate == null) {
              missingField(reader, "expirationDate")
          }

          return GetListingAcceptFixedPriceQuery.OfferDetail(
                  offerPrice,
                  expirationDate
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.OfferDetail) {
          writer.name("offerPrice")
          DoubleAdapter.toJson(writer, customScalarAdapters, value.offerPrice)
          writer.name("expirationDate")
          JavaInstantAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
      }
  }

  /**
   * Reads the two optional prices that Details uses after its rewind. It is called directly rather
   * than through obj(), so it reads inside an object that is already open. __typename and any
   * other keys are skipped by selectName.
   */
  @Instrumented
  object OnMarketplaceListingContentDetails : Adapter<GetListingAcceptFixedPriceQuery.OnMarketplaceListingContentDetails> {
      private val RESPONSE_NAMES = listOf(
              "startPrice",
              "buyNowPrice"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.OnMarketplaceListingContentDetails {
          var startPrice: Double? = null
          var buyNowPrice: Double? = null

          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Both prices use the nullable double adapter, so a null value or an absent key
                  // gives null. For example, a buy-now-only listing could arrive as startPrice
                  // null and buyNowPrice 25.0.
                  0 -> startPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                  1 -> buyNowPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }

          return GetListingAcceptFixedPriceQuery.OnMarketplaceListingContentDetails(
                  startPrice,
                  buyNowPrice
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingAcceptFixedPriceQuery.OnMarketplaceListingContentDetails) {
          writer.name("startPrice")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.startPrice)
          writer.name("buyNowPrice")
          NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.buyNowPrice)
      }
  }

  /**
   * Reads the purchase details: delivery options, transfer methods and footnotes are required,
   * while afterPayDetails and fixedPriceOfferDetails may be null or absent.
   * ListingPurchaseContentCard calls it directly after rewinding, inside its buffered object.
   */
  @Instrumented
  public object OnMarketplaceListingPurchaseContentDetails :
      Adapter<GetListingAcceptFixedPriceQuery.OnMarketplaceListingPurchaseContentDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "yourDeliveryOptions",
      "yourTransferMethods",
      "afterPayDetails",
      "footnotes",
      "fixedPriceOfferDetails"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetListingAcceptFixedPriceQuery.OnMarketplaceListingPurchaseContentDetails {
      var _yourDeliveryOptions: GetListingAcceptFixedPriceQuery.YourDeliveryOptions? = null
      var _yourTransferMethods: List<TransferMethod>? = null
      var _afterPayDetails: GetListingAcceptFixedPriceQuery.AfterPayDetails? = null
      var _footnotes: List<String>? = null
      var _fixedPriceOfferDetails: GetListingAcceptFixedPriceQuery.FixedPriceOfferDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // YourDeliveryOptions does not rewind, so a plain obj() is used. The option elements
          // inside it are buffered by their own obj(true).list().
          0 -> _yourDeliveryOptions =
              YourDeliveryOptions.obj().fromJson(reader, customScalarAdapters)
          // Unlike availableTransferMethods in ListingBuyNowPurchase, this list is not nullable,
          // so a JSON null here fails inside the list adapter.
          1 -> _yourTransferMethods =
              TransferMethod_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          2 -> _afterPayDetails =
              AfterPayDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each footnote is a non-null string, and an empty array gives an empty list.
          3 -> _footnotes = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> _fixedPriceOfferDetails =
              FixedPriceOfferDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field is copied into a local val so that the null check and missingField smart-cast
      // it to non-null for the constructor below.
      val __yourDeliveryOptions = _yourDeliveryOptions
      if (__yourDeliveryOptions == null) {
        missingField(reader, "yourDeliveryOptions")
      }
      val __yourTransferMethods = _yourTransferMethods
      if (__yourTransferMethods == null) {
        missingField(reader, "yourTransferMethods")
      }
      val __footnotes = _footnotes
      if (__footnotes == null) {
        missingField(reader, "footnotes")
      }
      // The two optional fields are passed straight through, so an absent key and an explicit null
      // both end up as null.
      return GetListingAcceptFixedPriceQuery.OnMarketplaceListingPurchaseContentDetails(
        yourDeliveryOptions = __yourDeliveryOptions,
        yourTransferMethods = __yourTransferMethods,
        afterPayDetails = _afterPayDetails,
        footnotes = __footnotes,
        fixedPriceOfferDetails = _fixedPriceOfferDetails,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingAcceptFixedPriceQuery.OnMarketplaceListingPurchaseContentDetails,
    ) {
      writer.name("yourDeliveryOptions")
      YourDeliveryOptions.obj().toJson(writer, customScalarAdapters, value.yourDeliveryOptions)
      writer.name("yourTransferMethods")
      TransferMethod_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.yourTransferMethods)
      writer.name("afterPayDetails")
      AfterPayDetails.obj().nullable().toJson(writer, customScalarAdapters, value.afterPayDetails)
      writer.name("footnotes")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.footnotes)
      writer.name("fixedPriceOfferDetails")
      // nullable() writes JSON null for a missing value, so all five keys are written in every
      // case.
      FixedPriceOfferDetails.obj().nullable().toJson(writer, customScalarAdapters, value.fixedPriceOfferDetails)
    }
  }

  /**
   * Reads a photo that holds one required urls object.
   */
  @Instrumented
  public object Photo : Adapter<GetListingAcceptFixedPriceQuery.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "urls"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingAcceptFixedPriceQuery.Photo {
      var _urls: GetListingAcceptFixedPriceQuery.Urls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Urls never rewinds, so it is wrapped with plain obj().
          0 -> _urls = Urls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __urls = _urls
      if (__urls == null) {
        missingField(reader, "urls")
      }
      return GetListingAcceptFixedPriceQuery.Photo(
        urls = __urls,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingAcceptFixedPriceQuery.Photo,
    ) {
      writer.name("urls")
      Urls.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  /**
   * Reads a price summary. It fills the purchase price fragment only when __typename is
   * BuyerPurchasePriceSummary, and FixedPriceOfferDetails wraps it in obj(true) so that the rewind
   * works.
   */
  @Instrumented
  public object PriceSummary : Adapter<GetListingAcceptFixedPriceQuery.PriceSummary> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingAcceptFixedPriceQuery.PriceSummary {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename
      // Copies __typename into a local val so that check can smart-cast it, and throws
      // IllegalStateException if the key was not found.
      check(__typename_ != null) { "__typename was not found" }
      // The if is used as an expression that yields either the parsed fragment or null. For
      // example, __typename BuyerPurchasePriceSummary rewinds and parses the fragment, while any
      // other type name skips the rewind and gives null.
      val _purchasePriceSummary: PurchasePriceSummary? =
          if (possibleTypes("BuyerPurchasePriceSummary").evaluate(
            customScalarAdapters.falseVariables,
            __typename_,
            customScalarAdapters.deferredFragmentIdentifiers,
            null,
          )
      ) {
        reader.rewind()
        PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(reader, customScalarAdapters)
      } else null

      return GetListingAcceptFixedPriceQuery.PriceSummary(
        __typename = __typename_,
        purchasePriceSummary = _purchasePriceSummary
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingAcceptFixedPriceQuery.PriceSummary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only a summary that was read writes its inline fields, so a summary of another type
      // round-trips as just __typename.
      if (value.purchasePriceSummary != null) {
        PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(writer, customScalarAdapters, value.purchasePriceSummary)
      }
    }
  }

  /**
   * Picks the single recommended option from the same seven types as DeliveryOptionsForPreference,
   * but holds each result as a val built by an if expression. YourDeliveryOptions supplies the
   * buffering through obj(true).nullable().
   */
  @Instrumented
  public object RecommendedDeliveryOption :
      Adapter<GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename
      // Throws IllegalStateException when __typename is missing and smart-casts the local copy for
      // the seven evaluate calls that follow.
      check(__typename_ != null) { "__typename was not found" }
      // The seven checks each test a different type name, so at most one produces a fragment and a
      // rewind happens only for that one. An unknown type name leaves all seven fields null.
      val _listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? =
          if (possibleTypes("ToBeArrangedOption").evaluate(
            customScalarAdapters.falseVariables,
            __typename_,
            customScalarAdapters.deferredFragmentIdentifiers,
            null,
          )
      ) {
        reader.rewind()
        ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(reader, customScalarAdapters)
      } else null

      val _listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? =
          if (possibleTypes("SingleItemOption").evaluate(
            customScalarAdapters.falseVariables,
            __typename_,
            customScalarAdapters.deferredFragmentIdentifiers,
            null,
          )
      ) {
        reader.rewind()
        ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.fromJson(reader, customScalarAdapters)
      } else null

      val _listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? =
          if (possibleTypes("PickupOption").evaluate(
            customScalarAdapters.falseVariables,
            __typename_,
            customScalarAdapters.deferredFragmentIdentifiers,
            null,
          )
      ) {
        reader.rewind()
        ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.fromJson(reader, customScalarAdapters)
      } else null

      val _listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption? =
          if (possibleTypes("MultiQuantityFeeOption").evaluate(
            customScalarAdapters.falseVariables,
            __typename_,
            customScalarAdapters.deferredFragmentIdentifiers,
            null,
          )
      ) {
        reader.rewind()
        ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.fromJson(reader, customScalarAdapters)
      } else null

      val _listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? =
          if (possibleTypes("FreeShippingOption").evaluate(
            customScalarAdapters.falseVariables,
            __typename_,
            customScalarAdapters.deferredFragmentIdentifiers,
            null,
          )
      ) {
        reader.rewind()
        ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.fromJson(reader, customScalarAdapters)
      } else null

      val _listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption? =
          if (possibleTypes("CombinedShippingOption").evaluate(
            customScalarAdapters.falseVariables,
            __typename_,
            customScalarAdapters.deferredFragmentIdentifiers,
            null,
          )
      ) {
        reader.rewind()
        ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.fromJson(reader, customScalarAdapters)
      } else null

      // As in DeliveryOptionsForPreference, the type name tested is FreeTextOption while the
      // fragment is the FreeTextShippingOption one.
      val _listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption? =
          if (possibleTypes("FreeTextOption").evaluate(
            customScalarAdapters.falseVariables,
            __typename_,
            customScalarAdapters.deferredFragmentIdentifiers,
            null,
          )
      ) {
        reader.rewind()
        ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.fromJson(reader, customScalarAdapters)
      } else null

      return GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption(
        __typename = __typename_,
        listingDetailsToBeArrangedOption = _listingDetailsToBeArrangedOption,
        listingDetailsSingleItemOptionFragment = _listingDetailsSingleItemOptionFragment,
        listingDetailsPickupOptionFragment = _listingDetailsPickupOptionFragment,
        listingDetailsMultiQuantityFeeOption = _listingDetailsMultiQuantityFeeOption,
        listingDetailsFreeShippingOption = _listingDetailsFreeShippingOption,
        listingDetailsCombinedShippingOption = _listingDetailsCombinedShippingOption,
        listingDetailsFreeTextShippingOption = _listingDetailsFreeTextShippingOption
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption,
    ) {
      // Writes __typename first, then each non-null fragment's fields inline, giving the same flat
      // object that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.listingDetailsToBeArrangedOption != null) {
        ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.toJson(writer, customScalarAdapters, value.listingDetailsToBeArrangedOption)
      }
      if (value.listingDetailsSingleItemOptionFragment != null) {
        ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.toJson(writer, customScalarAdapters, value.listingDetailsSingleItemOptionFragment)
      }
      if (value.listingDetailsPickupOptionFragment != null) {
        ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.toJson(writer, customScalarAdapters, value.listingDetailsPickupOptionFragment)
      }
      if (value.listingDetailsMultiQuantityFeeOption != null) {
        ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.toJson(writer, customScalarAdapters, value.listingDetailsMultiQuantityFeeOption)
      }
      if (value.listingDetailsFreeShippingOption != null) {
        ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.toJson(writer, customScalarAdapters, value.listingDetailsFreeShippingOption)
      }
      if (value.listingDetailsCombinedShippingOption != null) {
        ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.toJson(writer, customScalarAdapters, value.listingDetailsCombinedShippingOption)
      }
      if (value.listingDetailsFreeTextShippingOption != null) {
        ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.toJson(writer, customScalarAdapters, value.listingDetailsFreeTextShippingOption)
      }
    }
  }

  /**
   * Reads the after-pay display data used when shipping is excluded. Both fields are required, and
   * the help link needs buffering.
   */
  @Instrumented
  public object ShippingExcludedAfterPayDisplayInformation :
      Adapter<GetListingAcceptFixedPriceQuery.ShippingExcludedAfterPayDisplayInformation> {
      private val RESPONSE_NAMES: List<String> = listOf(
          "numberOfInstallments",
          "helpLinkInformation"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetListingAcceptFixedPriceQuery.ShippingExcludedAfterPayDisplayInformation {
          var _numberOfInstallments: GetListingAcceptFixedPriceQuery.NumberOfInstallments? = null
          var _helpLinkInformation: GetListingAcceptFixedPriceQuery.ShippingHelpLinkInformation? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _numberOfInstallments =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.NumberOfInstallments.obj().fromJson(reader, customScalarAdapters)
                  // Uses HelpLinkInformation1 rather than HelpLinkInformation because this field's
                  // model type is ShippingHelpLinkInformation. obj(true) is needed because that
                  // adapter rewinds.
                  1 -> _helpLinkInformation =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.HelpLinkInformation1.obj(true).fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // Each missingField call sits inside the constructor arguments, so the object is never
          // built with either field absent.
          return GetListingAcceptFixedPriceQuery.ShippingExcludedAfterPayDisplayInformation(
              numberOfInstallments = _numberOfInstallments ?: missingField(reader, "numberOfInstallments"),
              helpLinkInformation = _helpLinkInformation ?: missingField(reader, "helpLinkInformation")
          )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingAcceptFixedPriceQuery.ShippingExcludedAfterPayDisplayInformation,
      ) {
          writer.name("numberOfInstallments")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.NumberOfInstallments.obj().toJson(writer, customScalarAdapters, value.numberOfInstallments)
          writer.name("helpLinkInformation")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.HelpLinkInformation1.obj(true).toJson(writer, customScalarAdapters, value.helpLinkInformation)
      }
  }

  /**
   * Reads a photo's fullSize URL string. It is required, and an absent key throws.
   */
  @Instrumented
  public object Urls : Adapter<GetListingAcceptFixedPriceQuery.Urls> {
      private val RESPONSE_NAMES: List<String> = listOf(
          "fullSize"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetListingAcceptFixedPriceQuery.Urls {
          var _fullSize: String? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return GetListingAcceptFixedPriceQuery.Urls(
              fullSize = _fullSize ?: missingField(reader, "fullSize")
          )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingAcceptFixedPriceQuery.Urls,
      ) {
          writer.name("fullSize")
          StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
      }
  }

  /**
   * Reads every delivery option that can be chosen plus an optional recommended one. The list is
   * required, and the recommendation may be null or absent.
   */
  @Instrumented
  public object YourDeliveryOptions :
      Adapter<GetListingAcceptFixedPriceQuery.YourDeliveryOptions> {
      private val RESPONSE_NAMES: List<String> = listOf(
          "deliveryOptionsForPreferences",
          "recommendedDeliveryOption"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetListingAcceptFixedPriceQuery.YourDeliveryOptions {
          var _deliveryOptionsForPreferences: List<GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference>? = null
          var _recommendedDeliveryOption: GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // obj(true) inside list() buffers each option element on its own, which allows
                  // DeliveryOptionsForPreference to rewind once for each element. An empty array
                  // gives an empty list.
                  0 -> _deliveryOptionsForPreferences =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.DeliveryOptionsForPreference.obj(true).list().fromJson(reader, customScalarAdapters)
                  // nullable() outside obj(true) returns null for a JSON null without buffering. A
                  // present object is buffered so that RecommendedDeliveryOption can rewind.
                  1 -> _recommendedDeliveryOption =
                      GetListingAcceptFixedPriceQuery_ResponseAdapter.RecommendedDeliveryOption.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // Only the list is checked with missingField. An absent recommendedDeliveryOption key
          // gives null, the same as an explicit null.
          return GetListingAcceptFixedPriceQuery.YourDeliveryOptions(
              deliveryOptionsForPreferences = _deliveryOptionsForPreferences ?: missingField(reader, "deliveryOptionsForPreferences"),
              recommendedDeliveryOption = _recommendedDeliveryOption
          )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingAcceptFixedPriceQuery.YourDeliveryOptions,
      ) {
          // Writes the list and the nullable recommendation with the same wrapper chains used for
          // reading, so the output matches the shape that fromJson expects.
          writer.name("deliveryOptionsForPreferences")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.DeliveryOptionsForPreference.obj(true).list().toJson(writer, customScalarAdapters, value.deliveryOptionsForPreferences)
          writer.name("recommendedDeliveryOption")
          GetListingAcceptFixedPriceQuery_ResponseAdapter.RecommendedDeliveryOption.obj(true).nullable().toJson(writer, customScalarAdapters, value.recommendedDeliveryOption)
      }
  }
}

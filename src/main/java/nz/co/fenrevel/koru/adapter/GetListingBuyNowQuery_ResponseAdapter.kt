/*
 * Converts the JSON of a GetListingBuyNowQuery response into the query's model classes and writes
 * those models back out, with one stateless Adapter object per model type. Reading starts at Data.
 * Its actionMetadata branch leads through Listing to the transfer methods. Its listing branch
 * leads through Listing1 and ContentViews to the page card, with title and photos, and to the
 * purchase card, with delivery options, after-pay details and buy-now details. Each fromJson keeps
 * parsed values in locals and checks required keys only after its object ends. Every adapter that
 * calls rewind() is reached through obj(true).
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import nz.co.fenrevel.koru.GetListingBuyNowQuery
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
import nz.co.fenrevel.koru.fragment.PurchasePriceSummary
import nz.co.fenrevel.koru.fragment.PurchasePriceSummaryImpl_ResponseAdapter
import nz.co.fenrevel.koru.type.TransferMethod
import nz.co.fenrevel.koru.type.adapter.TransferMethod_ResponseAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.fragment.AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragment
import nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsFragmentImpl_ResponseAdapter
import nz.co.fenrevel.koru.fragment.NoticeFragmentImpl_ResponseAdapter

/**
 * Holds one Adapter object per model type of the query. None keeps mutable state, and they reach
 * each other only through obj(), list() and nullable() wrappers, so the same adapter is reused for
 * every object or list element of its type.
 */
object GetListingBuyNowQuery_ResponseAdapter {

    /**
     * Reads the purchase details that exist only when the purchase card's __typename is
     * MarketplaceListingPurchaseContentDetails. ListingPurchaseContentCard calls this fromJson
     * directly after rewind(), without an obj() wrapper, so the reader is already inside the
     * card's object when the loop below starts.
     */
    object OnMarketplaceListingPurchaseContentDetails :
        Adapter<GetListingBuyNowQuery.OnMarketplaceListingPurchaseContentDetails> {

        /**
         * Branch numbers in fromJson are positions in this list, so inserting or reordering a name
         * means renumbering the when branches. The order of keys in the JSON does not matter,
         * because selectName matches by name: footnotes gives 3 wherever it appears.
         */
        private val RESPONSE_NAMES = listOf(
            "yourDeliveryOptions",
            "yourTransferMethods",
            "afterPayDetails",
            "footnotes",
            "buyNowDetails",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetListingBuyNowQuery.OnMarketplaceListingPurchaseContentDetails = reader.run {
            // Each local starts as null and stays null when its key never appears, which is how
            // the checks after the loop find absent required fields.
            var yourDeliveryOptions: GetListingBuyNowQuery.YourDeliveryOptions? = null
            var yourTransferMethods: List<TransferMethod>? = null
            var afterPayDetails: GetListingBuyNowQuery.AfterPayDetails? = null
            var footnotes: List<String>? = null
            var buyNowDetails: GetListingBuyNowQuery.BuyNowDetails? = null
            // selectName returns the position of the next listed key, stepping over keys that are
            // not listed, and any other result ends the loop. The label makes the break leave the
            // while loop rather than only the when.
            loop@ while (true) {
                when (selectName(RESPONSE_NAMES)) {
                    // Plain obj() does not buffer. YourDeliveryOptions never rewinds itself, and
                    // it wraps its own type-switching children in obj(true).
                    0 -> yourDeliveryOptions = GetListingBuyNowQuery_ResponseAdapter.YourDeliveryOptions.obj().fromJson(reader, customScalarAdapters)
                    // Neither the list nor its elements go through nullable(), so this field is
                    // read as a non-null array of non-null transfer methods.
                    1 -> yourTransferMethods = TransferMethod_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    // With nullable(), a JSON null becomes null here. An absent key also leaves
                    // null, because afterPayDetails has no check below.
                    2 -> afterPayDetails = GetListingBuyNowQuery_ResponseAdapter.AfterPayDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> footnotes = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // buyNowDetails is optional in the same way as afterPayDetails: JSON null or
                    // an absent key both leave null.
                    4 -> buyNowDetails = GetListingBuyNowQuery_ResponseAdapter.BuyNowDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField returns Nothing and throws, so only yourDeliveryOptions,
            // yourTransferMethods and footnotes are required, and a response without one of them
            // fails here after the whole object has been read.
            if (yourDeliveryOptions == null) {
                missingField(reader, "yourDeliveryOptions")
            }

            if (yourTransferMethods == null) {
                missingField(reader, "yourTransferMethods")
            }

            if (footnotes == null) {
                missingField(reader, "footnotes")
            }

            // The !! operators cannot fail at this point, because any of these three that was
            // still null has already left through missingField.
            GetListingBuyNowQuery.OnMarketplaceListingPurchaseContentDetails(
                yourDeliveryOptions = yourDeliveryOptions!!,
                yourTransferMethods = yourTransferMethods!!,
                afterPayDetails = afterPayDetails,
                footnotes = footnotes!!,
                buyNowDetails = buyNowDetails,
            )
        }

        /**
         * Writes all five names in the order of RESPONSE_NAMES into an object that is already
         * open, because ListingPurchaseContentCard calls this toJson directly inside its own
         * object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetListingBuyNowQuery.OnMarketplaceListingPurchaseContentDetails,
        ) = writer.run {
            // Each name() call must stay paired with the adapter call after it, which writes that
            // key's value.
            name("yourDeliveryOptions")
            GetListingBuyNowQuery_ResponseAdapter.YourDeliveryOptions.obj().toJson(writer, customScalarAdapters, value.yourDeliveryOptions)
            name("yourTransferMethods")
            // nullable() on the element adapter lets it take the non-null list as well; each
            // element is still written by TransferMethod_ResponseAdapter.
            TransferMethod_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.yourTransferMethods)
            name("afterPayDetails")
            // nullable() writes JSON null when afterPayDetails is null, so the name is never left
            // without a value.
            GetListingBuyNowQuery_ResponseAdapter.AfterPayDetails.obj().nullable().toJson(writer, customScalarAdapters, value.afterPayDetails)
            name("footnotes")
            StringAdapter.nullable().list().toJson(writer, customScalarAdapters, value.footnotes)
            name("buyNowDetails")
            GetListingBuyNowQuery_ResponseAdapter.BuyNowDetails.obj().nullable().toJson(writer, customScalarAdapters, value.buyNowDetails)
        }
    }

    /**
     * Reads one element of the photos array in ListingDetailsPageContentCard; its only key, urls,
     * is required.
     */
    object Photo : Adapter<GetListingBuyNowQuery.Photo> {

        private val RESPONSE_NAMES = listOf(
            "urls",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetListingBuyNowQuery.Photo = reader.run {
            var urls: GetListingBuyNowQuery.Urls? = null
            // The loop ends on the first selectName result other than 0, which includes the end of
            // the object.
            while (true) {
                when (selectName(RESPONSE_NAMES)) {
                    // Urls reads a plain object and never rewinds, so no buffering is needed here.
                    0 -> urls = GetListingBuyNowQuery_ResponseAdapter.Urls.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, and the error propagates through every enclosing adapter, so
            // one photo without urls fails the whole response.
            if (urls == null) {
                missingField(reader, "urls")
            }
            GetListingBuyNowQuery.Photo(
                urls = urls!!,
            )
        }

        /**
         * Writes the single urls key through the same obj() wrapper fromJson reads it with.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetListingBuyNowQuery.Photo,
        ) = writer.run {
            name("urls")
            GetListingBuyNowQuery_ResponseAdapter.Urls.obj().toJson(writer, customScalarAdapters, value.urls)
        }
    }

    /**
     * Reads the buy-now price summary, which carries fields only when its __typename is
     * BuyerPurchasePriceSummary. It calls rewind(), so BuyNowDetails always passes it through
     * obj(true), which buffers the object so the reader can return to its start.
     */
    object PriceSummary :  Adapter<GetListingBuyNowQuery.PriceSummary> {

        private val RESPONSE_NAMES = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetListingBuyNowQuery.PriceSummary = reader.run {
            var __typename: String? = null
            // Loops while the next listed key is __typename and stops on any other result, such as
            // the end of the object.
            while (selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(this, customScalarAdapters)
            }
            // An object without __typename fails here with IllegalStateException and this message,
            // not through missingField.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            var purchasePriceSummary: PurchasePriceSummary? = null
            // True only when __typename equals BuyerPurchasePriceSummary. For example, __typename
            // Other skips the fragment and yields PriceSummary with __typename Other and a null
            // purchasePriceSummary.
            if (possibleTypes("BuyerPurchasePriceSummary").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The fragment reads its fields from the start of the object again
                rewind()
                // The fragment adapter is called without obj(), so it reads the keys of this same
                // object rather than a nested one.
                purchasePriceSummary = PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(this, customScalarAdapters)
            }

            // __typename is a non-null String here through the smart cast after the throw above.
            GetListingBuyNowQuery.PriceSummary(
                __typename = __typename,
                purchasePriceSummary = purchasePriceSummary,
            )
        }

        /**
         * Writes __typename, then, only when the fragment is present, the fragment's own fields
         * directly into the same object, so the output stays flat like the input fromJson read.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetListingBuyNowQuery.PriceSummary,
        ) = writer.run {
            name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
            val obj = value.purchasePriceSummary
            if (obj != null) {
                PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(this, customScalarAdapters, obj)
            }
        }
    }

    /**
     * Reads the recommended delivery option and fills at most one of its seven fragment fields,
     * because each check below compares __typename with a different single type name. For example,
     * __typename PickupOption sets only listingDetailsPickupOptionFragment; a name matching none
     * of the seven leaves all of them null.
     */
    object RecommendedDeliveryOption : Adapter<GetListingBuyNowQuery.RecommendedDeliveryOption> {

        private val RESPONSE_NAMES = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetListingBuyNowQuery.RecommendedDeliveryOption = reader.run {
            // __typename is read first because it decides which fragment adapters run.
            // YourDeliveryOptions wraps this adapter in obj(true) so the later rewind() calls have
            // a buffered object to go back over.
            var __typename: String? = null
            while (selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(this, customScalarAdapters)
            }
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each matching fragment reads its fields from the start of the object again
            var listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? = null
            // Only a __typename of ToBeArrangedOption reads this fragment.
            if (possibleTypes("ToBeArrangedOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                listingDetailsToBeArrangedOption = ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(this, customScalarAdapters)
            }

            // Each check rewinds again, so its result does not depend on whether an earlier check
            // already read through the object.
            var listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? = null
            if (possibleTypes("SingleItemOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                listingDetailsSingleItemOptionFragment = ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.fromJson(this, customScalarAdapters)
            }

            var listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? = null
            if (possibleTypes("PickupOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                listingDetailsPickupOptionFragment = ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.fromJson(this, customScalarAdapters)
            }

            var listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption? = null
            if (possibleTypes("MultiQuantityFeeOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                listingDetailsMultiQuantityFeeOption = ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.fromJson(this, customScalarAdapters)
            }

            var listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? = null
            if (possibleTypes("FreeShippingOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                listingDetailsFreeShippingOption = ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.fromJson(this, customScalarAdapters)
            }

            var listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption? = null
            if (possibleTypes("CombinedShippingOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                listingDetailsCombinedShippingOption = ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.fromJson(this, customScalarAdapters)
            }

            var listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption? = null
            // The type name FreeTextOption fills the field named
            // listingDetailsFreeTextShippingOption.
            if (possibleTypes("FreeTextOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                listingDetailsFreeTextShippingOption = ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.fromJson(this, customScalarAdapters)
            }

            // Fragments whose check failed are passed as null, and __typename is non-null through
            // the smart cast after the throw.
            GetListingBuyNowQuery.RecommendedDeliveryOption(
                __typename = __typename,
                listingDetailsToBeArrangedOption = listingDetailsToBeArrangedOption,
                listingDetailsSingleItemOptionFragment = listingDetailsSingleItemOptionFragment,
                listingDetailsPickupOptionFragment = listingDetailsPickupOptionFragment,
                listingDetailsMultiQuantityFeeOption = listingDetailsMultiQuantityFeeOption,
                listingDetailsFreeShippingOption = listingDetailsFreeShippingOption,
                listingDetailsCombinedShippingOption = listingDetailsCombinedShippingOption,
                listingDetailsFreeTextShippingOption = listingDetailsFreeTextShippingOption,
            )
        }

        /**
         * Writes __typename, then the fields of every non-null fragment into the same object in
         * the order the checks run. With one matched fragment, the object holds __typename and
         * that fragment's fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetListingBuyNowQuery.RecommendedDeliveryOption,
        ) = writer.run {
            name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
            val obj = value.listingDetailsToBeArrangedOption
            if (obj != null) {
                ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.toJson(this, customScalarAdapters, obj)
            }
            val obj0 = value.listingDetailsSingleItemOptionFragment
            if (obj0 != null) {
                ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.toJson(this, customScalarAdapters, obj0)
            }
            val obj1 = value.listingDetailsPickupOptionFragment
            if (obj1 != null) {
                ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.toJson(this, customScalarAdapters, obj1)
            }
            val obj2 = value.listingDetailsMultiQuantityFeeOption
            if (obj2 != null) {
                ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.toJson(this, customScalarAdapters, obj2)
            }
            val obj3 = value.listingDetailsFreeShippingOption
            if (obj3 != null) {
                ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.toJson(this, customScalarAdapters, obj3)
            }
            val obj4 = value.listingDetailsCombinedShippingOption
            if (obj4 != null) {
                ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.toJson(this, customScalarAdapters, obj4)
            }
            val obj5 = value.listingDetailsFreeTextShippingOption
            if (obj5 != null) {
                ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.toJson(this, customScalarAdapters, obj5)
            }
        }
    }

  /**
   * Reads actionMetadata, whose single required key, listing, leads to the buy-now purchase data.
   */
  @Instrumented
  object ActionMetadata : Adapter<GetListingBuyNowQuery.ActionMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingBuyNowQuery.ActionMetadata {
      var _listing: GetListingBuyNowQuery.Listing? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This listing uses the Listing adapter; the root listing key in Data uses Listing1, a
          // different model type.
          0 -> _listing = GetListingBuyNowQuery_ResponseAdapter.Listing.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns, so the elvis operator either yields the parsed listing or
      // throws; the constructor never receives null.
      return GetListingBuyNowQuery.ActionMetadata(
        listing = _listing ?: missingField(reader, "listing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.ActionMetadata
    ) {
      writer.name("listing")
      GetListingBuyNowQuery_ResponseAdapter.Listing.obj().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  /**
   * Reads the after-pay details. Both keys are required, and a missing one fails only after the
   * loop has reached the end of the object.
   */
  @Instrumented
  object AfterPayDetails : Adapter<GetListingBuyNowQuery.AfterPayDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("helpLinkInformation", "shippingExcludedAfterPayDisplayInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingBuyNowQuery.AfterPayDetails {
      var _helpLinkInformation: GetListingBuyNowQuery.HelpLinkInformation? = null
      var _shippingExcludedAfterPayDisplayInformation: GetListingBuyNowQuery.ShippingExcludedAfterPayDisplayInformation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which HelpLinkInformation needs because it calls
          // rewind().
          0 -> _helpLinkInformation = GetListingBuyNowQuery_ResponseAdapter.HelpLinkInformation.obj(true).fromJson(reader, customScalarAdapters)
          // Plain obj() suffices, because ShippingExcludedAfterPayDisplayInformation does not
          // rewind and buffers its own HelpLinkInformation1 child.
          1 -> _shippingExcludedAfterPayDisplayInformation = GetListingBuyNowQuery_ResponseAdapter.ShippingExcludedAfterPayDisplayInformation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetListingBuyNowQuery.AfterPayDetails(
        helpLinkInformation = _helpLinkInformation ?: missingField(reader, "helpLinkInformation"),
        shippingExcludedAfterPayDisplayInformation = _shippingExcludedAfterPayDisplayInformation ?: missingField(reader, "shippingExcludedAfterPayDisplayInformation")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.AfterPayDetails
    ) {
      // Uses the same wrappers as fromJson, including obj(true) for the help link.
      writer.name("helpLinkInformation")
      GetListingBuyNowQuery_ResponseAdapter.HelpLinkInformation.obj(true).toJson(writer, customScalarAdapters, value.helpLinkInformation)

      writer.name("shippingExcludedAfterPayDisplayInformation")
      GetListingBuyNowQuery_ResponseAdapter.ShippingExcludedAfterPayDisplayInformation.obj().toJson(writer, customScalarAdapters, value.shippingExcludedAfterPayDisplayInformation)
    }
  }

  /**
   * Reads buy-now details. notices and priceSummary are required, while serviceFeeText and
   * buyerProtectionDetails may be null or absent.
   */
  @Instrumented
  object BuyNowDetails : Adapter<GetListingBuyNowQuery.BuyNowDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("serviceFeeText", "notices", "buyerProtectionDetails", "priceSummary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingBuyNowQuery.BuyNowDetails {
      var _serviceFeeText: String? = null
      var _notices: List<GetListingBuyNowQuery.Notice>? = null
      var _buyerProtectionDetails: GetListingBuyNowQuery.BuyerProtectionDetails? = null
      var _priceSummary: GetListingBuyNowQuery.PriceSummary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter turns JSON null into null, and no check follows, so a missing
          // serviceFeeText also ends up null.
          0 -> _serviceFeeText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each notice element gets its own buffered object through obj(true), because Notice
          // rewinds to read the notice fragment. The list itself is required, but an empty array
          // gives an empty list and passes.
          1 -> _notices = GetListingBuyNowQuery_ResponseAdapter.Notice.obj(true).list().fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(true), so a JSON null returns null before any buffering
          // takes place.
          2 -> _buyerProtectionDetails = GetListingBuyNowQuery_ResponseAdapter.BuyerProtectionDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // priceSummary is buffered for the rewind in PriceSummary and must be present.
          3 -> _priceSummary = GetListingBuyNowQuery_ResponseAdapter.PriceSummary.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetListingBuyNowQuery.BuyNowDetails(
        serviceFeeText = _serviceFeeText,
        notices = _notices ?: missingField(reader, "notices"),
        buyerProtectionDetails = _buyerProtectionDetails,
        priceSummary = _priceSummary ?: missingField(reader, "priceSummary")
      )
    }

    /**
     * Writes all four names in fixed order, including serviceFeeText as JSON null when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.BuyNowDetails
    ) {
      writer.name("serviceFeeText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceFeeText)

      writer.name("notices")
      GetListingBuyNowQuery_ResponseAdapter.Notice.obj(true).list().toJson(writer, customScalarAdapters, value.notices)

      writer.name("buyerProtectionDetails")
      GetListingBuyNowQuery_ResponseAdapter.BuyerProtectionDetails.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.buyerProtectionDetails)

      writer.name("priceSummary")
      GetListingBuyNowQuery_ResponseAdapter.PriceSummary.obj(true).toJson(writer, customScalarAdapters, value.priceSummary)
    }
  }

  /**
   * Reads buyer protection details as __typename plus a fragment. Unlike PriceSummary, the
   * fragment is read for every __typename, with no type check.
   */
  @Instrumented
  object BuyerProtectionDetails : Adapter<GetListingBuyNowQuery.BuyerProtectionDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingBuyNowQuery.BuyerProtectionDetails {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first key so the fragment adapter sees the whole object, __typename
      // included. BuyNowDetails buffers this object with obj(true), so the rewind has data to go
      // back over.
      reader.rewind()
      val _fragment:
          BuyerProtectionDetailsFragment =
          BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.fromJson(reader,
          customScalarAdapters)

      // The __typename check runs after the fragment has been read, so the fragment adapter
      // handles the object first even when __typename is absent.
      return GetListingBuyNowQuery.BuyerProtectionDetails(
        __typename = _typename ?: missingField(reader, "__typename"),
        buyerProtectionDetailsFragment = _fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.BuyerProtectionDetails
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object, mirroring how fromJson read
      // both from one object.
      BuyerProtectionDetailsFragmentImpl_ResponseAdapter.BuyerProtectionDetailsFragment.toJson(writer, customScalarAdapters, value.buyerProtectionDetailsFragment)
    }
  }

  /**
   * Reads the two content cards of the listing; both are required.
   */
  @Instrumented
  object ContentViews : Adapter<GetListingBuyNowQuery.ContentViews> {
    private val RESPONSE_NAMES: List<String> = listOf("listingDetailsPageContentCard", "listingPurchaseContentCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingBuyNowQuery.ContentViews {
      var _listingDetailsPageContentCard:
          GetListingBuyNowQuery.ListingDetailsPageContentCard? = null
      var _listingPurchaseContentCard: GetListingBuyNowQuery.ListingPurchaseContentCard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The page card is a plain object and needs no buffering.
          0 -> _listingDetailsPageContentCard = GetListingBuyNowQuery_ResponseAdapter.ListingDetailsPageContentCard.obj().fromJson(reader, customScalarAdapters)
          // The purchase card is buffered with obj(true) because ListingPurchaseContentCard
          // rewinds to read its type-specific fields.
          1 -> _listingPurchaseContentCard = GetListingBuyNowQuery_ResponseAdapter.ListingPurchaseContentCard.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetListingBuyNowQuery.ContentViews(
        listingDetailsPageContentCard = _listingDetailsPageContentCard ?: missingField(reader, "listingDetailsPageContentCard"),
        listingPurchaseContentCard = _listingPurchaseContentCard ?: missingField(reader, "listingPurchaseContentCard")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.ContentViews
    ) {
      writer.name("listingDetailsPageContentCard")
      GetListingBuyNowQuery_ResponseAdapter.ListingDetailsPageContentCard.obj().toJson(writer, customScalarAdapters, value.listingDetailsPageContentCard)

      writer.name("listingPurchaseContentCard")
      GetListingBuyNowQuery_ResponseAdapter.ListingPurchaseContentCard.obj(true).toJson(writer, customScalarAdapters, value.listingPurchaseContentCard)
    }
  }

  /**
   * Reads the root data object of the response. actionMetadata is required; listing may be null or
   * absent, and in both cases Data holds a null listing.
   */
  @Instrumented
  object Data : Adapter<GetListingBuyNowQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("actionMetadata", "listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingBuyNowQuery.Data {
      var _actionMetadata: GetListingBuyNowQuery.ActionMetadata? = null
      var _listing: GetListingBuyNowQuery.Listing1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actionMetadata = GetListingBuyNowQuery_ResponseAdapter.ActionMetadata.obj().fromJson(reader, customScalarAdapters)
          // Listing1 reads the root listing with contentViews, id and __typename; nullable() turns
          // a JSON null into null before obj() runs.
          1 -> _listing = GetListingBuyNowQuery_ResponseAdapter.Listing1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetListingBuyNowQuery.Data(
        actionMetadata = _actionMetadata ?: missingField(reader, "actionMetadata"),
        listing = _listing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.Data
    ) {
      writer.name("actionMetadata")
      GetListingBuyNowQuery_ResponseAdapter.ActionMetadata.obj().toJson(writer, customScalarAdapters, value.actionMetadata)

      writer.name("listing")
      GetListingBuyNowQuery_ResponseAdapter.Listing1.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }

  /**
   * Apollo adapter for delivery options; each option fragment is read only when the __typename matches its type
   */
  @Instrumented
  public object DeliveryOptionsForPreference : Adapter<GetListingBuyNowQuery.DeliveryOptionsForPreference> {
      /**
       * Read as the elements of deliveryOptionsForPreferences, each buffered by
       * YourDeliveryOptions with obj(true). The seven checks match those of
       * RecommendedDeliveryOption, so each element gets at most one non-null fragment.
       */
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): GetListingBuyNowQuery.DeliveryOptionsForPreference {
        var typename: String? = null
        // The loop continues only while the next listed key is __typename.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // check throws IllegalStateException with this message when __typename is absent;
        // afterwards the compiler treats typename as a non-null String.
        check(typename != null) {
          "__typename was not found"
        }
        var listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? = null
        // Example: typename CombinedShippingOption fails this check and the next four, then passes
        // the CombinedShippingOption check, so only that fragment is set.
        if (possibleTypes(
              "ToBeArrangedOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Every matching branch rewinds first, since the reader stands past the __typename loop
          // when the checks begin.
          reader.rewind()
          listingDetailsToBeArrangedOption = ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(reader, customScalarAdapters)
        }
        var listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment? = null
        if (possibleTypes(
              "SingleItemOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          listingDetailsSingleItemOptionFragment = ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.fromJson(reader, customScalarAdapters)
        }
        var listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment? = null
        if (possibleTypes(
              "PickupOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          listingDetailsPickupOptionFragment = ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.fromJson(reader, customScalarAdapters)
        }
        var listingDetailsMultiQuantityFeeOption: ListingDetailsMultiQuantityFeeOption? = null
        if (possibleTypes(
              "MultiQuantityFeeOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          listingDetailsMultiQuantityFeeOption = ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.fromJson(reader, customScalarAdapters)
        }
        var listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption? = null
        if (possibleTypes(
              "FreeShippingOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          listingDetailsFreeShippingOption = ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.fromJson(reader, customScalarAdapters)
        }
        var listingDetailsCombinedShippingOption: ListingDetailsCombinedShippingOption? = null
        if (possibleTypes(
              "CombinedShippingOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          listingDetailsCombinedShippingOption = ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.fromJson(reader, customScalarAdapters)
        }
        var listingDetailsFreeTextShippingOption: ListingDetailsFreeTextShippingOption? = null
        // The type name FreeTextOption maps to listingDetailsFreeTextShippingOption.
        if (possibleTypes(
              "FreeTextOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          listingDetailsFreeTextShippingOption = ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.fromJson(reader, customScalarAdapters)
        }

        return GetListingBuyNowQuery.DeliveryOptionsForPreference(
            __typename=typename,
            listingDetailsToBeArrangedOption=listingDetailsToBeArrangedOption,
            listingDetailsSingleItemOptionFragment=listingDetailsSingleItemOptionFragment,
            listingDetailsPickupOptionFragment=listingDetailsPickupOptionFragment,
            listingDetailsMultiQuantityFeeOption=listingDetailsMultiQuantityFeeOption,
            listingDetailsFreeShippingOption=listingDetailsFreeShippingOption,
            listingDetailsCombinedShippingOption=listingDetailsCombinedShippingOption,
            listingDetailsFreeTextShippingOption=listingDetailsFreeTextShippingOption
        )
      }

      /**
       * Null fragments are skipped, so an element whose __typename matched none of the checks is
       * written as an object holding only __typename.
       */
      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetListingBuyNowQuery.DeliveryOptionsForPreference
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val listingDetailsToBeArrangedOption = value.listingDetailsToBeArrangedOption
        if (listingDetailsToBeArrangedOption != null) {
          ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.toJson(writer, customScalarAdapters, listingDetailsToBeArrangedOption)
        }
        val listingDetailsSingleItemOptionFragment = value.listingDetailsSingleItemOptionFragment
        if (listingDetailsSingleItemOptionFragment != null) {
          ListingDetailsSingleItemOptionFragmentImpl_ResponseAdapter.ListingDetailsSingleItemOptionFragment.toJson(writer, customScalarAdapters, listingDetailsSingleItemOptionFragment)
        }
        val listingDetailsPickupOptionFragment = value.listingDetailsPickupOptionFragment
        if (listingDetailsPickupOptionFragment != null) {
          ListingDetailsPickupOptionFragmentImpl_ResponseAdapter.ListingDetailsPickupOptionFragment.toJson(writer, customScalarAdapters, listingDetailsPickupOptionFragment)
        }
        val listingDetailsMultiQuantityFeeOption = value.listingDetailsMultiQuantityFeeOption
        if (listingDetailsMultiQuantityFeeOption != null) {
          ListingDetailsMultiQuantityFeeOptionImpl_ResponseAdapter.ListingDetailsMultiQuantityFeeOption.toJson(writer, customScalarAdapters, listingDetailsMultiQuantityFeeOption)
        }
        val listingDetailsFreeShippingOption = value.listingDetailsFreeShippingOption
        if (listingDetailsFreeShippingOption != null) {
          ListingDetailsFreeShippingOptionImpl_ResponseAdapter.ListingDetailsFreeShippingOption.toJson(writer, customScalarAdapters, listingDetailsFreeShippingOption)
        }
        val listingDetailsCombinedShippingOption = value.listingDetailsCombinedShippingOption
        if (listingDetailsCombinedShippingOption != null) {
          ListingDetailsCombinedShippingOptionImpl_ResponseAdapter.ListingDetailsCombinedShippingOption.toJson(writer, customScalarAdapters, listingDetailsCombinedShippingOption)
        }
        val listingDetailsFreeTextShippingOption = value.listingDetailsFreeTextShippingOption
        if (listingDetailsFreeTextShippingOption != null) {
          ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.toJson(writer, customScalarAdapters, listingDetailsFreeTextShippingOption)
        }

      }
    }

  /**
   * Reads the after-pay help link under AfterPayDetails as __typename plus the
   * AfterPayHelpLinkInformationFragment, which is read for every __typename.
   */
  @Instrumented
  public object HelpLinkInformation : Adapter<GetListingBuyNowQuery.HelpLinkInformation> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.HelpLinkInformation {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // Rewinds so the fragment adapter reads the object from its first key. AfterPayDetails
          // wraps this adapter in obj(true), which makes the rewind possible.
          reader.rewind()
          val afterPayHelpLinkInformationFragment =
              AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.fromJson(reader, customScalarAdapters)

          // missingField throws, so from here __typename is a smart-cast String; this check runs
          // only after the fragment has been read.
          if (__typename == null) missingField(reader, "__typename")

          return GetListingBuyNowQuery.HelpLinkInformation(
              __typename = __typename,
              afterPayHelpLinkInformationFragment = afterPayHelpLinkInformationFragment
          )
      }

      /**
       * Writes __typename and then the fragment's fields into the same object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.HelpLinkInformation) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.toJson(writer, customScalarAdapters, value.afterPayHelpLinkInformationFragment)
      }
  }

  /**
   * Reads and writes like HelpLinkInformation, but for the HelpLinkInformation1 model used under
   * ShippingExcludedAfterPayDisplayInformation.
   */
  @Instrumented
  public object HelpLinkInformation1 : Adapter<GetListingBuyNowQuery.HelpLinkInformation1> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.HelpLinkInformation1 {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // Relies on the buffered object from the obj(true) wrapper in
          // ShippingExcludedAfterPayDisplayInformation.
          reader.rewind()
          val afterPayHelpLinkInformationFragment =
              AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.fromJson(reader, customScalarAdapters)

          if (__typename == null) missingField(reader, "__typename")

          return GetListingBuyNowQuery.HelpLinkInformation1(
              __typename = __typename,
              afterPayHelpLinkInformationFragment = afterPayHelpLinkInformationFragment
          )
       }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.HelpLinkInformation1) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter.AfterPayHelpLinkInformationFragment.toJson(writer, customScalarAdapters, value.afterPayHelpLinkInformationFragment)
      }
  }

  /**
   * Reads the listing under actionMetadata; its only key, listingBuyNowPurchase, is optional.
   */
  @Instrumented
  public object Listing : Adapter<GetListingBuyNowQuery.Listing> {
      private val RESPONSE_NAMES: List<String> = listOf("listingBuyNowPurchase")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.Listing {
          var listingBuyNowPurchase: GetListingBuyNowQuery.ListingBuyNowPurchase? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // The bare name ListingBuyNowPurchase resolves to the sibling adapter object
                  // declared below, not to the model class.
                  0 -> listingBuyNowPurchase = ListingBuyNowPurchase.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // No check follows the loop, so an absent listingBuyNowPurchase and a JSON null both
          // give null.
          return GetListingBuyNowQuery.Listing(
              listingBuyNowPurchase = listingBuyNowPurchase
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.Listing) {
          writer.name("listingBuyNowPurchase")
          ListingBuyNowPurchase.obj().nullable().toJson(writer, customScalarAdapters, value.listingBuyNowPurchase)
      }
  }

  /**
   * Reads the root listing with its content views, id and __typename; all three are required.
   */
  @Instrumented
  public object Listing1 : Adapter<GetListingBuyNowQuery.Listing1> {
    private val RESPONSE_NAMES: List<String> = listOf("contentViews", "id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.Listing1 {
      var contentViews: GetListingBuyNowQuery.ContentViews? = null
      var id: String? = null
      var __typename: String? = null
      // selectName matches by name, so a JSON order of __typename, id, contentViews gives indices
      // 2, 1, 0 and fills the same locals.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentViews =
              GetListingBuyNowQuery_ResponseAdapter.ContentViews.obj().fromJson(reader,
              customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each missingField call throws, which lets the constructor below take contentViews, id and
      // __typename as non-null values through smart casts.
      if (contentViews == null) {
        missingField(reader, "contentViews")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return GetListingBuyNowQuery.Listing1(
        contentViews = contentViews,
        id = id,
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.Listing1,
    ) {
      // Writes the three keys in the order of RESPONSE_NAMES, with contentViews as a nested
      // object.
      writer.name("contentViews")
      GetListingBuyNowQuery_ResponseAdapter.ContentViews.obj().toJson(writer,
          customScalarAdapters, value.contentViews)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the transfer methods offered for the purchase under actionMetadata.
   */
  @Instrumented
  public object ListingBuyNowPurchase :
      Adapter<GetListingBuyNowQuery.ListingBuyNowPurchase> {
    private val RESPONSE_NAMES: List<String> = listOf("availableTransferMethods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingBuyNowQuery.ListingBuyNowPurchase {
      var availableTransferMethods: List<TransferMethod>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() makes the list itself optional: JSON null gives null, while each
          // element of a present list goes through TransferMethod_ResponseAdapter with no nullable
          // wrapper. OnMarketplaceListingPurchaseContentDetails reads its list with list() alone
          // and so expects it present and non-null.
          0 -> availableTransferMethods =
              TransferMethod_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // With no check after the loop, an absent key also gives null.
      return GetListingBuyNowQuery.ListingBuyNowPurchase(
        availableTransferMethods = availableTransferMethods
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.ListingBuyNowPurchase,
    ) {
      writer.name("availableTransferMethods")
      // The same list().nullable() pairing as fromJson writes JSON null for a null list.
      TransferMethod_ResponseAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.availableTransferMethods)
    }
  }

  /**
   * Reads the listing page card with a required title and a required photos array.
   */
  @Instrumented
  public object ListingDetailsPageContentCard :
      Adapter<GetListingBuyNowQuery.ListingDetailsPageContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingBuyNowQuery.ListingDetailsPageContentCard {
      var title: String? = null
      var photos: List<GetListingBuyNowQuery.Photo>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each photo is a plain object read by Photo; an empty array gives an empty list and
          // passes the check below.
          1 -> photos = GetListingBuyNowQuery_ResponseAdapter.Photo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks throw through missingField and then let title and photos pass to the
      // constructor as non-null through smart casts.
      if (title == null) {
        missingField(reader, "title")
      }
      if (photos == null) {
        missingField(reader, "photos")
      }
      return GetListingBuyNowQuery.ListingDetailsPageContentCard(
        title = title,
        photos = photos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.ListingDetailsPageContentCard,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("photos")
      GetListingBuyNowQuery_ResponseAdapter.Photo.obj().list().toJson(writer,
          customScalarAdapters, value.photos)
    }
  }

  /**
   * Reads the purchase card, whose extra fields are read only for __typename
   * MarketplaceListingPurchaseContentDetails.
   */
  @Instrumented
  public object ListingPurchaseContentCard :
      Adapter<GetListingBuyNowQuery.ListingPurchaseContentCard> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingBuyNowQuery.ListingPurchaseContentCard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A card without __typename fails here with IllegalStateException, not through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onMarketplaceListingPurchaseContentDetails: GetListingBuyNowQuery.OnMarketplaceListingPurchaseContentDetails? =
          null
      // True only for the single listed type name; any other __typename leaves
      // onMarketplaceListingPurchaseContentDetails null.
      val isPurchaseContentDetails = possibleTypes("MarketplaceListingPurchaseContentDetails").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      if (isPurchaseContentDetails) {
        // Read the same object again for the type-specific fields
        reader.rewind()
        // Called without obj(), because the rewound reader is already inside the card's object;
        // ContentViews supplies the buffering through obj(true).
        onMarketplaceListingPurchaseContentDetails =
            GetListingBuyNowQuery_ResponseAdapter.OnMarketplaceListingPurchaseContentDetails.fromJson(reader,
            customScalarAdapters)
      }
      return GetListingBuyNowQuery.ListingPurchaseContentCard(
        __typename = __typename,
        onMarketplaceListingPurchaseContentDetails = onMarketplaceListingPurchaseContentDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.ListingPurchaseContentCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a card that matched the type on reading carries these fields, so only then are they
      // written, into the same object after __typename.
      if (value.onMarketplaceListingPurchaseContentDetails != null) {
        GetListingBuyNowQuery_ResponseAdapter.OnMarketplaceListingPurchaseContentDetails.toJson(writer,
            customScalarAdapters, value.onMarketplaceListingPurchaseContentDetails)
      }
    }
  }

  /**
   * Reads one element of the notices array as __typename plus the notice fragment, which is read
   * for every __typename.
   */
  @Instrumented
  public object Notice : Adapter<GetListingBuyNowQuery.Notice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.Notice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again as the notice fragment
      reader.rewind()
      // The fragment adapter is not wrapped in obj(), so it reads the keys of this same buffered
      // object, which BuyNowDetails provides through obj(true).
      val noticeFragment = NoticeFragmentImpl_ResponseAdapter.NoticeFragment.fromJson(reader,
          customScalarAdapters)

      // This check runs after the fragment read and then smart-casts __typename to String.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return GetListingBuyNowQuery.Notice(
        __typename = __typename,
        noticeFragment = noticeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.Notice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The notice fragment's fields are written into the same object, after __typename.
      NoticeFragmentImpl_ResponseAdapter.NoticeFragment.toJson(writer, customScalarAdapters,
          value.noticeFragment)
    }
  }

  /**
   * Reads a required text and a required integer value.
   */
  @Instrumented
  public object NumberOfInstallments :
      Adapter<GetListingBuyNowQuery.NumberOfInstallments> {
    private val RESPONSE_NAMES: List<String> = listOf("text", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingBuyNowQuery.NumberOfInstallments {
      var text: String? = null
      var value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads the number as an Int; a JSON value of 4 gives 4, and text and value
          // may arrive in either order.
          1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks throw through missingField, leaving text and value non-null for the
      // constructor by smart cast.
      if (text == null) {
        missingField(reader, "text")
      }
      if (value == null) {
        missingField(reader, "value")
      }
      return GetListingBuyNowQuery.NumberOfInstallments(
        text = text,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingBuyNowQuery.NumberOfInstallments,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads two required keys, numberOfInstallments and helpLinkInformation.
   */
  @Instrumented
  object ShippingExcludedAfterPayDisplayInformation : Adapter<GetListingBuyNowQuery.ShippingExcludedAfterPayDisplayInformation> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "numberOfInstallments",
        "helpLinkInformation"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.ShippingExcludedAfterPayDisplayInformation {
      var _numberOfInstallments: GetListingBuyNowQuery.NumberOfInstallments? = null
      var _helpLinkInformation: GetListingBuyNowQuery.HelpLinkInformation1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() suffices for NumberOfInstallments, which never rewinds.
          0 -> _numberOfInstallments = GetListingBuyNowQuery_ResponseAdapter.NumberOfInstallments.obj().fromJson(reader, customScalarAdapters)
          // obj(true) is needed because HelpLinkInformation1 rewinds to read its fragment.
          1 -> _helpLinkInformation = GetListingBuyNowQuery_ResponseAdapter.HelpLinkInformation1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_numberOfInstallments == null) {
        missingField(reader, "numberOfInstallments")
      }
      if (_helpLinkInformation == null) {
        missingField(reader, "helpLinkInformation")
      }
      // Arguments are passed by position, so they must stay in the order of the constructor's
      // parameters; both are non-null by smart cast after the checks above.
      return GetListingBuyNowQuery.ShippingExcludedAfterPayDisplayInformation(_numberOfInstallments, _helpLinkInformation)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.ShippingExcludedAfterPayDisplayInformation) {
      writer.name("numberOfInstallments") 
      // Writes through the same wrappers fromJson reads with, obj() here and obj(true) for the
      // help link below.
      GetListingBuyNowQuery_ResponseAdapter.NumberOfInstallments.obj().toJson(writer, customScalarAdapters, value.numberOfInstallments)

      writer.name("helpLinkInformation") 
      GetListingBuyNowQuery_ResponseAdapter.HelpLinkInformation1.obj(true).toJson(writer, customScalarAdapters, value.helpLinkInformation)
    }
  }

  /**
   * Reads the urls object of a photo, with a required fullSize string.
   */
  @Instrumented
  object Urls : Adapter<GetListingBuyNowQuery.Urls> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "fullSize"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.Urls {
      var _fullSize: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fullSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_fullSize == null) {
        missingField(reader, "fullSize")
      }
      // fullSize is passed by position and is non-null by smart cast after the missingField check.
      return GetListingBuyNowQuery.Urls(_fullSize)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.Urls) {
      writer.name("fullSize") 
      StringAdapter.toJson(writer, customScalarAdapters, value.fullSize)
    }
  }

  /**
   * Reads the delivery options for the purchase: a required list of preference options and an
   * optional recommended option.
   */
  @Instrumented
  object YourDeliveryOptions : Adapter<GetListingBuyNowQuery.YourDeliveryOptions> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "deliveryOptionsForPreferences",
        "recommendedDeliveryOption"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.YourDeliveryOptions {
      var _deliveryOptionsForPreferences: List<GetListingBuyNowQuery.DeliveryOptionsForPreference>? = null
      var _recommendedDeliveryOption: GetListingBuyNowQuery.RecommendedDeliveryOption? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered on its own by obj(true), because
          // DeliveryOptionsForPreference rewinds once per matching fragment; an empty array gives
          // an empty list.
          0 -> _deliveryOptionsForPreferences = GetListingBuyNowQuery_ResponseAdapter.DeliveryOptionsForPreference.obj(true).list().fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(true), so a JSON null returns null without buffering.
          1 -> _recommendedDeliveryOption = GetListingBuyNowQuery_ResponseAdapter.RecommendedDeliveryOption.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the preference list is required; a missing recommendedDeliveryOption stays null.
      if (_deliveryOptionsForPreferences == null) {
        missingField(reader, "deliveryOptionsForPreferences")
      }
      // Arguments are passed by position in the constructor's parameter order, with the list
      // non-null by smart cast.
      return GetListingBuyNowQuery.YourDeliveryOptions(_deliveryOptionsForPreferences, _recommendedDeliveryOption)
    }

    /**
     * Writes both names in fixed order; a null recommendedDeliveryOption is written as JSON null
     * through nullable().
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.YourDeliveryOptions) {
      writer.name("deliveryOptionsForPreferences") 
      GetListingBuyNowQuery_ResponseAdapter.DeliveryOptionsForPreference.obj(true).list().toJson(writer, customScalarAdapters, value.deliveryOptionsForPreferences)

      writer.name("recommendedDeliveryOption") 
      GetListingBuyNowQuery_ResponseAdapter.RecommendedDeliveryOption.obj(true).nullable().toJson(writer, customScalarAdapters, value.recommendedDeliveryOption)
    }
  }
}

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

object GetListingBuyNowQuery_ResponseAdapter {

    /**
     * Reads and writes the purchase content fields of a listing; three of the five are required.
     */
    object OnMarketplaceListingPurchaseContentDetails :
        Adapter<GetListingBuyNowQuery.OnMarketplaceListingPurchaseContentDetails> {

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
            var yourDeliveryOptions: GetListingBuyNowQuery.YourDeliveryOptions? = null
            var yourTransferMethods: List<TransferMethod>? = null
            var afterPayDetails: GetListingBuyNowQuery.AfterPayDetails? = null
            var footnotes: List<String>? = null
            var buyNowDetails: GetListingBuyNowQuery.BuyNowDetails? = null
            // Keys are read until the first name not in RESPONSE_NAMES; selectName returns -1 for
            // it, so that key and anything after it are not read.
            loop@ while (true) {
                when (selectName(RESPONSE_NAMES)) {
                    0 -> yourDeliveryOptions = GetListingBuyNowQuery_ResponseAdapter.YourDeliveryOptions.obj().fromJson(reader, customScalarAdapters)
                    // Both the list and its elements are non-null here; a JSON null for the list
                    // or for one element fails in the adapter rather than becoming null.
                    1 -> yourTransferMethods = TransferMethod_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    // Only afterPayDetails and buyNowDetails take nullable(), so an explicit JSON
                    // null is accepted for them but fails for the other three fields.
                    2 -> afterPayDetails = GetListingBuyNowQuery_ResponseAdapter.AfterPayDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> footnotes = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> buyNowDetails = GetListingBuyNowQuery_ResponseAdapter.BuyNowDetails.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The three fields checked here are required, while afterPayDetails and buyNowDetails
            // may be absent or null; missingField throws, so the non-null assertions below never
            // run on null.
            if (yourDeliveryOptions == null) {
                missingField(reader, "yourDeliveryOptions")
            }

            if (yourTransferMethods == null) {
                missingField(reader, "yourTransferMethods")
            }

            if (footnotes == null) {
                missingField(reader, "footnotes")
            }

            GetListingBuyNowQuery.OnMarketplaceListingPurchaseContentDetails(
                yourDeliveryOptions = yourDeliveryOptions!!,
                yourTransferMethods = yourTransferMethods!!,
                afterPayDetails = afterPayDetails,
                footnotes = footnotes!!,
                buyNowDetails = buyNowDetails,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetListingBuyNowQuery.OnMarketplaceListingPurchaseContentDetails,
        ) = writer.run {
            // Fields are written in the same order as RESPONSE_NAMES, so output read back by
            // fromJson is matched in one pass.
            name("yourDeliveryOptions")
            GetListingBuyNowQuery_ResponseAdapter.YourDeliveryOptions.obj().toJson(writer, customScalarAdapters, value.yourDeliveryOptions)
            name("yourTransferMethods")
            TransferMethod_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.yourTransferMethods)
            name("afterPayDetails")
            // A null afterPayDetails is written as an explicit JSON null, not left out, and reads
            // back as null.
            GetListingBuyNowQuery_ResponseAdapter.AfterPayDetails.obj().nullable().toJson(writer, customScalarAdapters, value.afterPayDetails)
            name("footnotes")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.footnotes)
            name("buyNowDetails")
            GetListingBuyNowQuery_ResponseAdapter.BuyNowDetails.obj().nullable().toJson(writer, customScalarAdapters, value.buyNowDetails)
        }
    }

    /**
     * Reads and writes a photo whose only field, urls, is required.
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
            // This loop has no label, but the break ends only the while, since a when without a
            // loop is not a break target.
            while (true) {
                when (selectName(RESPONSE_NAMES)) {
                    0 -> urls = GetListingBuyNowQuery_ResponseAdapter.Urls.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // urls is required; missingField throws, so the assertion below only sees a value read
            // from the response.
            if (urls == null) {
                missingField(reader, "urls")
            }
            GetListingBuyNowQuery.Photo(
                urls = urls!!,
            )
        }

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
     * Reads __typename first and then, for a BuyerPurchasePriceSummary, rereads the whole object
     * through the fragment adapter.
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
            // The loop stops at the first key that is not __typename, so __typename must come
            // first in the object; a response that puts it later fails with the exception below
            // even if the key is present.
            while (selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(this, customScalarAdapters)
            }
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            var purchasePriceSummary: PurchasePriceSummary? = null
            // The fragment is parsed only when the typename is a possible type and the fragment is
            // not switched off by a false variable or deferred; otherwise purchasePriceSummary
            // stays null and nothing throws.
            if (possibleTypes("BuyerPurchasePriceSummary").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The fragment reads its fields from the start of the object again
                rewind()
                purchasePriceSummary = PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.fromJson(this, customScalarAdapters)
            }

            GetListingBuyNowQuery.PriceSummary(
                __typename = __typename,
                purchasePriceSummary = purchasePriceSummary,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetListingBuyNowQuery.PriceSummary,
        ) = writer.run {
            name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
            // A null fragment writes only __typename, so output read back by fromJson gives the
            // same fragment as null again.
            val obj = value.purchasePriceSummary
            if (obj != null) {
                PurchasePriceSummaryImpl_ResponseAdapter.PurchasePriceSummary.toJson(this, customScalarAdapters, obj)
            }
        }
    }

    /**
     * Reads __typename first and then, for each of seven option types, rereads the whole object
     * through the matching fragment adapter.
     */
    object RecommendedDeliveryOption : Adapter<GetListingBuyNowQuery.RecommendedDeliveryOption> {

        private val RESPONSE_NAMES = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetListingBuyNowQuery.RecommendedDeliveryOption = reader.run {
            var __typename: String? = null
            // The loop stops at the first key that is not __typename, so __typename must be the
            // first key; any other order ends here with __typename still null and throws.
            while (selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(this, customScalarAdapters)
            }
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each matching fragment reads its fields from the start of the object again
            var listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption? = null
            // Each check is independent, so a typename that matches more than one possible type
            // fills more than one fragment, each from its own rewound pass; an unknown typename
            // leaves all seven null.
            if (possibleTypes("ToBeArrangedOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                listingDetailsToBeArrangedOption = ListingDetailsToBeArrangedOptionImpl_ResponseAdapter.ListingDetailsToBeArrangedOption.fromJson(this, customScalarAdapters)
            }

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
            if (possibleTypes("FreeTextOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                listingDetailsFreeTextShippingOption = ListingDetailsFreeTextShippingOptionImpl_ResponseAdapter.ListingDetailsFreeTextShippingOption.fromJson(this, customScalarAdapters)
            }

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

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetListingBuyNowQuery.RecommendedDeliveryOption,
        ) = writer.run {
            name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
            // Fragments are written flat into the same object after __typename, in the same order
            // they are read, so fields of matching fragments share one level.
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
}

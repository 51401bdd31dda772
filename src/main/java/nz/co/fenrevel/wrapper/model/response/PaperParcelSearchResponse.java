/*
 * Flattens a SearchResponse into a Parcel and rebuilds it on a no-argument instance. It covers the
 * counts and paging ints, the favourite details, the result lists, the search hints, the fee and
 * promotion objects, and finally the request and error values. Each slot is one of four kinds: a
 * raw int, a string through the library's string adapter, a list or enum wrapped in readNullable
 * and writeNullable, or a single object passed straight to its Parcelable adapter. The adapter
 * constants are static, built once in declaration order and shared by every call, and some are
 * reused, such as the listing list adapter for both listings and super-featured listings.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.List;
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Ad;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.Breadcrumb;
import nz.co.fenrevel.wrapper.model.DealPromotionInfo;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.SearchParameter;
import nz.co.fenrevel.wrapper.model.SnappedParameter;
import nz.co.fenrevel.wrapper.model.SuggestedCategory;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.PushFrequency;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels SearchResponse: every field in declaration order, then the RootModel fields. Reads and writes must
 * keep the same order.
 */
final class PaperParcelSearchResponse {
    /**
     * Each element adapter sits directly above the list adapter that wraps it. Static fields
     * initialise top to bottom, so a list adapter built first would capture null.
     */
    static final TypeAdapter<SuggestedCategory> SUGGESTED_CATEGORY_PARCELABLE_ADAPTER = new ParcelableAdapter<SuggestedCategory>(null);

    static final TypeAdapter<List<SuggestedCategory>> LIST_OF_SUGGESTED_CATEGORY_LIST_ADAPTER = new ListAdapter<SuggestedCategory>(SUGGESTED_CATEGORY_PARCELABLE_ADAPTER);

    static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER = new ParcelableAdapter<Listing>(null);

    /**
     * Shared by the listings and super-featured listings slots, so a change to how Listing is
     * parcelled affects both.
     */
    static final TypeAdapter<List<Listing>> LIST_OF_LISTING_LIST_ADAPTER = new ListAdapter<Listing>(LISTING_PARCELABLE_ADAPTER);

    static final TypeAdapter<Ad> AD_PARCELABLE_ADAPTER = new ParcelableAdapter<Ad>(null);

    static final TypeAdapter<List<Ad>> LIST_OF_AD_LIST_ADAPTER = new ListAdapter<Ad>(AD_PARCELABLE_ADAPTER);

    static final TypeAdapter<Breadcrumb> BREADCRUMB_PARCELABLE_ADAPTER = new ParcelableAdapter<Breadcrumb>(null);

    static final TypeAdapter<List<Breadcrumb>> LIST_OF_BREADCRUMB_LIST_ADAPTER = new ListAdapter<Breadcrumb>(BREADCRUMB_PARCELABLE_ADAPTER);

    static final TypeAdapter<SearchParameter> SEARCH_PARAMETER_PARCELABLE_ADAPTER = new ParcelableAdapter<SearchParameter>(null);

    static final TypeAdapter<List<SearchParameter>> LIST_OF_SEARCH_PARAMETER_LIST_ADAPTER = new ListAdapter<SearchParameter>(SEARCH_PARAMETER_PARCELABLE_ADAPTER);

    static final TypeAdapter<AttributeOption> ATTRIBUTE_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<AttributeOption>(null);

    static final TypeAdapter<List<AttributeOption>> LIST_OF_ATTRIBUTE_OPTION_LIST_ADAPTER = new ListAdapter<AttributeOption>(ATTRIBUTE_OPTION_PARCELABLE_ADAPTER);

    static final TypeAdapter<LearnMore> LEARN_MORE_PARCELABLE_ADAPTER = new ParcelableAdapter<LearnMore>(null);

    static final TypeAdapter<DealPromotionInfo> DEAL_PROMOTION_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<DealPromotionInfo>(null);

    /**
     * Collection<CollectionItem> is parcelled as a single Parcelable value, and the list adapter
     * below wraps it for the collections slot.
     */
    static final TypeAdapter<Collection<CollectionItem>> COLLECTION_OF_COLLECTION_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<Collection<CollectionItem>>(null);

    static final TypeAdapter<List<Collection<CollectionItem>>> LIST_OF_COLLECTION_OF_COLLECTION_ITEM_LIST_ADAPTER = new ListAdapter<Collection<CollectionItem>>(COLLECTION_OF_COLLECTION_ITEM_PARCELABLE_ADAPTER);

    static final TypeAdapter<SnappedParameter> SNAPPED_PARAMETER_PARCELABLE_ADAPTER = new ParcelableAdapter<SnappedParameter>(null);

    static final TypeAdapter<List<SnappedParameter>> LIST_OF_SNAPPED_PARAMETER_LIST_ADAPTER = new ListAdapter<SnappedParameter>(SNAPPED_PARAMETER_PARCELABLE_ADAPTER);

    /**
     * Email and push frequencies use separate enum adapters, and nulls for both are handled by the
     * nullable wrappers around them.
     */
    static final TypeAdapter<EmailFrequency> EMAIL_FREQUENCY_ENUM_ADAPTER = new EnumAdapter<EmailFrequency>(EmailFrequency.class);

    static final TypeAdapter<PushFrequency> PUSH_FREQUENCY_ENUM_ADAPTER = new EnumAdapter<PushFrequency>(PushFrequency.class);

    /**
     * Used only for the error slot, which is the last one read and written.
     */
    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

    @NonNull
    static final Parcelable.Creator<SearchResponse> CREATOR = new Parcelable.Creator<SearchResponse>() {
        @Override
        public SearchResponse createFromParcel(Parcel source) {
            SearchResponse data = new SearchResponse();
            // The four ints come first. totalCountTruncated is a boolean stored as 1 or 0 and read
            // back as true only for 1. For example, 500 truncated results on page 2 of 20 write
            // 500, 1, 2, 20.
            data.totalCount = source.readInt();
            data.totalCountTruncated = source.readInt() == 1;
            data.page = source.readInt();
            data.pageSize = source.readInt();
            // Strings use the string adapter with no nullable wrapper, because the adapter carries
            // null itself, so favouriteType may be null after reading.
            data.favouriteType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.favouriteId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // A list written as null reads back null, and one written empty reads back empty,
            // because readNullable checks the presence marker before the list adapter runs.
            data.suggestedCategories = Utils.readNullable(source, LIST_OF_SUGGESTED_CATEGORY_LIST_ADAPTER);
            data.listings = Utils.readNullable(source, LIST_OF_LISTING_LIST_ADAPTER);
            data.ads = Utils.readNullable(source, LIST_OF_AD_LIST_ADAPTER);
            data.didYouMean = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.canonicalPath = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.autoCategoryJump = source.readInt() == 1;
            data.breadcrumbs = Utils.readNullable(source, LIST_OF_BREADCRUMB_LIST_ADAPTER);
            data.parameters = Utils.readNullable(source, LIST_OF_SEARCH_PARAMETER_LIST_ADAPTER);
            data.sortOrders = Utils.readNullable(source, LIST_OF_ATTRIBUTE_OPTION_LIST_ADAPTER);
            // buyerFeeLearnMore and dealPromotionInfo are read without a nullable wrapper,
            // matching the unwrapped writes. Wrapping only one side would misalign every slot
            // after it.
            data.buyerFeeLearnMore = LEARN_MORE_PARCELABLE_ADAPTER.readFromParcel(source);
            data.buyerFeeLinkText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.dealPromotionInfo = DEAL_PROMOTION_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
            // From here, some values go through setters rather than fields. The slot order still
            // follows writeToParcel, whatever the kind of access.
            data.setSuperFeaturedListings(Utils.readNullable(source, LIST_OF_LISTING_LIST_ADAPTER));
            data.setCollections(Utils.readNullable(source, LIST_OF_COLLECTION_OF_COLLECTION_ITEM_LIST_ADAPTER));
            data.searchQueryId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            data.setRewrittenSearchParameters(Utils.readNullable(source, LIST_OF_SNAPPED_PARAMETER_LIST_ADAPTER));
            // favouriteFrequency is an EmailFrequency and favouritePushFrequency is a
            // PushFrequency, so adjacent slots use different enum adapters.
            data.setFavouriteFrequency(Utils.readNullable(source, EMAIL_FREQUENCY_ENUM_ADAPTER));
            data.favouritePushFrequency = Utils.readNullable(source, PUSH_FREQUENCY_ENUM_ADAPTER);
            data.favouriteLabel = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The request, the error description and the error come last. They are restored
            // through setters in the order writeToParcel takes them from the getters.
            data.setRequest(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setErrorDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setError(REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source));
            return data;
        }

        @Override
        public SearchResponse[] newArray(int size) {
            return new SearchResponse[size];
        }
    };

    private PaperParcelSearchResponse() {
    }

    /**
     * Writes the slots that createFromParcel expects. A new field needs a write here and a read at
     * the same position there.
     */
    static void writeToParcel(@NonNull SearchResponse value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.totalCount);
        // true becomes 1 and false becomes 0, the values the reader's == 1 test maps back
        // correctly.
        dest.writeInt(value.totalCountTruncated ? 1 : 0);
        dest.writeInt(value.page);
        dest.writeInt(value.pageSize);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.favouriteType, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.favouriteId, dest, flags);
        Utils.writeNullable(value.suggestedCategories, dest, flags, LIST_OF_SUGGESTED_CATEGORY_LIST_ADAPTER);
        Utils.writeNullable(value.listings, dest, flags, LIST_OF_LISTING_LIST_ADAPTER);
        Utils.writeNullable(value.ads, dest, flags, LIST_OF_AD_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.didYouMean, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.canonicalPath, dest, flags);
        dest.writeInt(value.autoCategoryJump ? 1 : 0);
        Utils.writeNullable(value.breadcrumbs, dest, flags, LIST_OF_BREADCRUMB_LIST_ADAPTER);
        Utils.writeNullable(value.parameters, dest, flags, LIST_OF_SEARCH_PARAMETER_LIST_ADAPTER);
        Utils.writeNullable(value.sortOrders, dest, flags, LIST_OF_ATTRIBUTE_OPTION_LIST_ADAPTER);
        LEARN_MORE_PARCELABLE_ADAPTER.writeToParcel(value.buyerFeeLearnMore, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.buyerFeeLinkText, dest, flags);
        DEAL_PROMOTION_INFO_PARCELABLE_ADAPTER.writeToParcel(value.dealPromotionInfo, dest, flags);
        // Reads through the getter, so whatever the getter returns, not a backing field, is what
        // reaches the parcel.
        Utils.writeNullable(value.getSuperFeaturedListings(), dest, flags, LIST_OF_LISTING_LIST_ADAPTER);
        Utils.writeNullable(value.getCollections(), dest, flags, LIST_OF_COLLECTION_OF_COLLECTION_ITEM_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.searchQueryId, dest, flags);
        Utils.writeNullable(value.getRewrittenSearchParameters(), dest, flags, LIST_OF_SNAPPED_PARAMETER_LIST_ADAPTER);
        Utils.writeNullable(value.getFavouriteFrequency(), dest, flags, EMAIL_FREQUENCY_ENUM_ADAPTER);
        Utils.writeNullable(value.favouritePushFrequency, dest, flags, PUSH_FREQUENCY_ENUM_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.favouriteLabel, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        // This is the final slot, so anything written after it must be read after setError.
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}

/*
 * Models one page of search results: counts and paging, listings, super-featured listings, ads,
 * suggested categories, breadcrumbs, parameters, sort orders, collections and favourite settings.
 * The Jackson annotations rename three JSON keys onto fields. Custom deserializers turn the
 * favourite email and push frequencies into EmailFrequency and PushFrequency. Parcelling goes
 * through the generated PaperParcelSearchResponse in both directions. toString gives a short
 * summary that leaves out the lists of results.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.feature.buyer.fee.api.LearnMore;
import nz.co.fenrevel.wrapper.model.Ad;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.Breadcrumb;
import nz.co.fenrevel.wrapper.model.DealPromotionInfo;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.SearchParameter;
import nz.co.fenrevel.wrapper.model.SnappedParameter;
import nz.co.fenrevel.wrapper.model.SuggestedCategory;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.EmailFrequencyDeserializer;
import nz.co.fenrevel.wrapper.util.PushFrequency;
import nz.co.fenrevel.wrapper.util.PushFrequencyDeserializer;

/**
 * Extends RootModel and also implements BaseSearchResponse, so code written against that interface
 * can take this type.
 */
@Instrumented
public class SearchResponse extends RootModel implements BaseSearchResponse, Parcelable {

    /**
     * Both this creator and writeToParcel come from PaperParcelSearchResponse, keeping reading and
     * writing in one generated place.
     */
    public static final Creator<SearchResponse> CREATOR = PaperParcelSearchResponse.CREATOR;


    int totalCount;
    boolean totalCountTruncated;
    int page;
    int pageSize;
    String favouriteType;
    String favouriteId;
    /**
     * The JSON key FoundCategories is read into this field, so the Java name differs from the name
     * in the payload.
     */
    @JsonProperty("FoundCategories")
    List<SuggestedCategory> suggestedCategories;
    /**
     * Filled from the JSON key List.
     */
    @JsonProperty("List")
    List<Listing> listings;
    List<Ad> ads;
    String didYouMean;
    String canonicalPath;
    /**
     * didYouMean, canonicalPath, autoCategoryJump, breadcrumbs, parameters and sortOrders have
     * getters but no setters in this class.
     */
    boolean autoCategoryJump;
    List<Breadcrumb> breadcrumbs;
    List<SearchParameter> parameters;
    List<AttributeOption> sortOrders;
    LearnMore buyerFeeLearnMore;
    String buyerFeeLinkText;
    DealPromotionInfo dealPromotionInfo;
    /**
     * Filled from the JSON key SuperFeatures and kept apart from listings, with its own getter and
     * setter.
     */
    @JsonProperty("SuperFeatures")
    private List<Listing> superFeaturedListings;
    private List<Collection<CollectionItem>> collections;
    String searchQueryId;
    private List<SnappedParameter> rewrittenSearchParameters;
    /**
     * EmailFrequencyDeserializer converts the raw JSON value into an EmailFrequency instead of
     * Jackson's default mapping.
     */
    @JsonDeserialize(using=EmailFrequencyDeserializer.class)
    private EmailFrequency favouriteFrequency;
    /**
     * Uses the same approach with PushFrequencyDeserializer. This field is public, so it can be
     * written directly as well as through setFavouritePushFrequency.
     */
    @JsonDeserialize(using=PushFrequencyDeserializer.class)
    public PushFrequency favouritePushFrequency;
    String favouriteLabel;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isTotalCountTruncated() {
        return totalCountTruncated;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<Listing> getListings() {
        return listings;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up here too.
     */
    public void setListings(List<Listing> listings) {
        this.listings = listings;
    }

    public List<SuggestedCategory> getSuggestedCategories() {
        return suggestedCategories;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(String favouriteId) {
        this.favouriteId = favouriteId;
    }

    public String getFavouriteType() {
        return favouriteType;
    }

    public void setFavouriteType(String favouriteType) {
        this.favouriteType = favouriteType;
    }

    public String getDidYouMean() {
        return didYouMean;
    }

    public String getCanonicalPath() {
        return canonicalPath;
    }

    public boolean isAutoCategoryJump() {
        return autoCategoryJump;
    }

    public List<Breadcrumb> getBreadcrumbs() {
        return breadcrumbs;
    }

    public String getBuyerFeeLinkText() {
        return buyerFeeLinkText;
    }

    public LearnMore getBuyerFeeLearnMore() {
        return buyerFeeLearnMore;
    }

    public List<SearchParameter> getParameters() {
        return parameters;
    }

    public List<AttributeOption> getSortOrders() {
        return sortOrders;
    }

    public DealPromotionInfo getDealPromotionInfo() {
        return dealPromotionInfo;
    }

    public List<Listing> getSuperFeaturedListings() {
        return superFeaturedListings;
    }

    /**
     * Like setListings, this keeps the given reference as it is.
     */
    public void setSuperFeaturedListings(List<Listing> superFeaturedListings) {
        this.superFeaturedListings = superFeaturedListings;
    }

    public String getSearchQueryId() {
        return searchQueryId;
    }

    public void setSearchQueryId(String searchQueryId) {
        this.searchQueryId = searchQueryId;
    }

    public List<Collection<CollectionItem>> getCollections() {
        return collections;
    }

    public void setCollections(List<Collection<CollectionItem>> collections) {
        this.collections = collections;
    }

    public List<SnappedParameter> getRewrittenSearchParameters() {
        return rewrittenSearchParameters;
    }

    /**
     * Stores the list itself, and getRewrittenSearchParameters returns that same reference.
     */
    public void setRewrittenSearchParameters(List<SnappedParameter> rewrittenSearchParameters) {
        this.rewrittenSearchParameters = rewrittenSearchParameters;
    }

    public EmailFrequency getFavouriteFrequency() {
        return favouriteFrequency;
    }

    public void setFavouriteFrequency(EmailFrequency favouriteFrequency) {
        this.favouriteFrequency = favouriteFrequency;
    }

    public PushFrequency getFavouritePushFrequency() {
       return favouritePushFrequency;
    }

    public void setFavouritePushFrequency(PushFrequency favouritePushFrequency) {
       this.favouritePushFrequency = favouritePushFrequency;
    }

    public String getFavouriteLabel() {
        return favouriteLabel;
    }

    public void setFavouriteLabel(String favouriteLabel) {
        this.favouriteLabel = favouriteLabel;
    }

    /**
     * Builds a one-line summary of paging, favourite fields, dealPromotionInfo and parameters.
     * Listings, ads, categories, breadcrumbs and collections are left out. Each value is quoted
     * and followed by a comma except the last, for example totalCount='25',
     * totalCountTruncated='false', and so on. An unset label ends as favouriteLabel='null',
     * because StringBuilder.append writes null as the text null.
     */
    @Override
    @NonNull
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("totalCount='").append(getTotalCount()).append("', ");
        sb.append("totalCountTruncated='").append(isTotalCountTruncated()).append("', ");
        sb.append("page='").append(getPage()).append("', ");
        sb.append("pageSize='").append(getPageSize()).append("', ");
        sb.append("favouriteId='").append(getFavouriteId()).append("', ");
        sb.append("favouriteType='").append(getFavouriteType()).append("', ");
        sb.append("dealPromotionInfo='").append(getDealPromotionInfo()).append("', ");
        // parameters is a List, so its text is whatever that list's own toString produces.
        sb.append("parameters='").append(getParameters()).append("', ");
        sb.append("favouriteFrequency='").append(getFavouriteFrequency()).append("', ");
        sb.append("favouritePushFrequency='").append(getFavouritePushFrequency()).append("', ");
        sb.append("favouriteLabel='").append(getFavouriteLabel()).append("'");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchResponse.writeToParcel(this, dest, flags);
    }

    /**
     * Returns 0, which under the Parcelable contract marks no special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

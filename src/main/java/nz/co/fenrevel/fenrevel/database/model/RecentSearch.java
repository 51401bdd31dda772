/*
 * Holds one saved search: the request parameters needed to replay it, a map of readable filter
 * labels, a title, a category path, the owning member and a modification time. The main
 * constructor builds all of this from a SearchInfo, and the order of its steps matters because the
 * title is derived from the label map before some labels are stripped out. Instances sort by
 * dateModified and then id, count as equal when RecentSearchUtil.isEquivalentTo says so, and move
 * between Android components as Parcelables whose write and read orders must match.
 */
package nz.co.fenrevel.fenrevel.database.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.searchutil.api.model.ShippingParameterConfig;
import nz.co.fenrevel.feature.search.local.util.LocalSearchUtil;
import nz.co.fenrevel.search.info.api.LocationSearchable;
import nz.co.fenrevel.search.info.api.title.Title;
import nz.co.fenrevel.fenrevel.util.search.title.TitleGeneral;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.search.RecentSearchUtil;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

public class RecentSearch implements Comparable<RecentSearch>, Parcelable
{
    private static final String TAG = RecentSearch.class.getName();
    private Integer id;
    private String title;
    private String category;
    private String categoryPath;
    private String memberId;
    private HashMap<String, String> parameterState = new HashMap<>();
    private HashMap<String, String> displayState = new HashMap<>();
    private String promotionName = "";
    private SearchResponse searchResponse;
    private String searchString = "";
    private Long dateModified = 0L;
    private String recentSearchId;
    private int searchApi;
    private String imageFilePath;
    private boolean isInLeafCategory;

    public RecentSearch()
    {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one must be
     * mirrored in the other or every later field is read from the wrong place. searchString,
     * recentSearchId, searchApi and imageFilePath are not in the parcel, so they come back at
     * their field defaults ("" for searchString, null or 0 for the rest).
     */
    protected RecentSearch(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        category = in.readString();
        memberId = in.readString();
        parameterState = (HashMap<String, String>) in.readSerializable();
        displayState = (HashMap<String, String>) in.readSerializable();
        promotionName = in.readString();
        searchResponse = in.readParcelable(SearchResponse.class.getClassLoader());
        title = in.readString();
        categoryPath = in.readString();
        dateModified = in.readLong();
        isInLeafCategory = in.readByte() == 1;
    }
    /**
     * Steps run in a fixed order: displayState is filled first because setTitle reads it, and
     * removeUnnecessaryFilters runs afterwards. As a result the "Promotion" label is still present
     * while the title is built, but it is gone from the saved labels.
     */
    public RecentSearch(@NonNull final SearchInfo searchInfo, String promotionName, @NonNull TitleManager titleManager, @NonNull ShippingParameterConfig shipping, @NonNull SessionManager sessionManager, @NonNull CategoryManager categoryManager, @NonNull ParameterListConfig parameterListConfig)
    {
        this.category = searchInfo.getCategory();
        this.promotionName = promotionName;

        // Paging keys are left out of parameterState, so the same search viewed on page 1 or page
        // 3 produces the same state and the same hashCode.
        HashSet<String> ignoredParameters = new HashSet<>();
        ignoredParameters.add("page");
        ignoredParameters.add("rsqid");
        parameterState = searchInfo.getParameters().getState(ignoredParameters);
        boolean isPromotion = !TextUtils.isEmpty(promotionName);
        displayState = searchInfo.getParameters().getDisplayState(parameterListConfig);
        if (isPromotion)
        {
            displayState.put("Promotion", promotionName);
        }
        if (LocalSearchUtil.isLocalSearchApplied(searchInfo)) {
            // search_radius must be present and numeric here, or parseInt throws
            // NumberFormatException. Integer division truncates, for example 2500 / 1000 gives 2
            // and the label "Map area: 2km".
            int searchRadius = Integer.parseInt(parameterState.get("search_radius"));
            searchRadius = searchRadius / 1000;
            displayState.put("Local Search", "Map area: " + String.valueOf(searchRadius) + "km");
        }
        // When a longitude bound is present, this replaces any radius label written just above.
        if (searchInfo instanceof LocationSearchable && searchInfo.getParameters().get("longitude_max") != null) {
            displayState.put("Local Search", "Map area search");
        }

        Title title = titleManager.getTitle(searchInfo);
        setTitle(title);
        // "Keyword" is removed only after the title has been derived, so a general title can still
        // use it.
        if (title instanceof TitleGeneral && !isPromotion) {
            displayState.remove("Keyword");
        }

        Category category = categoryManager.blockingGetCategoryByMcat(this.category);
        // A null category, or one with no parent id, leaves categoryPath unset.
        // removeUnnecessaryFilters also accepts null.
        setCategoryPath(category);

        if (displayState.isEmpty())
        {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Display State map is empty: " + toString());
        }

        // Runs after the title and category path are set, so the labels removed here can still
        // shape the title.
        removeUnnecessaryFilters(category, shipping);
        RecentSearchUtil.hydrateParams(searchInfo.getParameters(), parameterState);

        this.setMemberId(sessionManager.getMemberId());

        // Creation time drives the ordering in compareTo.
        dateModified = System.currentTimeMillis();
    }

    /**
     * Drops response-shaping flags and the configured shipping parameter from the saved state, and
     * hides the Promotion, category and shipping labels. Region and District labels are hidden
     * only when the mcat starts with "0350-" or "2975-": "0350-12-" loses them, "0351-" keeps
     * them.
     */
    private void removeUnnecessaryFilters(Category category, @NonNull ShippingParameterConfig shipping)
    {
        parameterState.remove("return_super_features");
        parameterState.remove("return_did_you_mean");
        parameterState.remove("snap_parameters");
        parameterState.remove("auto_did_you_mean_jump");
        parameterState.remove("auto_category_jump");
        parameterState.remove("return_canonical");
        parameterState.remove("return_product_counts");
        parameterState.remove("return_parameter_counts");

        displayState.remove("Promotion");
        displayState.remove("category");

        parameterState.remove(shipping.getName());
        displayState.remove(shipping.getDisplayName());
        if (category != null && category.getMcat() != null && (category.getMcat().startsWith("0350-") || category.getMcat().startsWith("2975-"))) {
            displayState.remove("Region");
            displayState.remove("District");
        }
    }

    /**
     * After the class check, equality is delegated to RecentSearchUtil.isEquivalentTo. For
     * hash-based collections to work, any two searches it treats as equal must also share category
     * and parameterState, because hashCode uses only those two fields.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RecentSearch that = (RecentSearch) o;
        return RecentSearchUtil.isEquivalentTo(this, that);
    }

    @Override
    public int hashCode()
    {
        int result = category != null ? category.hashCode() : 0;
        result = 31 * result + (parameterState != null ? parameterState.hashCode() : 0);
        return result;
    }

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public Long getDateModified()
    {
        return dateModified;
    }

    /**
     * Null is replaced by the current time, so dateModified is never null after this call and
     * compareTo can rely on it.
     */
    public void setDateModified(Long dateModified)
    {
        this.dateModified = dateModified != null ? dateModified : System.currentTimeMillis();
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getCategory()
    {
        return category;
    }

    public String getMemberId()
    {
        return memberId;
    }

    public void setMemberId(String memberId)
    {
        this.memberId = memberId;
    }

    @NonNull
    public HashMap<String, String> getParameterState()
    {
        return parameterState;
    }

    public void setParameterState(HashMap<String, String> parameterState)
    {
        this.parameterState = parameterState;
    }

    @NonNull
    public HashMap<String, String> getDisplayState()
    {
        return displayState;
    }

    public void setDisplayState(@NonNull HashMap<String, String> displayState)
    {
        this.displayState = displayState;
    }

    public void setPromotionName(String promotionName)
    {
        this.promotionName = promotionName;
    }

    public String getPromotionName()
    {
        return promotionName;
    }

    public SearchResponse getSearchResponse()
    {
        return searchResponse;
    }

    public void setSearchResponse(SearchResponse searchResponse)
    {
        this.searchResponse = searchResponse;
    }

    @NonNull
    public String getTitle()
    {
        return title;
    }

    public void setTitle(@NonNull String title)
    {
        this.title = title;
    }

    /**
     * A non-empty promotion name wins over the favourite title. Because the favourite title reads
     * displayState, call this only after the labels are populated.
     */
    public void setTitle(Title titleInfo)
    {
        String favouriteTitle = titleInfo.getFavouriteTitle(this.getDisplayState());
        title = !StringUtil.isEmpty(this.getPromotionName()) ? this.getPromotionName() : favouriteTitle;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setRecentSearchId(String recentSearchId) { this.recentSearchId = recentSearchId; }

    public int getSearchApi() {
        return searchApi;
    }

    public void setSearchApi(int searchApi) {
        this.searchApi = searchApi;
    }

    public String getRecentSearchId() { return recentSearchId; }

    public String getCategoryPath()
    {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath)
    {
        this.categoryPath = categoryPath;
    }

    /**
     * Only a category with a parent id sets the path. A null or parentless category leaves any
     * existing categoryPath unchanged and only logs.
     */
    public void setCategoryPath(Category category)
    {
        if (category != null && category.getParentId() != null)
        {
            categoryPath = category.getPath();
        }
        else
        {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Recent search has no category");
        }
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    /**
     * Keyword searches are detected by the "search_string" key in parameterState, not by the
     * searchString field.
     */
    public boolean isKeywordSearch() {
        return parameterState.containsKey("search_string");
    }

    /**
     * A search counts as a favourite only when its attached response carries a non-empty favourite
     * id.
     */
    public boolean isFavourite() {
        return (getSearchResponse() != null && !StringUtil.isEmpty(getSearchResponse().getFavouriteId()));
    }

    public boolean isImageSearch() {
        return (imageFilePath != null);
    }

    public boolean isInLeafCategory() {
        return isInLeafCategory;
    }

    public void setInLeafCategory(boolean isInLeafCategory) {
        this.isInLeafCategory = isInLeafCategory;
    }

    @Override
    @NonNull
    public String toString()
    {
        return "RecentSearch{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", category='" + category + '\'' +
                ", memberId='" + memberId + '\'' +
                ", displayState=" + displayState +
                '}';
    }

    @Override
    public int compareTo(@NonNull RecentSearch recentSearch)
    {
        int compare = dateModified.compareTo(recentSearch.dateModified);
        if (compare == 0)
        {
            compare = id.compareTo(recentSearch.getId());
        }
        return compare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor, and the two must stay in
     * step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(category);
        dest.writeString(memberId);
        dest.writeSerializable(parameterState);
        dest.writeSerializable(displayState);
        dest.writeString(promotionName);
        dest.writeParcelable(searchResponse, flags);
        dest.writeString(title);
        dest.writeString(categoryPath);
        dest.writeLong(dateModified);
        dest.writeByte((byte)(isInLeafCategory ? 1 : 0));
    }

    /**
     * Android uses this to rebuild instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<RecentSearch> CREATOR = new Parcelable.Creator<RecentSearch>() {
        @Override
        @NonNull
        public RecentSearch createFromParcel(Parcel source) {
            return new RecentSearch(source);
        }

        @Override
        @NonNull
        public RecentSearch[] newArray(int size) {
            return new RecentSearch[size];
        }
    };
}

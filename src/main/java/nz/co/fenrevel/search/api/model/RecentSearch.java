/*
 * Holds one saved recent search and passes it between Android components as a Parcelable. It keeps
 * the parameter state used to replay the search, the display state shown to the user, the title,
 * the category path, the member and the modification time. The main constructor takes a snapshot
 * of a SearchInfo: it drops paging and recent search id parameters, adds display labels for
 * promotion and local searches, derives the title and category path, then strips request-only
 * flags and the shipping filter. Equality is delegated to RecentSearchUtil.isEquivalentTo,
 * hashCode uses category and parameterState, and ordering is by dateModified, then id.
 */
package nz.co.fenrevel.search.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.searchutil.api.model.ShippingParameterConfig;
import nz.co.fenrevel.search.api.util.RecentSearchUtil;
import nz.co.fenrevel.search.api.util.title.Title;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

@Keep
public class RecentSearch implements Comparable<RecentSearch>, Parcelable {

    /*
     * Constants
     */
    private static final String TAG = RecentSearch.class.getName();

    /*
     * Member variables
     */
    private Integer id;
    private String category;
    private String memberId;

    /**
     * Parameter names mapped to the values that are replayed in a search.
     */
    private HashMap<String, String> parameterState = new HashMap<>();

    @NonNull
    private HashMap<String, String> displayState = new HashMap<>();

    private String promotionName = "";

    private SearchResponse searchResponse;

    private String title;
    private String categoryPath;
    private String searchString = "";
    private String recentSearchId;
    private String imageFilePath;
    private int searchApi;
    private boolean isInLeafCategory;

    /**
     * Starts at 0, and setDateModified turns null into the current time, so compareTo can unbox
     * it.
     */
    private Long dateModified = 0L;

    public RecentSearch() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. searchString, recentSearchId,
     * imageFilePath and searchApi are not parcelled, so they come back as "", null, null and 0.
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

    public RecentSearch(@NonNull SearchInfo searchInfo, String promotionName,
                        Title titleUtil, @NonNull ShippingParameterConfig shippingParameterConfig,
                        @NonNull SessionManager sessionManager, @NonNull CategoryManager categoryManager,
                        @NonNull ParameterListConfig config, @NonNull Boolean isLocalSearch,
                        @NonNull Boolean isMapAreaSearch, @NonNull Boolean isKeywordSearch) {
        // Set category
        category = searchInfo.getCategory();

        // Set the promotion name
        this.promotionName = promotionName;

        // Set the parameter state, excluding the page and the recent search id
        HashSet<String> excludedParameters = new HashSet<>();
        excludedParameters.add("page");
        excludedParameters.add("rsqid");
        // page and rsqid are left out of the snapshot, so the stored state does not pin a result
        // page or a recent search id.
        parameterState = searchInfo.getParameters().getState(excludedParameters);

        boolean isPromotion = !TextUtils.isEmpty(promotionName);

        // Set the display view of this recent search
        displayState = searchInfo.getParameters().getDisplayState(config);

        if (isPromotion) {
            // Promotion search
            displayState.put("Promotion", promotionName);
        }

        if (isLocalSearch) {
            // Requires a numeric search_radius in the parameter state, because Integer.parseInt
            // throws on null or non-numeric text. The value is in metres and integer division
            // truncates, so 2500 becomes "Map area: 2km".
            int radius = Integer.parseInt(parameterState.get("search_radius"));
            radius = radius / 1000;
            displayState.put("Local Search", "Map area: " + radius + "km");

        }

        // Runs after the local search label and uses the same key, so a map area search with
        // longitude_max present replaces it.
        if (isMapAreaSearch && (searchInfo.getParameters().get("longitude_max") != null)) {
            // Map area search
            displayState.put("Local Search", "Map area search");
        }

        // The title is derived while the Promotion and Keyword entries are still present; both may
        // be removed further down.
        setTitle(titleUtil);

        if (isKeywordSearch && !isPromotion) {
            // Hide the keyword when this is not a promotion search
            displayState.remove("Keyword");
        }

        // set category path
        Category category = categoryManager.blockingGetCategoryByMcat(this.category);
        setCategoryPath(category);

        // The empty check logs before removeUnnecessaryFilters removes more display entries.
        if (displayState.isEmpty()) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Display State map is empty: " + toString());
        }

        removeUnnecessaryFilters(category, shippingParameterConfig);

        RecentSearchUtil.hydrateParams(searchInfo.getParameters(), parameterState);

        // Store current member ID
        setMemberId(sessionManager.getMemberId());

        // Update the date/time this Recent Search was updated
        dateModified = System.currentTimeMillis();
    }

    /**
     * Strips request-only flags, the Promotion and category display entries, and the configured
     * shipping filter. For categories whose mcat starts with "0350-" or "2975-" it also drops
     * Region and District. A null category skips only that last step.
     */
    private void removeUnnecessaryFilters(Category category, @NonNull ShippingParameterConfig shippingParameterConfig) {
        // Remove request-only parameters from the search history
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

        // Remove the shipping filter
        parameterState.remove(shippingParameterConfig.getName());
        displayState.remove(shippingParameterConfig.getDisplayName());

        // Region and district aren't shown for these categories
        if (category != null) {
            String mcat = category.getMcat();
            if (mcat != null && (mcat.startsWith("0350-") || mcat.startsWith("2975-"))) {
                displayState.remove("Region");
                displayState.remove("District");
            }
        }
    }

    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RecentSearch that = (RecentSearch) o;

        // getClass() matching above means a subclass instance never equals a plain RecentSearch.
        return RecentSearchUtil.isEquivalentTo(this, that);
    }

    @Override
    public int hashCode() {
        // Uses only category and parameterState, so changing either after the object is in a hash
        // collection changes its hash.
        int result = category != null ? category.hashCode() : 0;
        result = 31 * result + (parameterState != null ? parameterState.hashCode() : 0);
        return result;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getDateModified() {
        return dateModified;
    }

    public void setDateModified(Long dateModified) {
        this.dateModified = dateModified == null ? System.currentTimeMillis() : dateModified;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @NonNull
    public HashMap<String, String> getParameterState() {
        // Returns the field itself, so callers change this search's state directly.
        return parameterState;
    }

    public void setParameterState(HashMap<String, String> parameterState) {
        this.parameterState = parameterState;
    }

    @NonNull
    public HashMap<String, String> getDisplayState() {
        return displayState;
    }

    public void setDisplayState(@NonNull HashMap<String, String> displayState) {
        this.displayState = displayState;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public SearchResponse getSearchResponse() {
        return searchResponse;
    }

    public void setSearchResponse(SearchResponse searchResponse) {
        this.searchResponse = searchResponse;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    /**
     * A non-blank promotion name wins over the title from titleUtil; a name made only of
     * whitespace counts as blank.
     */
    public void setTitle(Title titleUtil) {
        String title = titleUtil.getFavouriteTitle(getDisplayState());
        this.title = !isEmpty(getPromotionName()) ? getPromotionName() : title;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setRecentSearchId(String recentSearchId) {
        this.recentSearchId = recentSearchId;
    }

    public int getSearchApi() {
        return searchApi;
    }

    public void setSearchApi(int searchApi) {
        this.searchApi = searchApi;
    }

    public String getRecentSearchId() {
        return recentSearchId;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String path) {
        categoryPath = path;
    }

    public void setCategoryPath(Category item) {
        // A category without a parent id leaves categoryPath unchanged, which is still null when
        // called from the constructor.
        if (item != null && item.getParentId() != null) {
            categoryPath = item.getPath();
        } else {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Recent search has no category");
        }
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String filePath) {
        this.imageFilePath = filePath;
    }

    public boolean isKeywordSearch() {
        // Depends only on whether the key is present, so an empty search_string still counts as a
        // keyword search.
        return parameterState.containsKey("search_string");
    }

    public boolean isFavourite() {
        // Favourite only when a response is attached and its favourite id is non-blank.
        return getSearchResponse() != null && !isEmpty(getSearchResponse().getFavouriteId());
    }

    public boolean isImageSearch() {
        return this.imageFilePath != null;
    }

    public boolean isInLeafCategory() {
        return isInLeafCategory;
    }

    public void setInLeafCategory(boolean isInLeafCategory) {
        this.isInLeafCategory = isInLeafCategory;
    }

    @NonNull
    @Override
    public String toString() {
        return "RecentSearch{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", category='" + category + '\'' +
                ", memberId='" + memberId + '\'' +
                ", displayState=" + displayState +
                '}';
    }

    @Override
    public int compareTo(@NonNull RecentSearch another) {
        // Ascending by modification time, so older searches sort first. When times are equal, both
        // ids must be non-null, or unboxing in compareTo throws.
        int result = dateModified.compareTo(another.dateModified);

        if (result == 0) {
            // Have same modified date, perform alternate comparison
            return id.compareTo(another.getId());
        } else {
            return result;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor, because fields are read
        // back by position.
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
        // The boolean is written as a byte, 1 or 0, and read back as true only for 1.
        dest.writeByte((byte) (isInLeafCategory ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecentSearch> CREATOR = new Parcelable.Creator<RecentSearch>() {
        @NonNull
        @Override
        public RecentSearch createFromParcel(Parcel source) {
            return new RecentSearch(source);
        }

        @NonNull
        @Override
        public RecentSearch[] newArray(int size) {
            return new RecentSearch[size];
        }
    };

    private static boolean isEmpty(String s) {
        // Trimming makes strings made only of whitespace count as empty.
        return s == null || s.trim().length() == 0;
    }

}

/*
 * Base for search titles: it builds display text and a display-name-to-value attribute map from a
 * SearchInfo's parameters and a favourite's saved attributes. The SearchInfo is looked up lazily
 * by an int key or injected with setSearchInfo, and every parameter read goes through it. The
 * category is resolved through CategoryManager's blocking lookups, either as a path, a name or a
 * list joined by commas. Entries are added through filters that drop empty, "all" and "any"
 * values. Subclasses supply getFavouriteTitle and may replace getAttributeMap.
 */
package nz.co.fenrevel.fenrevel.util.search.title;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.title.Title;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

public abstract class AbstractTitle implements Title {

    /**
     * Key passed to SearchInfoManager.getInfoBySearchApi to find this title's SearchInfo.
     */
    private final int searchApi;

    @NonNull
    private final CategoryManager categoryManager;

    @NonNull
    private final SearchInfoManager searchInfoManager;

    @NonNull
    private final Resources resources;

    /**
     * Cached on first use by getSearchInfo unless set earlier by setSearchInfo.
     */
    private SearchInfo<SearchResponse> searchInfo;

    AbstractTitle(int searchApi, @NonNull CategoryManager categoryManager, @NonNull SearchInfoManager searchInfoManager,
                  @NonNull Resources resources) {
        this.searchApi = searchApi;
        this.categoryManager = categoryManager;
        this.searchInfoManager = searchInfoManager;
        this.resources = resources;
    }

    /**
     * Lazy lookup. If the manager returns null, nothing is cached and the next call looks up
     * again.
     */
    SearchInfo getSearchInfo() {
        if (searchInfo == null) {
            searchInfo = searchInfoManager.getInfoBySearchApi(searchApi);
        }
        return searchInfo;
    }

    /**
     * Replaces the cached SearchInfo, so later reads skip the manager lookup.
     */
    public void setSearchInfo(SearchInfo<SearchResponse> searchInfo) {
        this.searchInfo = searchInfo;
    }

    @NonNull
    ParameterList getParameters() {
        return getSearchInfo().getParameters();
    }

    /**
     * Confirms if the search-string parameter contains any search text by the user.
     *
     * @return true if there is a search string; false otherwise
     */
    private boolean hasSearchString()
    {
        // A missing search_string parameter counts as no search text.
        Parameter parameter = getParameters().get("search_string");
        if(parameter == null){
            return false;
        }
        String searchQueryStr = getParameters().get("search_string").getValue();
        return (searchQueryStr != null && !searchQueryStr.isEmpty());
    }

    /**
     * Builds the map in this order: category, then the favourite's attributes, then Keywords.
     * Keywords is added only when a container is given. If nothing survives the filters, the map
     * gets a single null key mapped to "All".
     */
    @NonNull
    @Override
    public Map<String, String> getAttributeMap(final CollectionContainer<FavouriteAttribute> collectionContainer,
                                               final String searchString) {
        final Map<String, String> attributeMap = new HashMap<>();

        // Category
        addCategoryToMap(attributeMap);

        // All other attributes
        if (collectionContainer != null) {
            addFavouriteAttributesToMap(attributeMap, collectionContainer.getItems());
            if (!TextUtils.isEmpty(searchString)) {
                addToMap(attributeMap,"Keywords", searchString);
            }
        }
        addAllAttributeToMap(attributeMap);
        return attributeMap;
    }

    /**
     * HashMap accepts the null key used here to mark a search with no attributes.
     */
    void addAllAttributeToMap(final Map<String, String> attributeMap)
    {
        if (attributeMap.isEmpty()) {
            attributeMap.put(null, "All");
        }
    }

    void addCategoryToMap(final Map<String, String> attributeMap)
    {
        addCategoryToMap(attributeMap, "", "");
    }

    private void addCategoryToMap(
            final Map<String, String> attributeMap,
            final String prefix,
            final String postfix)
    {
        String categoryPath = getCategoryPath();

        addToMap(attributeMap, "category", categoryPath, prefix, postfix);
    }

    /**
     * Returns "" when no category is set. It returns "All Categories" when an id is set but the
     * lookup finds nothing.
     */
    @NonNull
    String getCategoryPath()
    {
        String categoryString = "";
        String categoryID = getParameters().getCategory();
        Category category;
        if(categoryID != null && !categoryID.isEmpty()){
            category = categoryManager.blockingGetCategoryByMcat(categoryID);
            categoryString = category != null ? category.getPath() : "All Categories";
        }
        return categoryString;
    }

    /**
     * Gets the category name of the search-parameter, if there is one. Otherwise, return "All
     * Categories".
     *
     * @return category name
     */
    @NonNull
    String getCategoryName()
    {
        // Looks up even when the id is null. A category without a parent id, or a failed lookup,
        // gives the localised all-categories string.
        String catId = getParameters().getCategory();
        Category category = categoryManager.blockingGetCategoryByMcat(catId);
        String categoryName = (category != null && category.getParentId() != null) ? category.getName() :
                resources.getString(R.string.category_all_categories);
        return categoryName == null ? "" : categoryName;
    }

    /**
     * Walks from the category up through its parents and inserts each name at the front, so the
     * result reads from top to bottom. Example: with root R (empty mcat), then A, then B, and
     * showHeadCategory false, B gives "B"; A's parent is R, so the loop stops and the result is
     * "B". An empty result becomes "All Categories".
     */
    @NonNull
    private String getCategoryString(final String separator, final boolean showHeadCategory)
    {
        final StringBuilder categoryString = new StringBuilder();
        String categoryID = getParameters().getCategory();
        Category category = categoryManager.blockingGetCategoryByMcat(categoryID);
        while (category != null) {
            Category parent = category.blockingGetParent(categoryManager);
            //this is to get rid of the "head" category
            if (parent == null || parent.getMcat().isEmpty()){
                if (!showHeadCategory) {
                    break;
                }
            }

            if (categoryString.length() > 0)
            {
                categoryString.insert(0, separator);
            }
            categoryString.insert(0, category.getName());
            category = parent;
        }
        // All categories
        if (categoryString.length() == 0)
        {
            categoryString.append("All Categories");
        }
        return categoryString.toString();
    }

    /**
     * Shortcut with no prefix or postfix.
     */
    static void addToMap(
            final Map<String, String> attributeMap,
            final String attributeName,
            final String values)
    {
        addToMap(attributeMap, attributeName, values, "", "");
    }

    private static void addToMap(
            final Map<String, String> attributeMap,
            final String attributeName,
            final String values,
            final String prefix,
            final String postfix)
    {
        // Null, empty, "all" and "any" (ignoring case) are skipped. Otherwise put overwrites any
        // earlier entry with the same name.
        if (values != null && !values.isEmpty() && !"all".equalsIgnoreCase(values) && !"any".equalsIgnoreCase(values))
        {
            String str = "";
            if (prefix != null && !prefix.isEmpty())
            {
                str += prefix;
            }
            str += values;
            if (postfix != null && !postfix.isEmpty())
            {
                str += postfix;
            }
            attributeMap.put(attributeName, str);
        }
    }

    /**
     * Joins the Region and District entries: "Auckland" and "City" give "Auckland, City". The
     * District value always follows ", ", even when there is no Region.
     */
    @NonNull
    protected static String getThreeTierRegionDescription(@NonNull
                                                          final Map<String, String> attributeMap)
    {
        final StringBuilder builder = new StringBuilder();
        final String regions = attributeMap.get("Region");
        if (regions != null)
        {
            builder.append(regions);
        }
        final String districts = attributeMap.get("District");
        if (districts != null)
        {
            builder.append(", ");
            builder.append(districts);
        }
        return builder.toString();
    }

    /**
     * @param attributeMap       the Map being built
     * @param favouriteAttributes a list of the FavouriteAttribute elements from the clicked Favourite object
     */
    void addFavouriteAttributesToMap(
            @NonNull
            final Map<String, String> attributeMap,
            final List<FavouriteAttribute> favouriteAttributes)
    {
        // Only attributes with no matching parameter, or with a dynamic parameter, are used. Names
        // ending in _min or _max are held back so they can be paired; all others are added
        // straight away under their display name.
        List<FavouriteAttribute> minAttributes = new ArrayList<>();
        List<FavouriteAttribute> maxAttributes = new ArrayList<>();

        //build a list of name-value pairs for the search query parameters
        if (favouriteAttributes != null)
        {
            for (FavouriteAttribute favouriteAttribute : favouriteAttributes)
            {
                final Parameter parameter = getParameters().get(favouriteAttribute.getSearchParameterName());

                //Skip attributes backed by a non-dynamic parameter
                if ((parameter == null || parameter.isDynamic())
                        && favouriteAttribute.getSearchParameterName().endsWith("_min"))
                    minAttributes.add(favouriteAttribute);
                else if ((parameter == null || parameter.isDynamic())
                        && favouriteAttribute.getSearchParameterName().endsWith("_max"))
                    maxAttributes.add(favouriteAttribute);
                else if (parameter == null || parameter.isDynamic())
                    addToMap(attributeMap, favouriteAttribute.getDisplayName(), favouriteAttribute.getDisplayValue());
            }
        }

        FavouriteAttribute max;

        //step through each minimum value and find the matching maximum attribute
        for (FavouriteAttribute min : minAttributes)
        {
            // The partner is found by replacing "_min" with "_max", ignoring case. Example:
            // price_min "$100" with price_max "$500" gives "$100–$500"; with equal raw values only
            // "$100" is shown.
            max = findAttribute(maxAttributes, min.getSearchParameterName().replace("_min", "_max"));

            if (max != null)
            {
                String displayValue;

                if (min.getValue().equals(max.getValue()))
                {
                    displayValue = min.getDisplayValue();
                } else {
                    displayValue = min.getDisplayValue() + "\u2013" + max.getDisplayValue();
                }

                addToMap(attributeMap, min.getDisplayName(), displayValue);

                // Removing the matched max stops the loop below from also listing it as "or less".
                maxAttributes.remove(max);
            } else {
                // A min without a max becomes an open range, for example "$100 or more".
                addToMap(attributeMap, min.getDisplayName(), min.getDisplayValue() + " or more");
            }
        }

        // Only unpaired max attributes remain here, each shown as "… or less".
        for (FavouriteAttribute attribute : maxAttributes)
        {
            addToMap(attributeMap, attribute.getDisplayName(), attribute.getDisplayValue() + " or less");
        }
    }

    /**
     * Returns the first attribute whose name matches ignoring case, or null if none does.
     */
    private static FavouriteAttribute findAttribute(List<FavouriteAttribute> list, String name)
    {
        FavouriteAttribute found = null;

        for (FavouriteAttribute attr : list)
        {
            if (attr.getSearchParameterName().equalsIgnoreCase(name))
            {
                found = attr;
                break;
            }
        }

        return found;
    }

    @NonNull
    @Override
    public String getTitle() {
        // Subclasses compare this result with the browse string to tell whether a search string is
        // set.
        StringBuilder str = new StringBuilder();
        //the title is the quoted search string if there is one, otherwise "browse"
        if (hasSearchString()) {
            str.append("\"")
                    .append(getParameters().get("search_string").getValueFormatted())
                    .append("\"");
        } else {
            str.append(resources.getString(R.string.browse));
        }
        return str.toString();
    }

    void addCategoryListToStringBuilder(
            final StringBuilder str,
            final String prefix,
            final String postfix)
    {
        // Uses the comma-joined category list without the head category, so it gives "All
        // Categories" when nothing remains.
        String categoryPath = getCategoryString(", ", false);

        addToStringBuilder(str, categoryPath, prefix, postfix, false);
    }

    /**
     * Build a string from parameters to add to a builder
     *
     * @param builder               the StringBuilder
     * @param values                Values as a String
     * @param prefix                String to place in front of the value
     * @param postfix               String to place after the value
     * @param includeCarriageReturn whether to start a new line when the builder already has content
     */
    void addToStringBuilder(
            final StringBuilder builder,
            final String values,
            final String prefix,
            final String postfix,
            final boolean includeCarriageReturn
    )
    {
        // Same filter as addToMap. A newline is added only when the builder already has content
        // and includeCarriageReturn is true.
        if (values != null && !values.isEmpty() && !"all".equalsIgnoreCase(values) && !"any".equalsIgnoreCase(values))
        {
            if (builder.length() > 0 && includeCarriageReturn)
            {
                builder.append("\n");
            }

            if (prefix != null && !prefix.isEmpty())
            {
                builder.append(prefix);
            }
            builder.append(values);
            if (postfix != null && !postfix.isEmpty())
            {
                builder.append(postfix);
            }
        }
    }
}

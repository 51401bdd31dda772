/*
 * Builds the title and the attribute summary shown for a set of search results. Search parameters
 * come from a SearchInfo that is looked up by search API number and cached, unless one has already
 * been supplied through setSearchInfo. Category text is resolved through CategoryManager lookups
 * by the category parameter. getAttributeMap fills a map in a fixed order: category, favourite
 * attributes, keywords, and finally an "All" fallback. getTitle quotes the search string or falls
 * back to a browse label, and subclasses supply getFavouriteTitle and reuse the protected map and
 * string builder helpers.
 */
package nz.co.fenrevel.search.info.api.title;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.api.R;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import nz.co.fenrevel.wrapper.util.FavouriteAttributeMapperExtensionKt;

@SuppressWarnings("squid:S1192")
@Instrumented
public abstract class AbstractTitle implements Title {

	/**
	 * Search API number used to look up the SearchInfo while none is set.
	 */
	private final int searchApi;
	/**
	 * Filled lazily by getSearchInfo or replaced by setSearchInfo; while it is non-null, no lookup
	 * happens.
	 */
	private SearchInfo<SearchResponse> searchInfo;
	@NonNull
	private final CategoryManager categoryManager;
	@NonNull
	private final SearchInfoManager searchInfoManager;
	@NonNull
	private final Resources resources;

	protected AbstractTitle(int searchApi,
							@NonNull CategoryManager categoryManager,
	                        @NonNull SearchInfoManager searchInfoManager,
		@NonNull Resources resources) {
		this.searchApi = searchApi;
		this.categoryManager = categoryManager;
		this.searchInfoManager = searchInfoManager;
		this.resources = resources;
	}

	/**
	 * Gets the SearchInfo object associated with this title
	 */
	SearchInfo getSearchInfo() {
		// The lookup runs only while the field is null, so a SearchInfo given to setSearchInfo
		// before first use is the one every later parameter read sees.
		if (searchInfo == null) {
			searchInfo = searchInfoManager.getInfoBySearchApi(searchApi);
		}
		return searchInfo;
	}

	/**
	 * Set the search info object that this view is to display the title for
	 *
	 * @param searchInfo The SearchInfo that this view will use to render itself
	 */
	public void setSearchInfo(SearchInfo<SearchResponse> searchInfo) {
		this.searchInfo = searchInfo;
	}

	/**
	 * Every parameter read below goes through this method, so each read follows whichever
	 * SearchInfo is current.
	 */
	@NonNull
	protected ParameterList getParameters() {
		return getSearchInfo().getParameters();
	}

	/**
	 * True only when a search_string parameter exists and its raw value is non-null and non-empty;
	 * getTitle checks this before it reads the formatted value.
	 */
	private boolean hasSearchString() {
		if (getParameters().get("search_string") == null) {
			return false;
		}

		String searchString = getParameters().get("search_string").getValue();
		return searchString != null && !searchString.isEmpty();
	}

	/**
	 * Keywords are added only when a favourite attribute collection is given, even if keywords are
	 * non-empty; with a null collection the map holds at most the category entry or the All
	 * fallback.
	 */
	@NonNull
	@Override
	public Map<String, String> getAttributeMap(
		CollectionContainer<FavouriteAttribute> favouriteAttributeCollection,
		String keywords
	) {
		Map<String, String> attributes = new HashMap<>();

		addCategoryToMap(attributes);

		if (favouriteAttributeCollection != null) {
			addFavouriteAttributesToMap(attributes, favouriteAttributeCollection.getItems());

			if (!TextUtils.isEmpty(keywords)) {
				addToMap(attributes, "Keywords", keywords);
			}
		}

		// add the All attributes in last
		addAllAttributeToMap(attributes);

		return attributes;
	}

	protected void addAllAttributeToMap(Map<String, String> attributes) {
		// Uses a null key, which HashMap allows, so the fallback can't clash with a real attribute
		// name; it is added only when nothing else was, which is why getAttributeMap calls this
		// last.
		if (attributes.isEmpty()) {
			// add the All attributes
			attributes.put(null, "All");
		}
	}

	/**
	 * The category entry is keyed "category" with no prefix or suffix; an empty path is dropped by
	 * addToMap, but "All Categories" passes its filter and is kept.
	 */
	protected void addCategoryToMap(Map<String, String> attributes) {
		addCategoryToMap(attributes, "", "");
	}

	private void addCategoryToMap(
		Map<String, String> attributes,
		String prefix,
		String suffix
	) {
		addToMap(attributes, "category", getCategoryPath(), prefix, suffix);
	}

	@NonNull
	protected String getCategoryPath() {
		// Three outcomes: no category parameter gives "", which addToMap then skips; an mcat the
		// manager can't find gives "All Categories"; otherwise the category's own path.
		String mcat = getParameters().getCategory();

		if (mcat == null || mcat.isEmpty()) {
			return "";
		} else {
			Category category = categoryManager.blockingGetCategoryByMcat(mcat);

			return category != null ? category.getPath() : "All Categories";
		}
	}

	@NonNull
	protected String getCategoryName() {
		// Unlike getCategoryPath, this passes the mcat to the manager even when it is null or
		// empty; a missing category and one with no parent id both take the localized
		// all-categories string.
		String mcat = getParameters().getCategory();
		Category category = categoryManager.blockingGetCategoryByMcat(mcat);

		String categoryName;

		if (category == null || category.getParentId() == null) {
			categoryName = resources.getString(R.string.category_all_categories);
		} else {
			categoryName = category.getName();
		}

		// Guards a null category name so the @NonNull result holds.
		if (categoryName != null) {
			return categoryName;
		}
		return "";
	}

	/**
	 * Gets a string representation of the category list, navigating up through parent categories,
	 * until a top level category is found.
	 *
	 * @param separator The char sequence used to separate categories.
	 * @return The category string.
	 */
	@NonNull
	@SuppressWarnings("squid:S135")
	private String getCategoryString(String separator, boolean includeRoot) {

		// Walks from the selected category up through its parents, inserting each name at the
		// front so the result reads top-down. Example: Cars → Vehicles → a root with an empty
		// mcat, includeRoot false: Cars is inserted, then Vehicles stops the loop because its
		// parent is the root, giving "Cars"; with includeRoot true the walk reaches the root and
		// yields root, Vehicles, Cars joined by the separator.
		StringBuilder sb = new StringBuilder();

		String mcat = getParameters().getCategory();
		Category category = categoryManager.blockingGetCategoryByMcat(mcat);

		while (true) {
			if (category == null) {
				break;
			}

			Category parentCategory = category.blockingGetParent(categoryManager);
			// the top level category is only included when requested
			if ((parentCategory == null || parentCategory.getMcat().isEmpty())
				&& !includeRoot
			) {
				break;
			}

			// The separator goes in only between names, never before the first one.
			if (sb.length() > 0) {
				sb.insert(0, separator);
			}

			sb.insert(0, category.getName());

			category = parentCategory;
		}

		// Reached when no category is selected, when it can't be found, or when it is itself top
		// level and the root is excluded.
		if (sb.length() == 0) {
			sb.append("All Categories");
		}

		return sb.toString();
	}

	static void addToMap(Map<String, String> attributes, String key, String value) {
		addToMap(attributes, key, value, "", "");
	}

	private static void addToMap(
		Map<String, String> attributes,
		String key,
		String value,
		String prefix,
		String suffix
	) {
		// Null, empty, or "all"/"any" in any case add nothing, so placeholder selections never
		// become attributes; a value under an existing key overwrites it.
		if (value != null && !value.isEmpty() && !"all".equalsIgnoreCase(value)
			&& !"any".equalsIgnoreCase(value)) {

			StringBuilder sb = new StringBuilder();
			if (prefix != null && !prefix.isEmpty()) {
				sb.append(prefix);
			}

			sb.append(value);

			if (suffix != null && !suffix.isEmpty()) {
				sb.append(suffix);
			}

			attributes.put(key, sb.toString());
		}
	}

	/**
	 * Converts a map of favouriteAttributes into a string representing a 3 tier region
	 *
	 * @param attributes         the attributes to extract the region information from
	 * @param includeLeadingText if false, only region and district are joined; otherwise the
	 *                           description is built from all location tiers
	 * @return the 3 tier region string
	 */
	@NonNull
	protected static String getThreeTierRegionDescription(
		@NonNull Map<String, String> attributes,
		boolean includeLeadingText
	) {
		// Without leading text only Region and District are joined, for example "North" and
		// "Central" give "North, Central".
		String region = attributes.get("Region");
		String district = attributes.get("District");

		// region and district only
		if (!includeLeadingText) {
			StringBuilder sb = new StringBuilder();
			if (region != null) {
				sb.append(region);
			}
			if (district != null) {
				sb.append(", ").append(district);
			}
			return sb.toString();
		}

		// full location description
		String suburb = attributes.get("Suburb");
		String suburbs = attributes.get("Suburbs");

		// Tiers go into the list in the fixed order Region, District, Suburb, Suburbs, skipping
		// null or empty ones, and the list is handed to propertyLocation for formatting.
		List<FavouriteAttribute> locations = new ArrayList<>();
		if (region != null && !region.isEmpty()) {
			FavouriteAttribute attribute = new FavouriteAttribute();
			attribute.setDisplayName("Region");
			attribute.setDisplayValue(region);
			locations.add(attribute);
		}

		if (district != null && !district.isEmpty()) {
			FavouriteAttribute attribute = new FavouriteAttribute();
			attribute.setDisplayName("District");
			attribute.setDisplayValue(district);
			locations.add(attribute);
		}

		if (suburb != null && !suburb.isEmpty()) {
			FavouriteAttribute attribute = new FavouriteAttribute();
			attribute.setDisplayName("Suburb");
			attribute.setDisplayValue(suburb);
			locations.add(attribute);
		}

		if (suburbs != null && !suburbs.isEmpty()) {
			FavouriteAttribute attribute = new FavouriteAttribute();
			attribute.setDisplayName("Suburbs");
			attribute.setDisplayValue(suburbs);
			locations.add(attribute);
		}

		return FavouriteAttributeMapperExtensionKt.propertyLocation(locations, true);
	}

	protected void addFavouriteAttributesToMap(
		@NonNull Map<String, String> attributes,
		List<FavouriteAttribute> favouriteAttributes
	) {

		// Range parameters are held back so that each _min can be merged with its _max into a
		// single entry.
		List<FavouriteAttribute> minimums = new ArrayList<>();
		List<FavouriteAttribute> maximums = new ArrayList<>();

		if (favouriteAttributes != null) {
			for (FavouriteAttribute attribute : favouriteAttributes) {
				Parameter parameter = getParameters().get(attribute.getSearchParameterName());

				// Only attributes with no matching search parameter, or whose parameter is
				// dynamic, are listed.
				if (parameter == null || parameter.isDynamic()) {
					if (attribute.getSearchParameterName().endsWith("_min")) {
						minimums.add(attribute);
					} else if (attribute.getSearchParameterName()
						.endsWith("_max")) {
						maximums.add(attribute);
					} else {
						addToMap(attributes, attribute.getDisplayName(), attribute.getDisplayValue());
					}
				}
			}
		}

		// The _max partner is found by name, ignoring case. Example: price_min "$100" with
		// price_max "$500" gives "$100–$500" under the min's display name; equal raw values give
		// just "$100"; a min with no partner gives "$100 or more".
		ListIterator<FavouriteAttribute> minimumIterator = minimums.listIterator();
		while (minimumIterator.hasNext()) {
			FavouriteAttribute min = minimumIterator.next();

			FavouriteAttribute max = findAttribute(maximums,
				min.getSearchParameterName().replace("_min", "_max"));

			if (max != null) {
				String value = min.getValue().equals(max.getValue()) ?
					min.getDisplayValue() :
					min.getDisplayValue() + "\u2013" + max.getDisplayValue();
				addToMap(attributes, min.getDisplayName(), value);

				// Removing the paired max keeps it out of the "or less" pass below.
				maximums.remove(max);
			} else {
				addToMap(attributes, min.getDisplayName(), min.getDisplayValue() + " or " + "more");
			}
		}

		// Only maximums without a matching minimum remain here.
		for (FavouriteAttribute max : maximums) {
			addToMap(attributes, max.getDisplayName(), max.getDisplayValue() + " or " + "less");
		}
	}

	private static FavouriteAttribute findAttribute(
		List<FavouriteAttribute> attributes,
		String parameterName
	) {
		for (FavouriteAttribute pv : attributes) {
			if (pv.getSearchParameterName().equalsIgnoreCase(parameterName)) {
				return pv;
			}
		}

		return null;
	}

	@NonNull
	@Override
	public String getTitle() {
		StringBuilder sb = new StringBuilder();

		// The formatted value is wrapped in double quotes, so shoes becomes "shoes"; with no
		// search string the localized browse label is returned, which TitleGeneral compares
		// against.
		if (hasSearchString()) {
			sb.append("\"")
				.append(getParameters().get("search_string").getValueFormatted())
				.append("\"");
		} else {
			sb.append(resources.getString(R.string.browse));
		}

		return sb.toString();
	}

	protected void addCategoryListToStringBuilder(
		StringBuilder sb,
		String prefix,
		String suffix
	) {
		// The category list leaves out the top-level category, joins names with a comma, and goes
		// through the same all/any filter without a new line.
		addToStringBuilder(sb, getCategoryString(", ", false), prefix, suffix, false);
	}

	protected void addToStringBuilder(
		StringBuilder sb,
		String value,
		String prefix,
		String suffix,
		boolean addNewLine
	) {
		// Same filtering as addToMap; a new line is added only when asked for and the builder
		// already holds text, so the first value never starts with one.
		if (value != null && !value.isEmpty() && !"all".equalsIgnoreCase(value)
			&& !"any".equalsIgnoreCase(value)) {
			if (sb.length() > 0 && addNewLine) {
				sb.append("\n");
			}

			if (prefix != null && !prefix.isEmpty()) {
				sb.append(prefix);
			}

			sb.append(value);

			if (suffix != null && !suffix.isEmpty()) {
				sb.append(suffix);
			}
		}
	}
}

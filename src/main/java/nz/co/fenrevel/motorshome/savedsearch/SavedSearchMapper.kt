/*
 * Turns saved-search API items into UI rows, each with a title, a category subtitle, filter tags
 * and listing images. The list mapping calls the per-item extension. That extension first builds
 * tags from a fixed set of single-value attributes, then from range attributes through createTag.
 * The application context is used only to resolve localized strings.
 */
package nz.co.fenrevel.motorshome.savedsearch

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.Mapper

@Instrumented
class SavedSearchMapper(private val appContext: Context) : Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> {
    override fun map(input: List<SavedSearchItem>): List<SavedSearchUIData> {
        return input.map { it.map() }
    }

    fun SavedSearchItem.map(): SavedSearchUIData {
        // Pairs each listing's id (empty when missing) with its picture link. A null listings list
        // yields an empty image list.
        val images = SavedSearchType.Image(images = listings?.map {
            it.listingId.orEmpty() to it.pictureHref
        }.orEmpty())

        // The title prefers keywords, then the category name. Category id "1" shows the localized
        // motors label, and other names are capitalised, e.g. "cars" becomes "Cars". The title is
        // empty when both are blank.
        val searchName = when {
            !savedSearch.keywords.isNullOrBlank() -> savedSearch.keywords.orEmpty()
            !savedSearch.categoryName.isNullOrBlank() -> {
                if (savedSearch.categoryId == "1") {
                    appContext.getString(R.string.motors)
                } else {
                    savedSearch.categoryName?.replaceFirstChar(Char::uppercase).orEmpty()
                }
            }
            else -> ""
        }

        // The category appears as subtitle only when keywords took the title, so a category-only
        // search does not show its category twice. Otherwise the subtitle is empty.
        val categoryName = when {
            !savedSearch.keywords.isNullOrBlank() -> {
                if (savedSearch.categoryId == "1") {
                    appContext.getString(R.string.motors)
                } else {
                    savedSearch.categoryName?.replaceFirstChar(Char::uppercase).orEmpty()
                }
            }
            else -> ""
        }

        // Attributes not in the list below map to an empty string, which is not added to the tags.
        val tags = arrayListOf<String>().apply {
            savedSearch.attributes?.items?.forEach {
                // The 4wd attribute contributes its display name and the others their display
                // value. Some keys match on name and others on search parameter name.
                val displayValue: String = when {
                    it.name == "4wd" -> it.displayName
                    it.searchParameterName == "listed_as" -> it.displayValue
                    it.name == "transmission" -> it.displayValue
                    it.name == "fuel_type" -> it.displayValue
                    it.searchParameterName == "listing_type" -> it.displayValue
                    it.name == "condition" -> it.displayValue
                    it.searchParameterName == "user_region" -> it.displayValue
                    it.searchParameterName == "clearance" -> it.displayValue
                    it.searchParameterName == "buy" -> it.displayValue
                    else -> ""
                }

                // Empty values are skipped, so an attribute outside the list, or one with an empty
                // display value, adds no tag.
                if (displayValue.isNotEmpty()) add(displayValue)
            }

            // Range tags follow the single-value tags in a fixed order: safety rating, price, then
            // year.
            createTag(savedSearch, "driver_safety_rating", "safety_rating_min")?.let(::add)
            createTag(savedSearch, "price", "price_min")?.let(::add)
            createTag(savedSearch, "year", "year_min")?.let(::add)
        }

        return SavedSearchUIData(
            favoriteId = favouriteId,
            title = searchName,
            subTitle = categoryName,
            subTitleTags = tags,
            isFavourite = isFavourite,
            savedSearchType = images
        )
    }

    private fun createTag(search: FavouriteSearch, name: String, valueSearchName: String): String? {
        // Returns null when the search has no attributes at all.
        val filters = search.attributes?.items?.filter { it.name == name } ?: return null

        // One match is an open range: the min parameter reads "or more" and any other reads "or
        // less", e.g. price with price_min gives "displayName value or more". Two matches form a
        // range in list order, taking the first value as the start. Zero, or more than two, gives
        // no tag.
        return when (filters.size) {
            1 -> {
                val filter = filters.first()
                val suffixString = when (filters.first().searchParameterName) {
                    valueSearchName -> appContext.getString(R.string.or_more)
                    else -> appContext.getString(R.string.or_less)
                }
                "${filter.displayName} ${filter.displayValue} $suffixString"
            }
            2 -> {
                val filterFROM = filters.first()
                val filterTo = filters.last()
                "${filterFROM.displayName} ${filterFROM.displayValue} - ${filterTo.displayValue}"
            }
            else -> null
        }
    }
}

package nz.co.fenrevel.jobs.home.util

import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URLDecoder
import nz.co.fenrevel.recentsearch.api.helper.getCategory
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem

/**
 * Helper class for filtering, processing, and deduplicating recent searches
 */
@Instrumented
object RecentSearchFilterHelper {

    /**
     * Processes and filters recent search items specifically for jobs
     *
     * This function applies several business rules:
     * 1. Only includes items with AreaOfBusiness = 4
     * 2. Excludes items with the default jobs title that have no search criteria
     * 3. Generates appropriate titles based on search keywords and category
     * 4. Removes duplicate searches
     */
    fun processJobsRecentSearches(
        recentSearches: List<RecentSearchItem>?,
        maxCount: Int,
        allJobsTitle: String
    ): List<RecentSearchItem> {
        // Duplicates are removed after retitling and before take, so maxCount counts distinct
        // searches; a null list yields an empty list.
        return recentSearches
            ?.filter { recentSearchItem -> shouldIncludeJobsSearch(recentSearchItem) }
            ?.map { recentSearchItem -> processSearchTitle(recentSearchItem, allJobsTitle) }
            ?.let { results -> removeDuplicates(results) }
            ?.take(maxCount) ?: emptyList()
    }

    /**
     * Determines if a recent search item should be included in the results
     */
    private fun shouldIncludeJobsSearch(recentSearchItem: RecentSearchItem): Boolean {
        // The literal 4 is the AreaOfBusiness value that the filter keeps.
        if (recentSearchItem.areaOfBusiness != 4) return false

        // An item with the default title is kept only if it carries refinements or a key=value
        // search string.
        return if (recentSearchItem.title == "Trade Me Jobs") {
            hasSearchCriteria(recentSearchItem)
        } else {
            true
        }
    }

    /**
     * Checks if a search item has any search criteria (refinements or search string)
     */
    private fun hasSearchCriteria(recentSearchItem: RecentSearchItem): Boolean {
        return recentSearchItem.refinements.isNotEmpty() ||
            recentSearchItem.searchString?.contains("=") == true
    }

    /**
     * Generates the appropriate title for a search item based on its content
     */
    private fun processSearchTitle(
        recentSearchItem: RecentSearchItem,
        allJobsTitle: String
    ): RecentSearchItem {
        val searchKeywords = extractKeywords(recentSearchItem)
        val categoryName = getCategoryNameFromItem(recentSearchItem)
        // A missing category or the site-wide name counts as no category, so it is left out of the
        // title.
        val hasDefaultCategory = categoryName == null || categoryName == "Trade Me Jobs"

        // For example keywords "chef" in category "Hospitality" give "\"chef\" in Hospitality";
        // with neither, the title is allJobsTitle.
        val processedTitle = when {
            searchKeywords != null && !hasDefaultCategory -> "\"$searchKeywords\" in $categoryName"
            searchKeywords != null && hasDefaultCategory -> "\"$searchKeywords\""
            searchKeywords == null && !hasDefaultCategory -> categoryName
            else -> allJobsTitle
        }

        return recentSearchItem.copy(title = processedTitle)
    }

    /**
     * Returns the trimmed keywords, falling back to the decoded search_string parameter
     * of the search string
     */
    private fun extractKeywords(recentSearchItem: RecentSearchItem): String? {
        if (!recentSearchItem.keywords.isNullOrBlank()) {
            return recentSearchItem.keywords?.trim()
        }

        // Takes the search_string value up to the next '&'; if the parameter is absent the result
        // is null.
        val encodedKeywords = recentSearchItem.searchString
            ?.let { Regex("search_string=([^&]*)").find(it) }
            ?.groupValues
            ?.get(1)
            ?: return null

        return try {
            // Blank keywords after decoding give null; if decoding throws, the raw encoded text is
            // used instead.
            URLDecoder.decode(encodedKeywords, "UTF-8").trim().takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            encodedKeywords.trim().takeIf { it.isNotBlank() }
        }
    }

    /**
     * Returns the category name, falling back to the last meaningful breadcrumb
     */
    private fun getCategoryNameFromItem(recentSearchItem: RecentSearchItem): String? {
        val categoryName = recentSearchItem.categoryName
        // "Jobs" is too generic to show as a category, so breadcrumbs are searched for a more
        // specific name.
        if (!categoryName.isNullOrBlank() && categoryName != "Jobs") {
            return categoryName
        }

        return recentSearchItem.breadcrumbs.lastOrNull { breadcrumb ->
            !breadcrumb.displayName.isNullOrBlank() && breadcrumb.displayName != "Jobs"
        }?.displayName
    }

    /**
     * Removes duplicate searches based on keywords, category, and refinements
     */
    private fun removeDuplicates(recentSearches: List<RecentSearchItem>): List<RecentSearchItem> {
        val seen = mutableSetOf<SearchKey>()
        val result = mutableListOf<RecentSearchItem>()

        // The first occurrence is kept, so original order decides which duplicate survives.
        recentSearches.forEach { search ->
            val key = SearchKey(
                keywords = extractKeywords(search),
                category = search.getCategory(),
                refinements = search.refinements.map { "${it.displayName}:${it.displayValue}" }.sorted()
            )

            if (seen.add(key)) {
                result.add(search)
            }
        }

        return result
    }

    /**
     * Key for identifying duplicate searches
     */
    @Instrumented
    private data class SearchKey(
        val keywords: String?,
        val category: String?,
        val refinements: List<String>
    )
}

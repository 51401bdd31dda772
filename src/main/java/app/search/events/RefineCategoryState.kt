/*
 * Reduces navigation events into the refine category screen state: a root category row, its
 * subcategory rows, the selected category stack and title, and a result count with a truncation
 * flag. Load events build rows through the private map function, which marks only the root row as
 * current and treats the five listed ids as leaves. Response counts are then attached to each
 * suggested category. A DatabaseFirstAPILoaded adds counts only to rows already in the state, so
 * it must follow a load that built them; with no rows yet it changes only the count fields.
 */
package app.search.events

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.toIntList
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.scaffold.Reducible

/**
 * Every field defaults to null or false, so a state built with no arguments holds no rows and no
 * selection.
 */
@Instrumented
data class RefineCategoryState(
    val category: CategoryModel? = null,
    val subcategories: List<CategoryModel>? = null,
    val selectedCategory: List<Int>? = null,
    val selectedCategoryTitle:String? = null,
    val count: Int? = null,
    val isCountTruncated: Boolean = false
) : Reducible<NavigationEvent, RefineCategoryState> {

    /**
     * The cast fails on anything that is not a NavigationEvent, so only navigation events may be
     * passed in.
     */
    override fun reduce(event: NavigationEvent): RefineCategoryState {
        // Binding event to navEvent lets each is branch read the subtype's fields through a smart
        // cast. Every branch returns a copy; unmatched events return the same instance.
        return when (val navEvent = event) {
            is BackNavigation -> {
                // Only the rows are dropped. The selection, count and truncation flag stay, so a
                // later load rebuilds rows under the same selection.
                copy(category = null, subcategories = null)
            }

            is ApiFirstLoaded -> {
                val searchResponseApi = navEvent.searchResponse
                // For an unsuccessful Retrofit response body() is null, and the check below treats
                // that as an error too.
                val searchResponse = searchResponseApi?.body()

                when {
                    // Any failure falls back to rows without counts, and count and
                    // isCountTruncated keep their previous values.
                    searchResponseApi == null || !searchResponseApi.isSuccessful ||
                            searchResponse == null -> {
                        LogUtil.log(
                            Log.WARN,
                            "RefineCategoryState",
                            "error getting counts: %s",
                            searchResponseApi
                        )

                        val categories = navEvent.subcategories.map {
                            // Passing LEAF only makes isCurrentCategory false. isLeaf still comes
                            // from the category's own flag and the listed ids.
                            map(it, positionInTree = CategoryPositionInTree.LEAF)
                        }
                        copy(
                            category = map(
                                navEvent.category,
                                positionInTree = CategoryPositionInTree.ROOT
                            ),
                            subcategories = categories
                        )
                    }

                    else -> {
                        // Keeps the response's order. Each suggestion becomes a row from the local
                        // subcategory with the same id, carrying the suggested count; if no local
                        // subcategory matches, the row is built from the suggestion's own name,
                        // flags, mcat and path. E.g. suggestions 5 (count 3) and 9 (count 1), with
                        // local subcategories 5 and 7, give row 5 from local data with count 3 and
                        // row 9 from the suggestion with count 1.
                        val categoriesFromResponse =
                            searchResponse.suggestedCategories.map { suggestedCategory ->
                                navEvent.subcategories.firstOrNull { category -> category.id == suggestedCategory.categoryId }
                                    ?.let { category ->
                                        map(category = category, count = suggestedCategory.count)
                                    } ?: CategoryModel(
                                    title = suggestedCategory.name,
                                    categoryId = suggestedCategory.categoryId,
                                    // These category ids are always treated as leaves
                                    isLeaf = suggestedCategory.isLeaf || suggestedCategory.categoryId in listOf(
                                        "0268".toInt(),
                                        "1255".toInt(),
                                        "2902".toInt(),
                                        "2983".toInt(),
                                        "0350".toInt()
                                    ),
                                    isRestricted = suggestedCategory.isRestricted,
                                    count = suggestedCategory.count,
                                    isCurrentCategory = false,
                                    categoryStack = suggestedCategory.mcat.toIntList(),
                                    canonicalPath = suggestedCategory.canonicalPath
                                )
                            }

                        // Keeps the local subcategories that no suggestion covered; in the example
                        // only 7 remains.
                        val subCategoriesFromLeaves = navEvent.subcategories
                            .filterNot { suggestedCategory ->
                                categoriesFromResponse.any { category -> category.categoryId == suggestedCategory.id }
                            }

                        // These rows get no count, because map's count parameter defaults to null.
                        val subCategories = subCategoriesFromLeaves.map { category ->
                            map(category, positionInTree = CategoryPositionInTree.LEAF)
                        }

                        // Suggested rows come first and uncovered local rows follow, so the
                        // example yields rows 5, 9, 7. The total count and its truncation flag are
                        // taken from the response.
                        copy(
                            category = map(
                                category = navEvent.category,
                                positionInTree = CategoryPositionInTree.ROOT
                            ),
                            subcategories = categoriesFromResponse + subCategories,
                            count = searchResponse.totalCount,
                            isCountTruncated = searchResponse.isTotalCountTruncated
                        )
                    }
                }
            }

            is DatabaseFirstLoaded -> {
                // Count fields are left as they were. A later DatabaseFirstAPILoaded adds counts
                // to these rows.
                copy(
                    category = map(
                        category = navEvent.category,
                        positionInTree = CategoryPositionInTree.ROOT
                    ),
                    subcategories = navEvent.subcategories.map { category ->
                        map(category, positionInTree = CategoryPositionInTree.LEAF)
                    }
                )
            }

            is DatabaseFirstAPILoaded -> {
                val searchResponseApi = navEvent.searchResponse
                val searchResponse = searchResponseApi?.body()

                // Same failure checks as the ApiFirstLoaded branch, but here the rows are not
                // rebuilt.
                if (searchResponseApi == null || searchResponse == null || !searchResponseApi.isSuccessful) {
                    LogUtil.log(
                        Log.WARN,
                        "RefineCategoryState",
                        "reduceDatabaseFirstAPILoaded response error: %s",
                        searchResponseApi
                    )
                    // A copy with no changed fields equals the current state; the only effect of a
                    // failed response is the warning.
                    copy()
                } else {
                    // A null or empty breadcrumb list gives null here, so the comparison below is
                    // false.
                    val lastBreadcrumb = searchResponse.breadcrumbs?.lastOrNull()

                    // Compares the selected id as text with the breadcrumb value, e.g. id 42
                    // matches the value "42".
                    val isCategorySelectedCategory =
                        lastBreadcrumb?.value == navEvent.selectedCategoryId.toString()

                    // If the last breadcrumb is the selected category, the response's total count
                    // is used. Otherwise the count comes from the suggestion with the selected id,
                    // or is null when no suggestion has that id.
                    val apiNumberOfResults =
                        if (isCategorySelectedCategory) searchResponse.totalCount else {
                            searchResponse.suggestedCategories.firstOrNull { suggestedCategory ->
                                suggestedCategory.categoryId == navEvent.selectedCategoryId
                            }?.count
                        }

                    // Only a total count can be marked truncated; a count taken from a suggestion
                    // never is.
                    val isNumberOfResultsTruncated =
                        isCategorySelectedCategory && searchResponse.isTotalCountTruncated

                    // The root row's count is the sum of all suggestion counts, e.g. 3 and 1 give
                    // 4, or 0 when there are none. A null category or subcategory list stays null.
                    copy(
                        category = category?.withCount(
                            searchResponse.suggestedCategories.sumOf { suggestedCategory -> suggestedCategory.count }
                        ),
                        subcategories = subcategories?.map { category ->
                            val apiCategory =
                                searchResponse.suggestedCategories.firstOrNull { suggestedCategory ->
                                    suggestedCategory.categoryId == category.categoryId
                                }

                            // A row with no matching suggestion gets a null count, which clears
                            // any count it had before.
                            category.withCount(
                                apiCategory?.count
                            )
                        },
                        count = apiNumberOfResults,
                        isCountTruncated = isNumberOfResultsTruncated
                    )
                }
            }

            is CategorySelected -> copy(
                selectedCategory = navEvent.selectedCategory,
                selectedCategoryTitle = navEvent.selectedCategoryTitle,
                count = navEvent.count,
                isCountTruncated = false
            )

            // Other navigation events leave the state as it is.
            else -> this
        }
    }
}

/**
 * The category as the refine category screen lists it: the shown category (ROOT) is the current
 * one; these motors and property ids are always treated as leaves, as the suggested ones are.
 */
private fun map(
    category: Category,
    positionInTree: CategoryPositionInTree = CategoryPositionInTree.LEAF,
    count: Int? = null
) = CategoryModel(
    title = category.name,
    categoryId = category.id,
    isLeaf = category.isLeaf || category.id in listOf(
        "0268".toInt(),
        "1255".toInt(),
        "2902".toInt(),
        "2983".toInt(),
        "0350".toInt()
    ),
    isRestricted = category.restricted,
    count = count,
    isCurrentCategory = positionInTree == CategoryPositionInTree.ROOT,
    categoryStack = category.mcat.toIntList(),
    // The path the Koru redirect rules know, e.g. "/marketplace/cars".
    canonicalPath = category.rawPath?.let { rawPath ->
        ((category.areaOfBusiness?.let { "/$it" } ?: "") + rawPath).lowercase()
    }
)

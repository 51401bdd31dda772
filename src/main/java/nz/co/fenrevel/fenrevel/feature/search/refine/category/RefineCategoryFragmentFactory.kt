/*
 * Builds the stack of category-refine fragments for a requested category and pushes them onto the
 * search filter bottom sheet. createFragments turns a category id into a list of category ids, one
 * per screen. It rewrites that list for certain categories or remote config, then builds one
 * fragment per id on the main thread. pushCategoryDialogToBottomSheet runs that work on the IO
 * dispatcher inside the lifecycle's coroutine scope. It then returns to the main thread to show
 * each fragment in order, creating the bottom sheet first if none exists and attaching the filter
 * dialog only to a sheet it created.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.fenrevel.activity.dialog.filter.SearchFilterDialog
import nz.co.fenrevel.fenrevel.config.subconfig.PropertySubConfig
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.toIntList

object RefineCategoryFragmentFactory {

    /**
     * Returns 0 followed by the ints of the category's mcat; for example, if toIntList gives [1,
     * 26], the stack is [0, 1, 26].
     */
    private suspend fun getCategoryStack(
        categoryManager: CategoryManager,
        categoryId: String
    ): List<Int> {
        // An id containing "-" is already an mcat path; otherwise look the category up to get its mcat
        val mcat = if (categoryId.contains("-")) categoryId else null
            ?: categoryManager.getCategoryByIdSuspending(categoryId.toInt()).mcat

        return listOf(0) + mcat.toIntList()
    }

    suspend fun createFragments(
        categoryId: String,
        restrictedCategories: List<Int>?,
        config: RemoteConfig?,
        categoryManager: CategoryManager
    ): List<Fragment> {
        var categoryStack = getCategoryStack(categoryManager, categoryId)
        // Taken before the stack is rewritten below, so the selected id given to the last fragment
        // is still the requested category even when that category is dropped from the stack.
        var lastCategoryId = categoryStack.last()

        // Fetched only to check isLeaf, but fetched every time, even when an earlier branch
        // matches.
        val lastCategory = categoryManager.getCategoryByIdSuspending(lastCategoryId)

        // Drop the root category when category 5000 is in the stack
        if (categoryStack.contains(5000)) {
            categoryStack = categoryStack.drop(1)

        } else if (categoryStack.contains(268)) {
            // The checks run in order and only the first match applies, so a stack containing both
            // 268 and 1255 becomes [0, 1].
            categoryStack = listOf(
                0,
                1
            )

        } else if (categoryStack.contains(1255)) {
            categoryStack = listOf(
                0,
                1,
                26
            )

        } else if (categoryStack.contains(2902)) {
            categoryStack = listOf(
                0,
                1,
                28
            )

        } else if (categoryStack.contains(2983)) {
            categoryStack = listOf(
                0,
                1,
                28
            )

        } else if (categoryStack.contains(350)) {
            // With no config or no PropertySubConfig this falls back to [0, 350], the same as when
            // map based search is off.
            categoryStack = config?.getSubConfig(PropertySubConfig::class)
                ?.let {
                    if (it.propertyMapBasedSearchEnabled) {
                        // Map based search shows category 350 on its own
                        listOf(350)
                    } else {
                        listOf(
                            0,
                            350
                        )
                    }
                } ?: run {
                    listOf(
                        0,
                        350
                    )
                }

        } else if (lastCategory.isLeaf) {
            // The leaf's own screen is dropped, so its parent's list is the last screen; e.g. [0,
            // 1, 26] with leaf 26 becomes [0, 1], and 26 is still passed as the selected id.
            categoryStack = categoryStack.dropLast(1)

        }

        return categoryStack
            .let { fragmentsCategoryIds ->

                // create fragment argument builder for all fragments
                withContext(Dispatchers.Main) {
                    // One builder per id in stack order, so fragments are later pushed in the same
                    // order.
                    fragmentsCategoryIds.map { fragmentsCategoryId ->
                        RefineCategoryFragmentArgumentsBuilder()
                            .setCategoryId(fragmentsCategoryId)
                            .apply {
                                restrictedCategories?.let {
                                    // Set only when a list was given; a null list leaves the
                                    // builder without restricted categories.
                                    setRestrictedCategories(restrictedCategories.toIntArray())
                                }

                                setSelectedCategoryId(
                                    if (fragmentsCategoryId == fragmentsCategoryIds.last()) {
                                        lastCategoryId
                                    } else {
                                        -1
                                    }
                                )
                            }
                    }.map {
                        it.buildFragment()
                    }
                }
            }
    }

    @JvmStatic
    fun pushCategoryDialogToBottomSheet(
        lifecycle: Lifecycle,
        categoryId: String?,
        fragmentManager: FragmentManager,
        appContext: Context,
        apiResponseStateProvider: APIResponseStateProvider? = null,
        filterDialogListener: FilterDialogListener? = null,
        searchInfoProvider: SearchInfoProvider? = null,
        restrictedCategories: List<Int>? = null,
        config: RemoteConfig? = null,
        categoryManager: CategoryManager
    ) {
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // Null means no bottom sheet is showing yet; the flag below records this so that
            // creation-only steps run just for a sheet made by this call.
            var bottomSheetContainer = SearchFilterDialogs.findBottomSheet(fragmentManager)

            val bottomSheetContainerCreated = bottomSheetContainer == null

            withContext(Dispatchers.IO) {
                val fragments = createFragments(
                    categoryId.takeUnless { it.isNullOrBlank() } ?: "0",
                    restrictedCategories,
                    config,
                    categoryManager
                )

                withContext(Dispatchers.Main) {
                    // Committing fragments after state is saved would throw, so nothing is shown;
                    // when no sheet existed, the container stays null and the attach step below
                    // does nothing either.
                    if (fragmentManager.isStateSaved) {
                        return@withContext
                    }
                    // push them all on one at a time
                    fragments.forEachIndexed { index, fragment ->
                        if (bottomSheetContainer == null) {
                            // Created lazily inside the loop, so an empty fragment list never
                            // produces an empty sheet.
                            bottomSheetContainer =
                                SearchFilterDialogs.initializeBottomSheet(appContext, fragmentManager)
                        }
                        SearchFilterDialogs.showDialog(
                            fragment,
                            fragmentManager,
                            appContext,
                            null,
                            apiResponseStateProvider,
                            filterDialogListener,
                            searchInfoProvider,
                            false,
                            bottomSheetContainer
                        )
                        // Ensure the Fragments are committed on the first iteration
                        if (bottomSheetContainerCreated && index == 0) {
                            fragmentManager.executePendingTransactions()
                        }
                    }
                }
            }

            // Bottom Sheet fragment container only exists after categories has been shown,
            // so attach the BS filter dialog only once fragments are fully created
            bottomSheetContainer?.let {
                // A sheet that was found already showing is reused without attaching the filter
                // dialog again.
                if (bottomSheetContainerCreated) {
                    SearchFilterDialog.attachFilterDialog(
                        it,
                        apiResponseStateProvider,
                        filterDialogListener,
                        searchInfoProvider
                    )
                }
            }
        }
    }
}

/*
 * Builds a stack of category-refine fragments for a category and shows them in a search-filter
 * bottom sheet, reusing a sheet already in the fragment manager or creating one. The entry point
 * looks up the sheet on the main thread, then computes the fragments off it. createFragments
 * resolves the category into a root-first chain of ids, then picks which ids get a dialog, either
 * that chain trimmed or a fixed list when certain ids appear in it. buildFragments then makes one
 * fragment per chosen id on the main thread. Only a sheet created by this call gets a resume
 * observer once the dialogs are pushed.
 */
package nz.co.fenrevel.feature.search.ui.refine

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig
import nz.co.fenrevel.fenrevel.feature.search.refine.category.RefineCategoryFragmentArgumentsBuilder
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.toIntList
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RefineCategoryFragmentFactory {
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
        remoteConfig: RemoteConfig? = null,
        categoryManager: CategoryManager
    ) {
        // Runs in the lifecycle's coroutine scope, so the work is cancelled along with the
        // lifecycle; the sheet lookup happens on the main thread before any background work.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            var sheet = SearchFilterDialogs.findBottomSheet(fragmentManager)
            // True when the sheet has to be made here rather than reused.
            val repopulate = sheet == null
            withContext(Dispatchers.IO) {
                /**
                 * Falls back to the root category when [categoryId] is null or blank.
                 */
                val categoryToUse = categoryId.takeUnless { it.isNullOrBlank() } ?: "0"
                // A category id that has no "-" and is not numeric makes the toInt call in
                // getCategoryStack throw NumberFormatException, which ends this coroutine before
                // anything is shown.
                val filterDialogFragments = createFragments(
                    categoryId = categoryToUse,
                    restrictedCategories = restrictedCategories,
                    config = remoteConfig,
                    categoryManager = categoryManager
                )
                withContext(Dispatchers.Main) {
                    // Fragment transactions are not allowed once state is saved, so nothing is
                    // shown then; a sheet that was missing stays null and no observer is attached
                    // below.
                    if (!fragmentManager.isStateSaved) {
                        filterDialogFragments.forEachIndexed { index, fragment ->
                            if (sheet == null) {
                                sheet = SearchFilterDialogs.initializeBottomSheet(appContext, fragmentManager)
                            }
                            SearchFilterDialogs.showDialog(
                                fragment = fragment,
                                parentFragmentManager = fragmentManager,
                                appContext = appContext,
                                apiResponseStateProvider = apiResponseStateProvider,
                                filterDialogListener = filterDialogListener,
                                searchInfoProvider = searchInfoProvider,
                                bottomSheet = sheet
                            )
                            if (repopulate && index == 0) {
                                // Flush the first dialog's transaction right away on a newly made sheet.
                                fragmentManager.executePendingTransactions()
                            }
                        }
                    }
                }
            }

            // Sheet is still null here if state was saved or no fragments were produced, so the
            // observer step is skipped.
            if (repopulate) {
                sheet?.let {
                    SearchFilterDialog.SheetResumeObserver(
                        bottomSheet = it,
                        apiResponseStateProvider = apiResponseStateProvider,
                        filterDialogListener = filterDialogListener,
                        searchInfoProvider = searchInfoProvider
                    )
                }
            }
        }
    }

    /**
     * Returns ids from the root (0) down to the category; an id without "-" is first replaced by
     * the looked-up category's mcat value.
     */
    private suspend fun getCategoryStack(categoryManager: CategoryManager, categoryId: String): List<Int> {
        // is long notation available?
        val longNotation = if (categoryId.contains("-")) categoryId else categoryManager.getCategoryByIdSuspending(categoryId.toInt()).mcat

        return listOf(0) + longNotation.toIntList()
    }

    suspend fun createFragments(
        categoryId: String,
        restrictedCategories: List<Int>?,
        config: RemoteConfig?,
        categoryManager: CategoryManager
    ): List<Fragment> {
        // The stack always begins with 0, so last() never fails; the fetched leaf category is used
        // only for the isLeaf branch.
        val categoryStack = getCategoryStack(categoryManager, categoryId)
        val leafCategoryId = categoryStack.last()
        val category = categoryManager.getCategoryByIdSuspending(leafCategoryId)
        // Branches are tried in order and the first id found in the stack wins, so a stack holding
        // several of these ids follows the earliest branch; every branch except the first and the
        // last two replaces the stack with a fixed list.
        val dialogCategoryIds = when {
            categoryStack.contains("5000".toInt()) -> {
                // Use intermediate as top.
                categoryStack.drop(1)
            }
            categoryStack.contains("0268".toInt()) -> {
                listOf(0, "0001".toInt())
            }
            categoryStack.contains("1255".toInt()) -> {
                listOf(0, "0001".toInt(), "0026".toInt())
            }
            categoryStack.contains("2902".toInt()) -> {
                listOf(0, "0001".toInt(), "0028".toInt())
            }
            categoryStack.contains("2983".toInt()) -> {
                listOf(0, "0001".toInt(), "0028".toInt())
            }
            categoryStack.contains("0350".toInt()) -> {
                // A null config or missing sub-config counts as disabled and yields the two-dialog
                // list.
                if (config?.getSubConfig(PropertySearchSubConfig::class)?.propertyMapBasedSearchEnabled == true) {
                    listOf("0350".toInt())
                } else {
                    listOf(0, "0350".toInt())
                }
            }
            // Open the leaf's parent on leaf
            category.isLeaf -> {
                // drop the last category as it will be a leaf
                categoryStack.dropLast(1)
            }
            // else push dialogs according given category
            else -> {
                categoryStack
            }
        }

        // Fragments are built on the main thread even when this is called from the IO context.
        return withContext(Dispatchers.Main) {
            buildFragments(dialogCategoryIds, restrictedCategories, leafCategoryId)
        }
    }

    /**
     * One category fragment per id, in order; the last one has the originally requested category
     * selected, the others none (-1).
     */
    private fun buildFragments(
        dialogCategoryIds: List<Int>,
        restrictedCategories: List<Int>?,
        leafCategoryId: Int
    ): List<Fragment> = dialogCategoryIds.map { dialogCategoryId ->
        RefineCategoryFragmentArgumentsBuilder()
            .setCategoryId(dialogCategoryId)
            .apply {
                // The same restricted list is given to every fragment in the stack.
                restrictedCategories?.let { setRestrictedCategories(it.toIntArray()) }
                // The comparison is by value, so any earlier entry equal to the last id also gets
                // the leaf selected.
                setSelectedCategoryId(
                    if (dialogCategoryId == dialogCategoryIds.last()) leafCategoryId else -1
                )
            }
            .buildFragment()
    }
}

/*
 * Shows one level of the category filter inside the search filter bottom sheet and turns the view
 * model's output into sheet changes. The sheet calls onResumeDialog with its providers, which
 * starts the view model once per view. The view model's CategoryTree state fills the Epoxy list,
 * the sheet title and the footer. Its events open the next level, apply the category to the
 * search, dismiss the sheet or hand off to the Korū search. Row clicks are matched back to the
 * stored tree before the view model is told. Until onResumeDialog runs, the sheet field is null
 * and sheet work does nothing.
 */
package nz.co.fenrevel.feature.search.ui.refine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.events.CategoryModel
import app.search.events.CategoryTree
import app.search.events.Dismiss
import app.search.events.NavigateToCategory
import app.search.events.NavigateToKoruCategory
import app.search.events.SearchEvent
import app.search.events.SystemEvent
import app.search.events.UpdateSearchResults
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.feature.search.extensions.formatSearchResultsCount
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs.enableFooter
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.fenrevel.feature.search.refine.category.RefineCategoryFragmentArgumentsBuilder
import nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.RefineCategoryEpoxyController
import nz.co.fenrevel.fenrevel.feature.search.refine.category.categoryId
import nz.co.fenrevel.fenrevel.feature.search.refine.category.restrictedCategories
import nz.co.fenrevel.fenrevel.feature.search.refine.category.selectedCategoryId
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.DisplayCategory
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.TotalCount
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.norbenex.FragmentContainerBottomSheet
import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel as CategoryRow

/**
 * One level of the search's category tree in the filter sheet: the category (as the "all" choice)
 * and its subcategories with their listing counts. A leaf is picked and searched at once, any
 * other category opens its own level on the sheet; a restricted category asks for the R18
 * confirmation first.
 */
class RefineCategoryFragment : Fragment(), SearchFilterDialog {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RefineCategoryViewModel>

    @Inject
    lateinit var logger: Logger

    /**
     * Lazy because viewModelFactory is only injected in onAttach; reading this earlier would throw
     * on the uninitialised lateinit.
     */
    private val viewModel: RefineCategoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RefineCategoryViewModel::class.java]
    }

    /**
     * Rows come back as display rows; onRowClick maps them to the tree's CategoryModel.
     */
    private val epoxyController = RefineCategoryEpoxyController { row -> onRowClick(row) }

    /**
     * Last tree from the view model, kept so a later resume can redraw the sheet and so clicks and
     * mcat lookups can find categories.
     */
    private var categoryTree: CategoryTree? = null
    /**
     * Set only in onResumeDialog; while null, showOnSheet and openCategory return early.
     */
    private var bottomSheet: FragmentContainerBottomSheet? = null
    private var apiResponseStateProvider: APIResponseStateProvider? = null
    private var filterDialogListener: FilterDialogListener? = null
    private var searchInfoProvider: SearchInfoProvider? = null
    /**
     * Cleared in onDestroyView so a recreated view runs initialize again on its next resume.
     */
    private var isInitialised = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SearchComponentProvider.getComponent(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerView(requireContext()).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = epoxyController.adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the observers stop when the view is destroyed, not
        // the fragment.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { onViewStateChanged(it) }
        // An event is acted on only when getContentIfNotHandled returns it; a null result is
        // skipped.
        viewModel.viewEventLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { onViewEvent(it) }
        }
    }

    override fun onDestroyView() {
        isInitialised = false
        super.onDestroyView()
    }

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        this.bottomSheet = bottomSheet
        this.apiResponseStateProvider = apiResponseStateProvider
        this.filterDialogListener = filterDialogListener
        this.searchInfoProvider = searchInfoProvider
        bottomSheet.enableFooter(resources)
        // A tree loaded before this resume is shown on the sheet just handed in; otherwise the
        // title and footer wait for the first state.
        categoryTree?.let { showOnSheet(it) }

        // The sheet hands the providers back on every resume and back stack change; the level is
        // loaded once per view.
        if (!isInitialised) {
            isInitialised = true
            // A selectedCategoryId of -1 means no selection and is passed as null.
            viewModel.initialize(
                searchInfoProvider?.currentSearchInfo,
                categoryId,
                selectedCategoryId?.takeIf { it != NO_SELECTED_CATEGORY },
                restrictedCategories
            )
        }
    }

    fun onViewStateChanged(viewState: SystemEvent) {
        // Any other SystemEvent state is ignored.
        if (viewState is CategoryTree) {
            categoryTree = viewState
            epoxyController.setData(viewState.toDisplayCategory())
            showOnSheet(viewState)
        }
    }

    fun onViewEvent(viewEvent: SearchEvent) {
        when (viewEvent) {
            is NavigateToCategory -> openCategory(viewEvent.categoryId)
            is UpdateSearchResults -> {
                // The listener gets the mcat string, not the id. An id not found in the current
                // tree gives the root "0".
                filterDialogListener?.onFilterItemClicked(CATEGORY_PARAMETER, mcatOf(viewEvent.categoryId))
            }
            is Dismiss -> bottomSheet?.dismissAllowingStateLoss()
            is NavigateToKoruCategory -> {
                // The Korū search is opened by the search screen that holds the navigator.
                val navigator = filterDialogListener as? LegacyToKoruSearchNavigator
                val activity = activity as? ComponentActivity
                // Without a navigator or a ComponentActivity the event is dropped and the sheet
                // stays open.
                if (navigator != null && activity != null) {
                    // The sheet is dismissed before the Korū search opens, so it is not left over
                    // the new screen.
                    bottomSheet?.dismissAllowingStateLoss()
                    navigator.openKoruSearch(activity, viewEvent.redirectUri)
                }
            }
        }
    }

    private fun showOnSheet(categoryTree: CategoryTree) {
        val sheet = bottomSheet ?: return
        sheet.setTitleText(
            if (categoryTree.category.categoryId == ROOT_CATEGORY_ID) {
                getString(R.string.categories)
            } else {
                categoryTree.category.title
            }
        )
        // With no header the footer keeps whatever text it had.
        categoryTree.selectedCategoryHeader?.let { totalCount ->
            sheet.primaryFooterButtonText =
                formatSearchResultsCount(requireContext(), totalCount.count, totalCount.isCountTruncated)
        }
    }

    private fun onRowClick(row: CategoryRow) {
        // Only the current level's category and its subcategories can be clicked; a row id
        // matching neither does nothing.
        val tree = categoryTree ?: return
        val category = (listOf(tree.category) + tree.subcategories)
            .firstOrNull { it.categoryId == row.id } ?: return
        // Runs in the view lifecycle scope, so the work is cancelled if the view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            // A restricted category needs the confirmation unless the user already opted in to R18
            // categories.
            if (category.isRestricted && !viewModel.appPreferences.wantsToSeeR18Categories()) {
                showR18Confirmation(category)
            } else {
                viewModel.onCategoryClick(category)
            }
        }
    }

    private fun showR18Confirmation(category: CategoryModel) {
        // Cancel only closes the dialog; the view model hears only of a positive confirmation.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.search_results_r18)
            .setMessage(R.string.search_results_r18_description)
            .setNegativeButton(R.string.button_cancel, null)
            .setPositiveButton(R.string.button_r18) { _, _ -> viewModel.onR18Confirmed(category) }
            .show()
    }

    /**
     * Opens the category's own level on the sheet, keeping this level's selection and
     * restrictions.
     */
    private fun openCategory(categoryId: Int) {
        val sheet = bottomSheet ?: return
        // The new level gets the last id of this tree's category stack as its selection, or -1
        // when the stack is empty or no tree is loaded.
        val fragment = RefineCategoryFragmentArgumentsBuilder()
            .setCategoryId(categoryId)
            .setSelectedCategoryId(categoryTree?.categoryStack?.lastOrNull() ?: NO_SELECTED_CATEGORY)
            .apply { restrictedCategories?.let { setRestrictedCategories(it) } }
            .buildFragment()
        // The child level reuses this level's providers and the same sheet, so its events reach
        // the same listener.
        SearchFilterDialogs.showDialog(
            fragment = fragment,
            parentFragmentManager = parentFragmentManager,
            appContext = requireContext().applicationContext,
            apiResponseStateProvider = apiResponseStateProvider,
            filterDialogListener = filterDialogListener,
            searchInfoProvider = searchInfoProvider,
            bottomSheet = sheet
        )
    }

    /**
     * The category's mcat as the search's category parameter takes it, e.g. [1, 26] gives
     * "0001-0026-"; the root is "0".
     */
    private fun mcatOf(categoryId: Int): String {
        val tree = categoryTree
        // The id is looked up only in the current level and its direct subcategories.
        val stack = tree?.let { (listOf(it.category) + it.subcategories) }
            ?.firstOrNull { it.categoryId == categoryId }
            ?.categoryStack
            .orEmpty()
        // An empty stack, including one for an id not in the tree, yields the root.
        return if (stack.isEmpty()) {
            ROOT_CATEGORY_ID.toString()
        } else {
            // Each id is padded to four digits and the result ends with a dash, so [3] gives
            // "0003-".
            stack.joinToString("-", postfix = "-") { it.toString().padStart(4, '0') }
        }
    }

    private fun CategoryTree.toDisplayCategory() = DisplayCategory(
        category = category.toRow(),
        subcategories = subcategories.map { it.toRow() },
        selectedCategory = categoryStack,
        selectedCategoryTitle = selectedCategoryTitle,
        totalCount = selectedCategoryHeader?.let { TotalCount(it.count, it.isCountTruncated) },
        isImageryExp = isTruncated,
        categoriesUrl = selectedPath
    )

    private fun CategoryModel.toRow() = CategoryRow(
        title = title,
        id = categoryId,
        isLeaf = isLeaf,
        isRestricted = isRestricted,
        count = count,
        isCurrentCategory = isCurrentCategory,
        categoryStack = categoryStack,
        image = image
    )

    private companion object {
        const val CATEGORY_PARAMETER = "category"
        const val ROOT_CATEGORY_ID = 0
        // Marks "no selection" in the fragment arguments, both when reading them and when building
        // a child level.
        const val NO_SELECTED_CATEGORY = -1
    }
}

/*
 * Renders one level of the category tree in Compose, using a view model held in the activity's
 * store. onCreateView loads that level's categories from the "parent_category_id" argument and
 * decides whether suggestions show for the current member. onViewCreated starts observing view
 * events. onViewEvent turns a category pick or a leaf pick into a fragment result for the parent
 * fragment manager, and turns the Jobs pick into the jobs sell flow. start builds the top level
 * and startSubCategory builds a child level.
 */
package nz.co.fenrevel.feature.categorytree

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.di.categoryTreeComponent
import nz.co.fenrevel.feature.categorytree.domain.CategoryListType
import nz.co.fenrevel.feature.categorytree.presentation.CategorySelectedEvent
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewEvent
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewModel
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewState
import nz.co.fenrevel.feature.categorytree.presentation.JobsCategorySelectedEvent
import nz.co.fenrevel.feature.categorytree.presentation.LeafSelectedEvent
import nz.co.fenrevel.feature.categorytree.ui.CategoryScreenContent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.webview.api.TMWebView

/**
 * One level of the category tree. Picks are handed to the parent through fragment results
 * ("result_category_selected", "result_leaf_selected"); the Jobs category starts the jobs sell
 * flow.
 */
@Instrumented
class CategoryTreeFragment : Fragment() {

    /**
     * Supplied to createViewModelLazy, so it must be injected before mainViewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: CategoryTreeViewModel.Factory

    @Inject
    lateinit var config: RemoteConfig

    /**
     * Only its summary's member id is read, to decide whether suggestions show.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var webView: TMWebView

    /**
     * Decides the suggestions group and launches the jobs sell flow.
     */
    @Inject
    lateinit var externalNavigationProvider: CategoryTreeInterface

    // The view model lives in the activity's store, so every level of the tree shares one state.
    val mainViewModel: CategoryTreeViewModel by createViewModelLazy(
        CategoryTreeViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityCreationExtrasProvider(null, this),
    ) { viewModelFactory }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so every @Inject field is set before the view model can be
        // created.
        requireContext().categoryTreeComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Falls back to -1 when there are no arguments or the key is absent. For example, a
        // fragment from start never puts "parent_category_id", so it always reads -1.
        val mainCategoryId = arguments?.getInt("parent_category_id", -1) ?: -1
        loadInitialCategories(savedInstanceState, this, mainCategoryId)
        // A null member id counts as outside the long term group, as the findability config reads it.
        val memberId = sessionManager.summary?.memberId
        // A signed-in member gets the provider's answer; with no session summary the result is
        // true.
        val isSuggestionsVisible = memberId?.let { externalNavigationProvider.isOutsideSellerLongTermExpGroup(it) } ?: true
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, which can end while the
            // fragment itself stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenreVelTheme {
                    // Starts from CategoryTreeViewState.Empty until the LiveData emits its first
                    // value.
                    val viewState = mainViewModel.viewStateLiveData.observeAsState(CategoryTreeViewState.Empty)
                    CategoryScreenContent(
                        data = viewState.value,
                        onCategoryClicked = CategoryOpenHandler(mainViewModel),
                        onSearch = CategorySearchHandler(mainViewModel),
                        onClearSearch = ClearSearchHandler(mainViewModel),
                        isSuggestionsVisible = isSuggestionsVisible,
                        onClickDisabledCategory = mainViewModel::onClickDisabledCategory,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here so the observation is bound to viewLifecycleOwner and ends with this
        // view.
        observeViewEvents(mainViewModel, viewLifecycleOwner, this)
    }

    fun onViewEvent(event: CategoryTreeViewEvent) {
        // setFragmentResult delivers to the parent fragment manager's listener for that key. Both
        // events carry the same three keys. For a leaf, is_primary_category is the negation of
        // isSecondCategory, so a second-category leaf sends false.
        when (event) {
            is CategorySelectedEvent -> setFragmentResult(
                "result_category_selected",
                bundleOf(
                    "result_category" to event.categoryState,
                    "result_category_list_type" to event.categoryListType,
                    "is_primary_category" to event.isPrimaryCategory,
                ),
            )
            is LeafSelectedEvent -> setFragmentResult(
                "result_leaf_selected",
                bundleOf(
                    "result_category" to event.categoryState,
                    "result_category_list_type" to event.categoryListType,
                    "is_primary_category" to !event.isSecondCategory,
                ),
            )
            // The Jobs pick sets no fragment result; the flow is launched directly instead.
            JobsCategorySelectedEvent -> externalNavigationProvider.launchJobsSellFlow(requireActivity())
        }
    }

    companion object {
        /**
         * The top level of the tree; suggested categories are listed above it and the excluded one
         * is left out.
         */
        fun start(
            otherCategoryId: Int,
            isPrimaryCategory: Boolean,
            suggestedCategories: List<CategoryState>,
            excludedCategory: CategoryState?,
        ): CategoryTreeFragment = CategoryTreeFragment().apply {
            // The suggestions are copied into an ArrayList so the bundle holds a Serializable list
            // whatever List type the caller passed. A null excludedCategory is stored as null.
            arguments = bundleOf(
                "other_category_id" to otherCategoryId,
                "is_primary_category" to isPrimaryCategory,
                "suggested_categories" to ArrayList(suggestedCategories),
                "excluded_category" to excludedCategory,
            )
        }

        /**
         * The children of categoryId; an entry point clears the tree first.
         */
        fun startSubCategory(
            categoryId: Int,
            isPrimaryCategory: Boolean,
            categoryListType: CategoryListType?,
            isEntryPoint: Boolean,
        ): CategoryTreeFragment = CategoryTreeFragment().apply {
            // parent_category_id is the level onCreateView loads. A null list type is stored as
            // null.
            arguments = bundleOf(
                "parent_category_id" to categoryId,
                "is_primary_category" to isPrimaryCategory,
                "selected_list_type" to categoryListType,
                "is_entry_point" to isEntryPoint,
            )
        }
    }
}

/*
 * Opens the category refine dialog as a bottom sheet by passing the current search, the host
 * fragment's lifecycle, the activity's fragment manager and the application context to
 * RefineCategoryFragmentFactory. The dialog also gets two fixed helpers: a state provider that
 * always reports DATA_RECEIVED and a search-info provider that returns the search passed in.
 */
package nz.co.fenrevel.feature.search.di

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragmentFactory
import nz.co.fenrevel.search.api.navigation.CategoryDialogNavigator
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Launches the search category dialog from a common place.
 */
@Instrumented
internal class CategoryDialogLauncher(private val categoryManager: CategoryManager) : CategoryDialogNavigator {

    override fun showCategoryDialog(searchInfo: SearchInfo<SearchResponse>, filterDialogListener: FilterDialogListener, parentView: Fragment) {
        // requireActivity and requireContext throw if parentView is not attached, so this must
        // only be called while the fragment is attached.
        RefineCategoryFragmentFactory.pushCategoryDialogToBottomSheet(
            parentView.lifecycle,
            searchInfo.category,
            parentView.requireActivity().supportFragmentManager,
            parentView.requireContext().applicationContext,
            CategoryDialogStateProvider(),
            filterDialogListener,
            CategoryDialogSearchInfoProvider(searchInfo),
            categoryManager = categoryManager
        )
    }
}

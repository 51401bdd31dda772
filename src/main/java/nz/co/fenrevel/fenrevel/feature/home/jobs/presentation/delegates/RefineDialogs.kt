/*
 * Holds the refine-filter state for the jobs home screen and opens the location and category
 * filter dialogs from it. It keeps the current search info, the API response state and a job
 * count, and exposes the first two through the provider interfaces so the dialogs can read them.
 * Filter picks from the location dialog come back through the listener methods and go to
 * viewModel. viewModel and parentView are lateinit and must be set by the caller before any dialog
 * is shown or a filter click arrives.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.delegates

import android.content.res.Resources

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.fenrevel.activity.dialog.location.LocationDialog
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragmentFactory
import nz.co.fenrevel.search.api.model.APIResponseState
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel.JobsHomeViewModel
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
class RefineDialogs : FilterDialogListener, APIResponseStateProvider ,SearchInfoProvider  {
    lateinit var viewModel: JobsHomeViewModel

    @Inject
    lateinit var appResources: Resources

    lateinit var parentView: Fragment

    @Inject
    lateinit var categoryManager: CategoryManager

    @Inject
    lateinit var wrapper: FenreVelWrapper

    /**
     * Result count shown in a newly opened location dialog; later changes reach an open dialog
     * only through updateDialogTotalCount.
     */
    var totalJobs: Int = 0

    private var apiResponseState: APIResponseState = APIResponseState.DATA_INCOMING

    /**
     * Must stay above the second init block: Kotlin runs initializers in declaration order, and
     * the search info built there reads categoryManager, wrapper and appResources, which would
     * still be uninitialized without this injection.
     */
    init {
        FenreVelApp
            .getInstance()
            .component
            .inject(this)
    }

    private lateinit var currentSearchInfo: SearchInfo<SearchResponse>

    init {
        currentSearchInfo = SearchInfoJobs(categoryManager, wrapper.searchApi, appResources)
    }

    override fun getCurrentSearchInfo(): SearchInfo<SearchResponse> {
        return currentSearchInfo
    }

    fun setCurrentSearchInfo(currentSearchInfo: SearchInfo<SearchResponse>) {
        this.currentSearchInfo = currentSearchInfo
    }

    override fun getApiResponseState() = apiResponseState

    fun setApiResponseState(apiResponseState: APIResponseState) {
        this.apiResponseState = apiResponseState
    }

    /**
     * When parentView is not resumed, the dialog is built but not shown, and the response state
     * stays unchanged.
     */
    fun showRegionFilterDialog() {
        val dialog = LocationDialog.newInstance(currentSearchInfo)

        dialog.updateResultCount(totalJobs, false, dialog.context)
        if (parentView.isResumed) {
            setApiResponseState(APIResponseState.DATA_RECEIVED)

            // This instance is passed in three slots, so the dialog reports clicks here and reads
            // this object's response state and search info.
            SearchFilterDialogs.showDialog(
                dialog,
                parentView.parentFragmentManager,
                parentView.requireContext(),
                null,
                this,
                this,
                this
            )
        }
    }

    fun showCategoryFilterDialog() {
        val category = getCategory()

        // The category dialog uses parentView, not this instance, as listener and state provider:
        // the safe cast yields null if parentView lacks the interface, while the plain cast throws
        // ClassCastException.
        RefineCategoryFragmentFactory.pushCategoryDialogToBottomSheet(
            parentView.lifecycle,
            category,
            parentView.requireActivity().supportFragmentManager,
            parentView.requireContext().applicationContext,
            parentView as? APIResponseStateProvider,
            parentView as FilterDialogListener,
            // Separate provider that always reads the current search info of this instance
            object : SearchInfoProvider {
                override fun getCurrentSearchInfo(): SearchInfo<SearchResponse> {
                    return this@RefineDialogs.getCurrentSearchInfo()
                }
            },
            categoryManager = categoryManager
        )
    }

    override fun onFilterItemClicked() {
        super.onFilterItemClicked()
    }

    override fun onFilterItemsClicked(params: Map<String, String?>) {
        super.onFilterItemsClicked(params)
    }

    /**
     * A single name and value pick is passed on to the view model, which applies the refine
     * change.
     */
    override fun onFilterItemClicked(name: String?, value: String?) {
        viewModel.onChangeRefineFilters(name, value)
    }

    override fun onDismiss() {}

    fun getCategory(): String {
        with(currentSearchInfo){
            return this.category
        }
    }

    /**
     * Does nothing unless a LocationDialog is found and visible.
     */
    fun updateDialogTotalCount(totalCount: Int) {
        val dialog = findLocationDialog()
        if (dialog?.isVisible == true) {
            dialog.updateResultCount(totalCount, false, dialog.context)
        }
    }

    private fun findLocationDialog(): LocationDialog? {
        // No activity means parentView is detached, so there is no dialog to find.
        val fragmentManager = parentView.activity?.supportFragmentManager ?: return null
        val dialog = SearchFilterDialogs.findBaseFilterDialog(fragmentManager)
        // The top filter dialog may be another type, such as the category dialog, and then it is
        // ignored.
        return if (dialog is LocationDialog) dialog else null
    }
}

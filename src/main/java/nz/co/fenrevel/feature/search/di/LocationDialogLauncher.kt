/*
 * Opens the search location dialog and keeps its result count current. showLocationDialog builds
 * the dialog, seeds its count, and shows it on the activity's fragment manager with a fixed
 * DATA_RECEIVED state provider and a provider of the search given at open time. updateCount later
 * looks that dialog up on the same fragment manager and pushes new counts into it.
 */
package nz.co.fenrevel.feature.search.di

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.fenrevel.activity.dialog.location.LocationDialog
import nz.co.fenrevel.search.api.navigation.LocationDialogNavigator
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Launches the search location dialog from a common place.
 */
@Instrumented
internal class LocationDialogLauncher : LocationDialogNavigator {
    override fun showLocationDialog(searchInfo: SearchInfo<SearchResponse>, resultCount: Int, isResultCountApproximate: Boolean, filterDialogListener: FilterDialogListener, parentView: Fragment) {
        val dialog = LocationDialog.newInstance(searchInfo).apply {
            updateResultCount(resultCount, isResultCountApproximate, parentView.requireActivity())
        }
        // The dialog is built and given its count before this check; if the host is not resumed,
        // nothing is shown and that instance is discarded.
        if (!parentView.isResumed) {
            return
        }
        SearchFilterDialogs.showDialog(
            fragment = dialog,
            parentFragmentManager = parentView.requireActivity().supportFragmentManager,
            appContext = parentView.requireActivity(),
            apiResponseStateProvider = LocationDialogStateProvider(),
            filterDialogListener = filterDialogListener,
            searchInfoProvider = LocationDialogSearchInfoProvider(searchInfo)
        )
    }

    override fun updateCount(count: Int, isApproximate: Boolean, parentView: Fragment) {
        // Does nothing if the fragment has no activity, or if the filter dialog found is missing
        // or is not a LocationDialog.
        parentView.activity?.let {
            (SearchFilterDialogs.findBaseFilterDialog(it.supportFragmentManager) as? LocationDialog)
                ?.updateResultCount(count, isApproximate, parentView.requireActivity())
        }
    }
}

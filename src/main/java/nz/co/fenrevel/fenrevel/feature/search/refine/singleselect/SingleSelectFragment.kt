/*
 * Bottom-sheet single select for a parameter of the current search, reporting picks to a
 * FilterDialogListener. When onResumeDialog runs, the parameter is looked up by name and passed to
 * setupSingleSelectFragment, with a pickup disclosure flag for shipping method under local search.
 * A pick notifies the listener, clears dependent parameters, then goes back or dismisses.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.singleselect

import nz.co.fenrevel.feature.search.ui.refine.singleselect.BaseSingleSelectFragment
import nz.co.fenrevel.feature.search.local.util.LocalSearchUtil
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterListExtensions
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.norbenex.FragmentContainerBottomSheet

class SingleSelectFragment : BaseSingleSelectFragment(), SearchFilterDialog {

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        // Without a provider, search info or a matching parameter, nothing is set up.
        val searchInfo = searchInfoProvider?.currentSearchInfo ?: return
        val parameter = searchInfo.parameters[parameterName] ?: return
        val shouldShowPickupAvailable = LocalSearchUtil.isLocalSearchApplied(searchInfo) &&
            parameter.name == "shipping_method"

        setupSingleSelectFragment(
            bottomSheet,
            parameter,
            shouldShowPickupAvailable,
            requireContext().getString(R.string.local_search_pickup_available_disclosure)
        ) {
            filterDialogListener?.onFilterItemClicked(parameterName, it)
            // Reads currentSearchInfo again at click time, so it clears parameters on the search
            // info current then, which may not be the one captured above.
            with(ParameterListExtensions) { searchInfoProvider.currentSearchInfo.parameters.clearDependentParameters() }
            // invoke returns Unit, never null, so dismiss runs only when no back listener is set.
            bottomSheet.backButtonClickListener?.invoke()
                ?: bottomSheet.dismissAllowingStateLoss()
        }
    }
}

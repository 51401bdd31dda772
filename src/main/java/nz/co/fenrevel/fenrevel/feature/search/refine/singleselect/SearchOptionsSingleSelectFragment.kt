/*
 * Hosts a single-select list inside a bottom sheet and returns the chosen option through a
 * fragment result instead of a listener. The static start builds an argument Bundle, shows at most
 * one sheet under a fixed tag and places this fragment in it. Each onResume rebuilds a list
 * parameter from those arguments and hands it to setupSingleSelectFragment. On a pick, the result
 * goes to the sheet's parent fragment manager and the sheet is dismissed.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.singleselect

import nz.co.fenrevel.feature.search.ui.refine.singleselect.BaseSingleSelectFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.norbenex.FragmentContainerBottomSheet

class SearchOptionsSingleSelectFragment : BaseSingleSelectFragment() {

    override fun onResume() {
        // This hard cast throws ClassCastException unless the fragment is hosted directly in a
        // FragmentContainerBottomSheet, so start is the expected entry point.
        val bottomSheet = parentFragment as FragmentContainerBottomSheet
        val parameter = Parameter(parameterName, ParameterType.LIST_SINGLE_SELECT)
        parameter.externalOptionsKey = parameterExternalOptionsKey
        initialParameterValue?.let { parameter.setValue(it) }

        // Only this key gets a fixed list, a single "nz" item shown as Nationwide; any other key
        // leaves the items unset here.
        if ("preferred_shipping_location" == parameterExternalOptionsKey) {
            parameter.setItems(ParameterItemList().apply {
                add(ParameterItem("nz", "Nationwide"))
            })
        }

        // The result is posted on the sheet's parent fragment manager under
        // "search_options_selection_result", with the picked value under "result_selected_option";
        // listeners must use both keys exactly.
        setupSingleSelectFragment(bottomSheet, parameter, successAction = {
            parentFragment?.parentFragmentManager?.setFragmentResult(
                "search_options_selection_result",
                bundleOf("result_selected_option" to it)
            )
            (parentFragment as? FragmentContainerBottomSheet)?.dismissAllowingStateLoss()
        })
        super.onResume()
    }

    companion object {
        private const val TAG_SINGLE_SELECT_BOTTOM_SHEET = "TAG_SINGLE_SELECT_BOTTOM_SHEET"

        fun start(
            activity: FragmentActivity,
            parameterName: String,
            parameterExternalOptionsKey: String,
            initialParameterValue: String?
        ) {
            SearchOptionsSingleSelectFragmentArgumentsBuilder(
                parameterName,
                parameterExternalOptionsKey
            ).apply {
                initialParameterValue?.also { setInitialParameterValue(it) }
            }.also {
                // Flushing queued transactions first lets a sheet that is still being shown be
                // found by its tag, so a fast second call returns instead of stacking another
                // sheet.
                activity.supportFragmentManager.executePendingTransactions()

                if (activity.supportFragmentManager.findFragmentByTag(
                        TAG_SINGLE_SELECT_BOTTOM_SHEET
                    ) != null
                ) return

                FragmentContainerBottomSheet().apply {
                    SearchFilterDialogs.initForAccessibility(this, activity)
                    setContent(it.buildFragment())
                }.show(activity.supportFragmentManager, TAG_SINGLE_SELECT_BOTTOM_SHEET)
            }
        }
    }
}

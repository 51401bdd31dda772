/*
 * Shows a single-select list for one search parameter inside a FragmentContainerBottomSheet and
 * returns the chosen item through the fragment result API. start stores the parameter name,
 * external options key and optional initial value as arguments and shows the sheet under a fixed
 * tag, unless a sheet with that tag already exists. On every resume the fragment rebuilds a
 * LIST_SINGLE_SELECT Parameter from those arguments and passes it to setupSingleSelectFragment,
 * whose callback posts the picked item and dismisses the sheet.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.norbenex.FragmentContainerBottomSheet

@Instrumented
open class SearchOptionsSingleSelectFragment : BaseSingleSelectFragment() {

    final override fun onResume() {
        // The cast throws unless the fragment's parent is a FragmentContainerBottomSheet, and the
        // arguments set by start must be present or the !! reads throw.
        val sheet = parentFragment as FragmentContainerBottomSheet
        val parameterName = arguments!!.getString("parameterName")
        if (parameterName == null) {
            throw IllegalStateException()
        }
        val parameter = Parameter(parameterName, ParameterType.LIST_SINGLE_SELECT)
        val externalOptionsKey = arguments!!.getString("parameterExternalOptionsKey")
        if (externalOptionsKey == null) {
            throw IllegalStateException()
        }
        parameter.externalOptionsKey = externalOptionsKey
        arguments?.getString("initialParameterValue")?.let {
            parameter.value = it
        }
        val parameterExternalOptionsKey = arguments!!.getString("parameterExternalOptionsKey")
        if (parameterExternalOptionsKey == null) {
            throw IllegalStateException()
        }
        // For this key the item list is preset to a single item named nz, labelled Nationwide.
        if (parameterExternalOptionsKey == "preferred_shipping_location") {
            parameter.items = ParameterItemList().apply { add(ParameterItem("nz", "Nationwide")) }
        }
        setupSingleSelectFragment(
            container = sheet,
            parameter = parameter,
        ) { item ->
            this.parentFragment?.parentFragmentManager?.setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_SELECTED_OPTION to item)
            )
            (this.parentFragment as? FragmentContainerBottomSheet)?.dismissAllowingStateLoss()
        }
        super.onResume()
    }

    companion object {
        private const val TAG_SINGLE_SELECT_BOTTOM_SHEET = "TAG_SINGLE_SELECT_BOTTOM_SHEET"
        private const val REQUEST_KEY = "search_options_selection_result"
        private const val RESULT_SELECTED_OPTION = "result_selected_option"

        fun start(
            activity: FragmentActivity,
            parameterName: String,
            parameterExternalOptionsKey: String,
            initialParameterValue: String?,
        ) {
            val arguments = Bundle()
            arguments.putString("parameterName", parameterName)
            arguments.putString("parameterExternalOptionsKey", parameterExternalOptionsKey)
            initialParameterValue?.let { arguments.putString("initialParameterValue", initialParameterValue) }
            // Running pending transactions first lets a sheet just added by an earlier call be
            // found by its tag, so a rapid repeat call returns instead of stacking a second sheet.
            activity.supportFragmentManager.executePendingTransactions()
            if (activity.supportFragmentManager.findFragmentByTag(TAG_SINGLE_SELECT_BOTTOM_SHEET) != null) return
            val bottomSheet = FragmentContainerBottomSheet().apply {
                with(SearchFilterDialogs) { initForAccessibility(activity, null) }
                setContent(SearchOptionsSingleSelectFragment().apply { this.arguments = arguments })
            }
            bottomSheet.show(activity.supportFragmentManager, TAG_SINGLE_SELECT_BOTTOM_SHEET)
        }
    }
}

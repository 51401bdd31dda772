package nz.co.fenrevel.feature.search.ui.dialog.refine.parameter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.fenrevel.activity.dialog.location.LocationDialog
import nz.co.fenrevel.fenrevel.databinding.CellRefinePushBinding
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.session.api.SessionManager
import refine.cell.ParameterClickListener

/**
 * The refine dialog's location row: shows the chosen location (or the map area) and opens the
 * location dialog on the search info current at the tap.
 */
class ParameterClickListenerLocation(
    private val refineDialog: RefineDialog,
    private val searchInfoProvider: SearchInfoProvider,
    appConfig: RemoteConfig,
    sessionManager: SessionManager,
    parameter: Parameter
) : ParameterClickListener(refineDialog.activity, searchInfoProvider.currentSearchInfo, parameter) {

    override fun getLayoutRes(): Int = R.layout.cell_refine_push

    override fun bindView(view: View) {
        // An uncustomised value shows its item label or "All" before the loading ellipsis or the
        // map-area labels are considered.
        val formattedValue: CharSequence = when {
            !parameter.hasValueBeenCustomised() -> parameter.items?.firstOrNull { it.name == parameter.value }?.displayName
                ?: view.resources.getString(R.string.all)
            parameter.isLoading || parameter.shouldBeLoaded() -> "\u2026"
            parameter.name.equals("search_radius", true) -> view.resources.getText(R.string.local_search_map_area)
            parameter.name.equals("longitude_max", true) -> view.resources.getText(R.string.search_map_area)
            else -> parameter.formattedValueWithCount(view.resources.getText(R.string.more))
        }
        val binding = CellRefinePushBinding.bind(view)
        binding.titleTextView.text = view.resources.getText(R.string.location)
        binding.valueTextView.text = formattedValue
        view.setOnClickListener {
            // With no fragment activity the tap is ignored.
            refineDialog.fragmentActivity?.supportFragmentManager?.let { fragmentManager ->
                val fragment = LocationDialog.newInstance(searchInfoProvider.currentSearchInfo)
                SearchFilterDialogs.showDialog(fragment, fragmentManager, view.context)
            }
        }
    }

    /** "A,B,C" shows as "A +2 more", the text before "+" in bold. */
    private fun Parameter.formattedValueWithCount(moreText: CharSequence): CharSequence {
        val values = valueFormatted.split(",")
        return when {
            values.size == 1 -> values[0]
            else -> SpannableString("${values[0]} +${values.size - 1} $moreText").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, indexOf("+"), 0)
            }
        }
    }
}

/*
 * Shows the location row of the refine screen and opens a location dialog when tapped. The
 * companion chooses which of several location parameters stands for the current location filter.
 * bindView picks the row text from the parameter's state. The click handler reads
 * currentSearchInfo again at tap time instead of reusing the instance passed to the superclass.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.feature.search.ui.dialog.RefineDialogCallbacks
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.fenrevel.activity.dialog.location.LocationDialog
import nz.co.fenrevel.fenrevel.databinding.CellRefinePushBinding
import refine.cell.ParameterClickListener

class ParameterClickListenerLocation(
    private val listener: RefineDialogCallbacks,
    private val searchInfoProvider: SearchInfoProvider,
    parameter: Parameter
) : ParameterClickListener(listener.fragmentActivity, searchInfoProvider.currentSearchInfo, parameter) {

    override fun getLayoutRes(): Int = R.layout.cell_refine_push

    override fun bindView(view: View) {
        val title = view.resources.getText(R.string.location)
        // Branch order matters: an uncustomised parameter shows its default label even while it is
        // loading, and the loading ellipsis only applies to customised values.
        val formattedValue: CharSequence = when {
            // The display name comes from the item whose name equals the value. It falls back to
            // the "all" string when items is null or nothing matches.
            !parameter.hasValueBeenCustomised()          -> parameter.items?.firstOrNull { it.name == parameter.value }?.displayName
                ?: view.resources.getString(R.string.all)
            parameter.isLoading || parameter.shouldBeLoaded() -> "\u2026"
            // Only longitude_max is matched for the map area. The latitude and longitude_min
            // bounds fall through to the else branch.
            parameter.name.equals("search_radius", true)      -> view.resources.getText(R.string.local_search_map_area)
            parameter.name.equals("longitude_max", true)      -> view.resources.getText(R.string.search_map_area)
            else                                          -> parameter.getActualFormattedValue(view.resources.getText(R.string.more))
        }
        val binding = CellRefinePushBinding.bind(view)
        binding.titleTextView.text = title
        binding.valueTextView.text = formattedValue
        view.setOnClickListener {
            // A null activity leaves the tap with no effect.
            when (val fragmentActivity = listener.fragmentActivity) {
                null -> {
                }
                else -> {
                    val supportFragmentManager = fragmentActivity.supportFragmentManager
                    if (supportFragmentManager != null) {
                        val fragment = LocationDialog.newInstance(searchInfoProvider.currentSearchInfo)
                        SearchFilterDialogs.showDialog(fragment, supportFragmentManager, view.context)
                    }
                }
            }
        }
    }

    /**
     * Example: "Napier,Hastings,Taupo" with moreText "more" gives "Napier +2 more", with "Napier "
     * in bold. A value without commas, including an empty one, is returned unchanged.
     */
    private fun Parameter.getActualFormattedValue(moreText: CharSequence): CharSequence {
        val rawValue = valueFormatted
        val values = rawValue.split(",")
        return when {
            values.size == 1 -> values[0]
            else             -> SpannableString("${values[0]} +${values.size - 1} $moreText").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, indexOf("+"), 0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun ParameterList.findLocationParameter(): Parameter? {
            return listOf(
                get("search_radius"),
                get("longitude_max"),
                get("latitude_max"),
                get("longitude_min"),
                get("latitude_min"),
                get("suburb"),
                get("user_district"),
                get("district"),
                get("user_region"),
                get("region")
            ).filterNotNull().find { parameter ->
                parameter.hasValueBeenCustomised()
                        || parameter.name.equals("region", true)
                        || parameter.name.equals("user_region", true)
            }
        }
    }
}

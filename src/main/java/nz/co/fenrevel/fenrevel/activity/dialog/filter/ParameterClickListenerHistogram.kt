/*
 * Shows a price row whose value is the parameter's formatted value, and opens a price histogram
 * dialog when tapped. bindView fills the row and registers this object as the click listener, and
 * onClick builds the dialog from the parameter name.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.view.View
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.fenrevel.databinding.CellRefinePushBinding

class ParameterClickListenerHistogram(
    private var listener: DialogUpdateListener,
    searchInfo: SearchInfo<*>,
    parameter: Parameter
) : ParameterClickListenerView(listener.activity, searchInfo, parameter) {

    override fun getLayoutRes(): Int = R.layout.cell_refine_push

    override fun bindView(view: View) {
        // The title is always the price string, whatever the parameter's own display name is.
        val title = view.resources.getString(R.string.price)
        val formattedValue = parameter.valueFormatted

        val binding = CellRefinePushBinding.bind(view)
        binding.titleTextView.text = title
        binding.valueTextView.text = formattedValue
        view.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // If the activity or its fragment manager is null, the tap does nothing.
        listener.fragmentActivity
            ?.supportFragmentManager?.let { manager ->
                val dialog = PriceHistogramFragmentArgumentsBuilder(parameter.name).buildFragment()

                SearchFilterDialogs.showDialog(dialog, manager, view.context)
            }
    }
}

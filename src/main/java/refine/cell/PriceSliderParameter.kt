/*
 * Shows the price parameter as a push row with the price title and the parameter's formatted
 * value. A tap opens the price histogram fragment as a filter dialog. The cell registers itself as
 * the row's click listener, so onClick does the opening.
 */
package refine.cell

import android.view.View
import androidx.annotation.LayoutRes
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.databinding.CellRefinePushBinding
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.fenrevel.activity.dialog.filter.PriceHistogramFragmentArgumentsBuilder
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter

/**
 * Refine cell for the price parameter.
 * A click opens the price histogram dialog.
 */
internal class PriceSliderParameter(
    private val refineDialog: RefineDialog,
    searchInfo: SearchInfo<*>,
    parameter: Parameter
) : ParameterClickListener(refineDialog.activity, searchInfo, parameter) {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.cell_refine_push

    override fun bindView(view: View) {
        val title = view.resources.getString(R.string.price)
        val value = parameter.valueFormatted
        CellRefinePushBinding.bind(view).run {
            titleTextView.text = title
            valueTextView.text = value
        }
        // Routes the row's taps to this class's onClick override.
        view.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Without a fragment activity or fragment manager, nothing opens.
        refineDialog.fragmentActivity?.supportFragmentManager?.let {
            val sortFragment = PriceHistogramFragmentArgumentsBuilder(parameter.name).buildFragment()
            SearchFilterDialogs.showDialog(sortFragment, it, view.context)
        }
    }
}

/*
 * Builds the shipping row with a fixed title and a value taken from every parameter in the current
 * search info, and opens a ShippingDialog when tapped. The value is read from searchInfoProvider
 * each time the row binds, not from the parameter passed to the constructor.
 */
package refine.cell

import android.view.View
import androidx.annotation.LayoutRes
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.databinding.CellRefinePushBinding
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver
import nz.co.fenrevel.fenrevel.activity.dialog.shipping.ShippingDialog
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter

class ShippingParameter(
    private val refineDialog: RefineDialog,
    private val searchInfoProvider: SearchInfoProvider,
    parameterDisplayResolver: ParameterDisplayResolver,
    private val chipTextResolver: RefinementChipTextResolver,
    parameter: Parameter
) : ParameterClickListener(refineDialog.activity, searchInfoProvider.currentSearchInfo, parameter) {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.cell_refine_push

    override fun bindView(view: View) {
        CellRefinePushBinding.bind(view).run {
            titleTextView.text = view.context.getString(R.string.shipping)
            // The last parameter with a non-empty shipping text wins
            val value = searchInfoProvider.currentSearchInfo.parameters.filterIsInstance<Parameter>().fold("") { acc: CharSequence, next: Parameter ->
                chipTextResolver.formatShippingValue(next).let {
                    if (it.isNotEmpty()) it else acc
                }
            }
            valueTextView.run {
                text = value
                // Hides the value line completely when no parameter produced shipping text.
                visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            }
            view.setOnClickListener {
                // Nothing opens when the dialog has no fragment activity.
                refineDialog.fragmentActivity?.supportFragmentManager?.let {
                    SearchFilterDialogs.showDialog(
                        ShippingDialog(),
                        it,
                        view.context
                    )
                }
            }
        }
    }
}

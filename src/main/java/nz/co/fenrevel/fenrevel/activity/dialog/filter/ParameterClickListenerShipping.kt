/*
 * Binds a push-style refine cell that summarises the current shipping refinement and opens the
 * shipping dialog when tapped. bindView runs every parameter of the provider's current search info
 * through the chip text resolver, shows the last non-empty text as the value, and hides the value
 * line when none is found. The click handler asks the dialog update listener for its fragment
 * activity and shows the dialog only when a fragment manager is available. A companion extension
 * finds the first parameter in a list that the display resolver treats as a shipping dialog
 * parameter.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.view.View

import androidx.fragment.app.FragmentManager

import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.fenrevel.activity.dialog.shipping.ShippingDialog
import nz.co.fenrevel.fenrevel.databinding.CellRefinePushBinding
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver

/**
 * Handles click events for the shipping cell.
 */
class ParameterClickListenerShipping(
    private val listener: DialogUpdateListener,
    private val searchInfoProvider: SearchInfoProvider,
    private val parameterDisplayResolver: ParameterDisplayResolver,
    private val refinementChipTextResolver: RefinementChipTextResolver,
    parameter: Parameter
) :
    ParameterClickListenerView(listener.activity, searchInfoProvider.currentSearchInfo, parameter) {
    public override fun getLayoutRes(): Int = R.layout.cell_refine_push

    public override fun bindView(view: View) {
        val binding: CellRefinePushBinding = CellRefinePushBinding.bind(view)
        binding.titleTextView.setText(view.context.getString(R.string.shipping))

        // Starts empty so the value line is hidden when no parameter yields text; it is only ever
        // assigned non-null values, which the `!!` below relies on.
        var shippingCellValue: CharSequence? = ""
        for (shippingParameter in searchInfoProvider.currentSearchInfo.parameters) {
            val parameterText: CharSequence =
                refinementChipTextResolver.formatShippingValue(shippingParameter)
            // Later matches overwrite earlier ones, so if two parameters format to "Free" and then
            // "Pickup", the cell shows "Pickup".
            if (parameterText.length > 0) {
                shippingCellValue = parameterText
            }
        }
        binding.valueTextView.setText(shippingCellValue)
        // GONE rather than INVISIBLE, so an empty value takes no space in the layout.
        binding.valueTextView.setVisibility(if (shippingCellValue!!.length == 0) View.GONE else View.VISIBLE)
        view.setOnClickListener { view ->
            val supportFragmentManager: FragmentManager? =
                listener.getFragmentActivity()
                    ?.getSupportFragmentManager()
            // When the listener has no fragment activity, the tap does nothing.
            if (supportFragmentManager != null) {
                SearchFilterDialogs.showDialog(
                    ShippingDialog(), supportFragmentManager, view.getContext()
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun ParameterList.findShippingParameter(
            displayResolver: ParameterDisplayResolver
        ): Parameter? {
            // Returns the first match in list order, or null when no name is a shipping dialog
            // parameter.
            return find { p -> displayResolver.isShippingDialogParameter(p.name) }
        }
    }
}

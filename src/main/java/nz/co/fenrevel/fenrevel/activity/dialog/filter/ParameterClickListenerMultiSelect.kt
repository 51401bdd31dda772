/*
 * Shows a multi-select parameter as a row summarising its chosen values, and opens a tabbed
 * multi-select dialog when tapped. bindView keeps the binding so that updateUI can rewrite the row
 * later. invalidateParameter reruns updateUI after the superclass refresh. Before the first
 * bindView the binding is null, so updateUI does nothing.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.view.View
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.fenrevel.databinding.CellDialogTextBinding
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view.MultiSelectTabFragmentArgumentsBuilder

class ParameterClickListenerMultiSelect(
    private val listener: DialogUpdateListener,
    searchInfoProvider: SearchInfoProvider,
    parameter: Parameter,
) : ParameterClickListenerView(listener.activity, searchInfoProvider.currentSearchInfo, parameter) {

    override fun getLayoutRes(): Int = R.layout.cell_refine_push

    /**
     * The binding is kept here so that invalidateParameter can refresh the text without receiving
     * a view.
     */
    private var binding: CellDialogTextBinding? = null

    override fun bindView(view: View) {
        binding = CellDialogTextBinding.bind(view).also { binding ->
            binding.root?.setOnClickListener {
                val actualActivity = listener.fragmentActivity
                if (actualActivity != null) {
                    val supportFragmentManager = actualActivity.supportFragmentManager
                    if (supportFragmentManager != null) {
                        val fragment = MultiSelectTabFragmentArgumentsBuilder(parameter.name).buildFragment()
                        SearchFilterDialogs.showDialog(fragment, supportFragmentManager, view.context)
                    }
                }
            }
        }
        updateUI()
    }

    override fun invalidateParameter() {
        super.invalidateParameter()
        updateUI()
    }

    private fun updateUI() {
        binding?.let {
            it.titleTextView.text = parameter.displayName
            val values = parameter.valueFormatted.split(",")
            // split always returns at least one element, so an empty value still reaches the
            // plural with a count of 1.
            if (values.isNotEmpty()) {
                // Example: "Red,Blue,Green" gives quantity 3 with the arguments "Red" and 2. When
                // context is null, the label is null.
                val labelValue = context?.resources?.getQuantityString(R.plurals.refine_multiselect_formatted, values.size, values[0], values.size - 1)
                it.valueTextView.text = labelValue
            }
        }
    }
}
